/*
 * A fixed corner size that the given density converts to pixels; toPx ignores shapeSize, so every
 * shape gets the same radius.
 */
package unnamed;

public final class FixedCornerSize implements CornerSize {
    public final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }

    @Override
    public final float toPx(long shapeSize, DensityProvider density) {
        return density.toPx(this.size);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof FixedCornerSize) {
            FixedCornerSize fixedCornerSize = (FixedCornerSize) other;
            // Equality is decided by FloatComparison.equal, and toString tags the value with dp,
            // for example "CornerSize(size = 4.0.dp)".
            if (FloatComparison.equal(
                    this.size,
                    fixedCornerSize.size)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.size);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + this.size + ".dp)";
    }
}
