/*
 * Resolves an item according to a mode fixed at construction. Mode 0 asks the state's context to
 * resolve the item as inner, mode 1 always throws, and any other mode resolves it as outer.
 */
package unnamed;

public final class ChildLayoutMode extends ResolutionPolicy {
    public static final ChildLayoutMode MODE_FIRST = new ChildLayoutMode(0);
    public static final ChildLayoutMode MODE_SECOND = new ChildLayoutMode(1);
    public static final ChildLayoutMode MODE_THIRD = new ChildLayoutMode(2);
    public final int mode;

    @Override
    public final ResolvedItem resolve(ResolutionState state, ResolvableItem item) {
        // Each branch calls getClass on both arguments first, so a null state or item fails with
        // NullPointerException before anything else runs.
        switch (this.mode) {
            case 0:
                state.getClass();
                item.getClass();
                return state.context.resolveInner(item);
            case 1:
                state.getClass();
                item.getClass();
                throw new UnsupportedOperationException("Should not be called");
            // Mode 2, like any value other than 0 or 1, lands here.
            default:
                state.getClass();
                item.getClass();
                return state.context.resolveOuter(item);
        }
    }

    public ChildLayoutMode(int i) {
        super();
        this.mode = i;
    }
}
