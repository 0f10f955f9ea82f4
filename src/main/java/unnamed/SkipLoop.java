/*
 * A change operation that moves the node applier up one level per count taken from its first int
 * argument. DEFAULT is built with 1, 0 and 2.
 */
package unnamed;

public final class SkipLoop extends ChangeOperation {
    public static final SkipLoop DEFAULT = new SkipLoop(1, 0, 2);

    public SkipLoop(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void execute(OperationArguments arguments, NodeApplier applier, SlotEditor editor, ObserverRegistry registry, OperationContext context) {
        int count = arguments.getInt(0);
        // A count of zero or less makes no ascend call, and a count of 3 ascends three levels.
        for (int i = 0; i < count; i++) {
            applier.ascend();
        }
    }
}
