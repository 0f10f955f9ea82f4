/*
 * A value object with fixed styling: a preview background color, a new l36 shape selector and font
 * kr1.r. A constant corner radius of 24 and a preview padding of 0 appear only in equals, hashCode
 * and toString.
 */
package unnamed;

public final class WidgetPickerBrand {

    public final long previewBackground;
    public final l36 backgroundShapeSelector;
    public final kr1 fontFamily;

    public WidgetPickerBrand() {
        long previewBackground = hg0.i;
        l36 shapeSelector = new l36();
        this.fontFamily = kr1.r;
        this.previewBackground = previewBackground;
        this.backgroundShapeSelector = shapeSelector;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WidgetPickerBrand)) {
            return false;
        }
        WidgetPickerBrand that = (WidgetPickerBrand) other;
        if (!this.fontFamily.equals(that.fontFamily)) {
            return false;
        }

        long j = that.previewBackground;
        int i = hg0.k;

        // The t71.b(0, 0) term compares two constants, so equality depends only on the font
        // family, the background and the shape selector.
        return qs5.a(this.previewBackground, j) && t71.b(0.0f, 0.0f) && this.backgroundShapeSelector.equals(that.backgroundShapeSelector);
    }

    public final int hashCode() {
        int i = hg0.k;
        // Chains zh1 helpers over the font family hash times 31, the constant 24, the background
        // and the constant 0.0f, then adds the shape selector's hash.
        return this.backgroundShapeSelector.hashCode() + zh1.a(zh1.c(zh1.b(24, this.fontFamily.hashCode() * 31, 31), 31, this.previewBackground), 0.0f, 31);
    }

    public final String toString() {
        String j = hg0.h(this.previewBackground);
        String c = t71.c(0.0f);
        return "WidgetPickerBrand(fontFamily=" + this.fontFamily + ", cardCornerRadius=24, previewBackground=" + j + ", previewPadding=" + c + ", backgroundShapeSelector=" + this.backgroundShapeSelector + ")";
    }
}
