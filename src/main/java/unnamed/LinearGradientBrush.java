/*
 * Describes a linear gradient between two packed offsets and builds an Android LinearGradient for
 * a given size in createShader. Offsets and sizes hold a float x in their upper 32 bits and a
 * float y in their lower 32 bits. Equals, hashCode and toString cover the colors, the stops and
 * both offsets, and tiling is fixed to clamp.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.List;

public final class LinearGradientBrush extends ShaderBrushBase {
    public final List colors;
    public final List stops;
    /**
     * Both offsets are packed like the size: x float bits in the upper half, y float bits in the
     * lower half.
     */
    public final long start;
    public final long end;

    public LinearGradientBrush(long start, long end, ArrayList stops, List colors) {
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
    }

    @Override
    public Shader createShader(long size) {
        // An infinite coordinate stands for the matching dimension of the size
        long start = this.start;
        int startXBits = (int) (start >> 32);
        // The size is packed the same way, so its raw upper bits replace an infinite x directly.
        // For start (0, +inf) and size (100, 50), the gradient starts at (0, 50).
        float startX = Float.intBitsToFloat(Float.intBitsToFloat(startXBits) == Float.POSITIVE_INFINITY
                ? (int) (size >> 32) : startXBits);
        int startYBits = (int) (start & 0xffffffffL);
        float startY = Float.intBitsToFloat(Float.intBitsToFloat(startYBits) == Float.POSITIVE_INFINITY
                ? (int) (size & 0xffffffffL) : startYBits);
        long end = this.end;
        int endXBits = (int) (end >> 32);
        float endX = Float.intBitsToFloat(Float.intBitsToFloat(endXBits) == Float.POSITIVE_INFINITY
                ? (int) (size >> 32) : endXBits);
        int endYBits = (int) (end & 0xffffffffL);
        float endY = Float.intBitsToFloat(Float.intBitsToFloat(endYBits) == Float.POSITIVE_INFINITY
                ? (int) (size & 0xffffffffL) : endYBits);
        long from = (long) Float.floatToRawIntBits(startX) << 32
                | Float.floatToRawIntBits(startY) & 0xffffffffL;
        long to = (long) Float.floatToRawIntBits(endX) << 32
                | Float.floatToRawIntBits(endY) & 0xffffffffL;
        List colors = this.colors;
        List stops = this.stops;
        // Colors and stops are checked together, and the count of extra colors sizes both the
        // color array and the stop array given to the shader.
        ContextUtils.validateColorStops(colors, stops);
        int extraColors = ContextUtils.extraColorCount(colors);
        return new LinearGradient(Float.intBitsToFloat((int) (from >> 32)),
                Float.intBitsToFloat((int) (from & 0xffffffffL)), Float.intBitsToFloat((int) (to >> 32)),
                Float.intBitsToFloat((int) (to & 0xffffffffL)), ContextUtils.makeColorArray(extraColors, colors),
                ContextUtils.makeStopArray(stops, colors, extraColors), Shader.TileMode.CLAMP);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinearGradientBrush)) {
            return false;
        }
        LinearGradientBrush linearGradientBrush = (LinearGradientBrush) other;
        if (!this.colors.equals(linearGradientBrush.colors)) {
            return false;
        }
        if (!WidgetUtils2.areEqual(this.stops, linearGradientBrush.stops)) {
            return false;
        }
        if (!Offsets.areEqual(this.start, linearGradientBrush.start)) {
            return false;
        }
        if (!Offsets.areEqual(this.end, linearGradientBrush.end)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.colors.hashCode() * 31;
        List stops = this.stops;
        // Each step multiplies by 31 before adding the next part, in the same order that equals
        // checks them. A null stops list adds 0, and the tile mode value 0 is added last.
        int combined = HashUtils.combine(HashUtils.combine((result + (stops != null ? stops.hashCode() : 0)) * 31, 31, start), 31, end);
        return Integer.hashCode(0) + combined;
    }

    @Override
    public String toString() {
        // Only finite offsets are printed
        long start = this.start;
        // Masking keeps each half's exponent bits, and the XOR zeroes a half only when those bits
        // are all ones. Subtracting 0x100000001 then borrows into that half's sign bit, so any
        // infinite or NaN coordinate makes the test fail.
        String str = ((start & 0x7f8000007f800000L ^ 0x7f8000007f800000L) - 4294967297L & 0x8000000080000000L) == 0L
                ? "start=" + Offsets.toDisplayString(start) + ", " : "";
        long end = this.end;
        String str2 = ((end & 0x7f8000007f800000L ^ 0x7f8000007f800000L) - 4294967297L & 0x8000000080000000L) == 0L
                ? "end=" + Offsets.toDisplayString(end) + ", " : "";
        return "LinearGradient(colors=" + colors + ", stops=" + stops + ", " + str + str2 + "tileMode="
                + TileModeNames.nameOf(0) + ")";
    }
}
