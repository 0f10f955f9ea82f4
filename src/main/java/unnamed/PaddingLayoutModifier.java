/*
 * Applies padding around a single child in layout. The child is measured with constraints shrunk
 * by the total horizontal and vertical padding in pixels. The node then reports the child's size
 * plus that padding, clamped to the incoming constraints, and places the child through an
 * ActionLambda.
 */
package unnamed;

public final class PaddingLayoutModifier extends ModifierNode implements androidx.compose.ui.node.d {
    public float paddingStart;
    public float paddingTop;
    public float paddingEnd;
    public float paddingBottom;
    public boolean trimEdges;

    @Override // androidx.compose.ui.node.d
    public final LayoutInfoProvider d(LayoutMeasureScope measureScope, MeasurableChild measurable, long j) {
        int startPx = measureScope.roundToPx(this.paddingStart);
        // Example at a density where 8 dp rounds to 8 px: start 8 and end 8 give horizontalPx 16.
        int horizontalPx = measureScope.roundToPx(this.paddingEnd) + startPx;
        int topPx = measureScope.roundToPx(this.paddingTop);
        int verticalPx = measureScope.roundToPx(this.paddingBottom) + topPx;
        // Negative offsets shrink the constraints, so the child is measured in the space left
        // after padding.
        PlacedChild placed = measurable.measure(ConstraintUtils.offset(-horizontalPx, -verticalPx, j));
        // With a 100 px child and horizontalPx 16 the width asked for is 116, then clamped by
        // constrainWidth to j's range.
        return measureScope.layout(ConstraintUtils.constrainWidth(placed.width + horizontalPx, j), ConstraintUtils.constrainHeight(placed.height + verticalPx, j), kotlin.collections.b.p0(), new ActionLambda(13, this, placed));
    }
}
