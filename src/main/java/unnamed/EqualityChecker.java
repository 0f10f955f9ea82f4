/*
 * Single-method contract deciding whether two objects count as equal.
 */
package unnamed;

public interface EqualityChecker {
    boolean areEqual(Object a, Object b);
}
