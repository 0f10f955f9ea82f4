/*
 * Callback contract with a single method that receives an EventPayload.
 */
package unnamed;

public interface EventHandler {
    void handleEvent(EventPayload event);
}
