/*
 * A serializable corner shape described by one non-negative radius in dp, compared and hashed by
 * that radius alone. Both constructors reject a negative radius through ErrorLog.fail.
 */
package unnamed;

@SerializableModel
public final class RoundedRectangle implements CornerShape {
    public static final RoundedRectangleCompanion Companion = new RoundedRectangleCompanion();
    public final int cornerRadiusDp;

    // Used by the generated serializer; seenFields marks which properties were decoded
    public RoundedRectangle(int seenFields, int cornerRadiusDp) {
        // Bit 0 of seenFields stands for cornerRadiusDp: a mask of 1 passes, while a mask of 0
        // raises the missing-field exception with the serializer's descriptor.
        if (1 != (seenFields & 1)) {
            SerializationErrors.throwMissingFieldException(seenFields, 1, RoundedRectangleSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.cornerRadiusDp = cornerRadiusDp;
        // Decoded values are range-checked too, so a stored radius of -4 fails the same way as a
        // direct call.
        if (cornerRadiusDp < 0) {
            ErrorLog.fail("Corner radius cannot be negative.");
            throw null;
        }
    }

    public RoundedRectangle(int cornerRadiusDp) {
        this.cornerRadiusDp = cornerRadiusDp;
        if (cornerRadiusDp < 0) {
            ErrorLog.fail("Corner radius cannot be negative.");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoundedRectangle)) {
            return false;
        }
        RoundedRectangle r = (RoundedRectangle) other;
        return this.cornerRadiusDp == r.cornerRadiusDp ? true : false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.cornerRadiusDp);
    }

    @Override
    public final String toString() {
        // Produces text such as "RoundedRectangle(cornerRadiusDp=8)".
        return AppWidgetEntryPoints.concat("RoundedRectangle(cornerRadiusDp=", this.cornerRadiusDp, ")");
    }

}
