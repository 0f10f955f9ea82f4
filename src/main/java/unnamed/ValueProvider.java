/*
 * Adds a getValue accessor returning Object to the g05 contract.
 */
package unnamed;

public interface ValueProvider extends g05 {
    Object getValue();
}
