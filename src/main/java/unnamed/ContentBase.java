/*
 * Declares an abstract base type with no members of its own, extending w20.
 */
package unnamed;

public abstract class ContentBase extends w20 {
}
