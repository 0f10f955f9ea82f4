/*
 * Subclasses TransitionBase, passing its state, spec and manager straight to the superclass.
 */
package unnamed;

public final class StateTransition extends TransitionBase {
    public StateTransition(StateHolder state, TransitionSpec spec, BroadcastManager manager) {
        super(state, spec, manager);
    }
}
