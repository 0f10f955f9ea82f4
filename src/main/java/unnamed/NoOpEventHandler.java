/*
 * Serves as a ModifierNode event handler that ignores every event it receives.
 */
package unnamed;

public final class NoOpEventHandler extends ModifierNode implements EventHandler {

    public NoOpEventHandler() {}

    @Override
    public final void handleEvent(Event2 event) {}
}
