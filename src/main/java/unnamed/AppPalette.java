/*
 * Serializable value type that names a palette by its integer index; equality, hashing and the
 * text form all depend on that index alone.
 */
package unnamed;

@Serializable2
public final class AppPalette implements BrandType {
    public static final AppPaletteCompanion Companion = new AppPaletteCompanion();
    public final int index;

    public AppPalette(int index) {
        this.index = index;
    }

    // Deserialization constructor; the index field must be present.
    public AppPalette(int seenFields, int index) {
        // Bit 0 of seenFields marks the index as read; when it is clear, missingFields is given
        // the serializer's descriptor and construction never completes.
        if (1 != (seenFields & 1)) {
            SerializationChecks.missingFields(seenFields, 1, AppPaletteSerializer.INSTANCE.descriptor());
            throw null;
        }
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppPalette)) {
            return false;
        }
        return this.index == ((AppPalette) other).index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        return AppWidgetEntryPoints.concat("AppPalette(index=", this.index, ")");
    }
}
