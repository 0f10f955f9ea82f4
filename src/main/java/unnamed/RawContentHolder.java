/*
 * Declares one accessor returning the wrapped content as an untyped Object.
 */
package unnamed;

public interface RawContentHolder {
    Object getRawInfo();
}
