/*
 * A no-argument action that reads the value of its owner's font resolution state and returns Unit.
 * A missing state raises an illegal-state error with a message.
 */
package unnamed;

public final class FontResolutionAction implements Function0 {
    public final int kind;

    public final FontAwareNode owner;

    public FontResolutionAction(FontAwareNode owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;

        Unit unit = Unit.INSTANCE;
        FontAwareNode owner = this.owner;

        // Kind 0 and every other kind run identical steps, so kind does not change the outcome.
        switch (kind) {
            case 0: {
                ValueState state = owner.fontResolutionState;
                if (state == null) {
                    throw CommonUtils.illegalState("Font resolution state is not set.");
                }
                state.getValue();
                return unit;
            }

            default: {
                ValueState state = owner.fontResolutionState;
                if (state == null) {
                    throw CommonUtils.illegalState("Font resolution state is not set.");
                }
                state.getValue();
                return unit;
            }
        }
    }
}
