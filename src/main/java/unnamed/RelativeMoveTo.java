/*
 * Immutable path command holding a relative move offset, with value equality and hashing over both
 * floats.
 */
package unnamed;

public final class RelativeMoveTo extends PathCommand {
    public final float dx;
    public final float dy;

    public RelativeMoveTo(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final String toString() {
        return ToStringBuilders.finish(new StringBuilder("RelativeMoveTo(dx=").append(dx).append(", dy="), dy, ')');
    }

    @Override
    public final int hashCode() {
        // Float.hashCode and Float.compare treat NaN as equal to itself and 0.0f as different from
        // -0.0f, so equals and hashCode agree for every pair of offsets.
        int result = Float.hashCode(dx);
        result = result * 31 + Float.hashCode(dy);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RelativeMoveTo)) return false;
        RelativeMoveTo o = (RelativeMoveTo) other;
        return Float.compare(this.dx, o.dx) == 0 && Float.compare(this.dy, o.dy) == 0;
    }
}
