/*
 * Exposes a CoroutineScopeHolder through a single getter that implementers must supply.
 */
package unnamed;

public interface ScopeProvider {
    CoroutineScopeHolder getScope();
}
