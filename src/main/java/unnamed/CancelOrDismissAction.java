/*
 * Zero-argument callback that runs the owner's dismiss handler when the mode is 0 and its cancel
 * handler otherwise, then returns Unit.
 */
package unnamed;

public final class CancelOrDismissAction implements Function0 {
    public final int mode;
    public final ActionCallbacks owner;

    public CancelOrDismissAction(ActionCallbacks actionCallbacks, int i) {
        this.mode = i;
        this.owner = actionCallbacks;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                owner.onDismiss();
                break;
            // Any nonzero mode, negative ones included, means cancel.
            default:
                owner.onCancel();
                break;
        }
        return Unit.INSTANCE;
    }
}
