/*
 * Contract for filtering candidates: an emptiness check plus a per-item match.
 */
package unnamed;

public interface ItemFilter {

    boolean isEmpty();

    boolean matches(FilterCandidate item);
}
