/*
 * Declares lookup of an ItemEntry by integer index.
 */
package unnamed;

public interface ItemProvider {
    public abstract ItemEntry get(int index);
}
