/*
 * A layout modifier node that always measures its child, then either reports the child's width and
 * height with a placement action holding the measured child, or reports 0 by 0 with a placement
 * action that does not hold it. Equality and hash depend only on useChildSize.
 */
package unnamed;

public final class ChildSizeLayoutModifier extends ModifierNodeBase implements androidx.compose.ui.layout.e {
    public final boolean useChildSize;

    public ChildSizeLayoutModifier(boolean useChildSize) {
        this.useChildSize = useChildSize;
    }

    @Override
    public final LayoutInfoProvider d(MeasureContext measureContext, MeasurableChild measurable, long constraints) {
        // Measurement happens before the flag is checked, so the child is measured even when the
        // reported size is 0 by 0.
        PlacedChild placeable = measurable.measure(constraints);
        if (!this.useChildSize) {
            StaticPlacementAction emptyPlacement = new StaticPlacementAction(19);
            return measureContext.layout(0, 0, kotlin.collections.b.p0(), emptyPlacement);
        }
        int width = placeable.width;
        int height = placeable.height;
        ChildPlacementAction childPlacement = new ChildPlacementAction(placeable, 15);
        return measureContext.layout(width, height, kotlin.collections.b.p0(), childPlacement);
    }

    @Override
    public final boolean equals(Object obj) {
        ChildSizeLayoutModifier other = obj instanceof ChildSizeLayoutModifier ? (ChildSizeLayoutModifier) obj : null;
        return other != null && this.useChildSize == other.useChildSize;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.useChildSize);
    }
}
