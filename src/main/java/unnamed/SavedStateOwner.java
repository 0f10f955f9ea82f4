/*
 * A ComponentOwner that also exposes the StateRegistry it keeps saved state in.
 */
package unnamed;

public interface SavedStateOwner extends ComponentOwner {
    StateRegistry getSavedStateRegistry();
}
