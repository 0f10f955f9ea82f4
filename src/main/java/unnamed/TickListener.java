/*
 * Combines BaseNode and TickReceiver, giving the input and tick callbacks empty default bodies.
 */
package unnamed;

public interface TickListener  extends BaseNode, TickReceiver {

    default void onInput(InputEvent event) {
    }

    @Override
    default void onTick(long j) {
    }
}
