/*
 * Serves as a MeasureScope built from a DensityProvider plus a fixed LayoutDirection. Every unit
 * and font conversion is passed straight to the wrapped provider. The layout direction is the one
 * exception: it comes from the value given at construction. layout clamps the requested size and
 * wraps it, the alignment-line map and the placement block in a LayoutResult.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.Map;

public final class DensityDelegate implements MeasureScope, DensityProvider {
    public final DensityProvider delegate;
    public final LayoutDirection layoutDirection;

    public DensityDelegate(DensityProvider delegate, LayoutDirection layoutDirection) {
        this.delegate = delegate;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final long dpToSize(float f) {
        return this.delegate.dpToSize(f);
    }

    @Override
    public final int roundToPx(float f) {
        return this.delegate.roundToPx(f);
    }

    @Override
    public final long toPackedSize(float f) {
        return this.delegate.toPackedSize(f);
    }

    @Override
    public final float intToDp(int n) {
        return this.delegate.intToDp(n);
    }

    @Override
    public final float toSp(float f) {
        return this.delegate.toSp(f);
    }

    @Override
    public final float getFontScale() {
        return this.delegate.getFontScale();
    }

    @Override
    public final boolean isFontScaleLinear() {
        return this.delegate.isFontScaleLinear();
    }

    @Override
    public final float toDp(float f) {
        return this.delegate.toDp(f);
    }

    @Override
    public final float getDensity() {
        return this.delegate.getDensity();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        // Not forwarded: the direction supplied to the constructor is returned unchanged.
        return this.layoutDirection;
    }

    @Override
    public final long sizeToDp(long l) {
        return this.delegate.sizeToDp(l);
    }

    @Override
    public final LayoutInfoProvider layout(int width, int height, Map map, ValueCallback placementBlock, ValueCallback otherBlock) {
        // Negative sizes become 0 before the range check, so only values above 16777215 reach
        // Preconditions.fail; e.g. width -5 becomes 0 and passes, while width 16777216 (0x1000000)
        // sets a bit in the top byte and is reported.
        if (width < 0) {
            width = 0;
        }
        if (height < 0) {
            height = 0;
        }
        if ((0xFF000000 & width) != 0 || (0xFF000000 & height) != 0) {
            Preconditions.fail("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        return new LayoutResult(width, height, map, placementBlock);
    }

    @Override
    public final long sizeToPx(long l) {
        return this.delegate.sizeToPx(l);
    }

    @Override
    public final float toSpFromSize(long l) {
        return this.delegate.toSpFromSize(l);
    }

    @Override
    public final float toDpFromSize(long l) {
        return this.delegate.toDpFromSize(l);
    }
}
