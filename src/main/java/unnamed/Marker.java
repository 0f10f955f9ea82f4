/*
 * Subtype of EntityValueSource that adds no members of its own.
 */
package unnamed;

public interface Marker extends EntityValueSource {
}
