/*
 * Immutable axis-aligned rectangle of float edges with containment, overlap, intersection and
 * translation, where points and sizes travel as a single long. Each packed long holds the float
 * bits of x or width in its high 32 bits and of y or height in its low 32 bits.
 */
package unnamed;

/**
 * A floating point rectangle with translation methods.
 */
public final class FloatRect {

    static public final FloatRect ZERO  = new FloatRect(0.0F, 0.0F, 0.0F, 0.0F);

    public final float left, top, right, bottom;

    public FloatRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Half-open test: a point on the left or top edge is inside, one on the right or bottom edge
     * is not, so (10, 5) is outside (0, 0, 10, 10).
     */
    public final boolean contains(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) (offset & 0xffffffffL));
        return x >= left & x < right & y >= top & y < bottom;
    }

    public final long getCenterPacked() {
        float centerX = GeneralUtils.normalizeAndOffset(right, left, 2.0F, left);
        float centerY = GeneralUtils.normalizeAndOffset(bottom, top, 2.0F, top);
        // The low half is masked because a negative float's bit pattern sign-extends when widened
        // to long and would otherwise overwrite the high half.
        return (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
    }

    public final long getSizePacked() {
        long width = Float.floatToRawIntBits(right - left);
        return Float.floatToRawIntBits(bottom - top) & 0xffffffffL | width << 32;
    }

    public final long getTopLeftPacked() {
        return (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
    }

    public final FloatRect intersect(FloatRect other) {
        // Disjoint inputs give an inverted rect, e.g. (0, 0, 10, 10) with (20, 0, 30, 10) gives
        // (20, 0, 10, 10), which isEmpty reports as empty.
        return new FloatRect(Math.max(left, other.left), Math.max(top, other.top), Math.min(right, other.right), Math.min(bottom, other.bottom));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FloatRect)) return false;
        FloatRect other = (FloatRect) obj;
        // Float.compare makes NaN equal to NaN and tells 0.0 apart from -0.0.
        if (Float.compare(left, other.left) != 0) return false;
        if (Float.compare(top, other.top) != 0) return false;
        if (Float.compare(right, other.right) != 0) return false;
        return Float.compare(bottom, other.bottom) == 0;
    }

    public final boolean isEmpty() {
        return left >= right | top >= bottom;
    }

    public final boolean overlaps(FloatRect other) {
        // Strict comparisons mean two rects that only share an edge do not overlap.
        return left < other.right & other.left < right & top < other.bottom & other.top < bottom;
    }

    public final FloatRect translate(float offsetX, float offsetY) {
        return new FloatRect(left + offsetX, top + offsetY, right + offsetX, bottom + offsetY);
    }

    @Override
    public final int hashCode() {
        int result = HashUtils.mixFloat(HashUtils.mixFloat(Float.hashCode(left) * 31, top, 31), right, 31);
        return Float.hashCode(bottom) + result;
    }

    public final FloatRect translatePacked(long offset) {
        int xBits = (int) (offset >> 32);
        int yBits = (int) (offset & 0xffffffffL);
        return new FloatRect(Float.intBitsToFloat(xBits) + left, Float.intBitsToFloat(yBits) + top,
                Float.intBitsToFloat(xBits) + right, Float.intBitsToFloat(yBits) + bottom);
    }

    @Override
    public final String toString() {
        return "Rect.fromLTRB(" + Format.number(left) + ", " + Format.number(top) + ", " + Format.number(right) + ", " + Format.number(bottom) + ")";
    }

}
