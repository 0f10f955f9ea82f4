/*
 * Density provider that holds a density and a font scale and hands sp conversions to a
 * UnitConverter. Text units are packed into a long as a float value plus a unit tag. Only values
 * carrying the Sp tag can be turned back into pixels.
 */
package unnamed;

public final class DensityWithConverter implements DensityProvider {
    public final float density;
    public final float fontScale;
    public final UnitConverter converter;

    public DensityWithConverter(float f, float f2, UnitConverter unitConverter) {
        this.density = f;
        this.fontScale = f2;
        this.converter = unitConverter;
    }

    @Override
    public final float getFontScale() {
        return this.fontScale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DensityWithConverter) {
                DensityWithConverter densityWithConverter = (DensityWithConverter) obj;
                // Float.compare treats NaN as equal to itself and tells 0.0 from -0.0, unlike ==.
                // This keeps equals in line with Float.hashCode. The converter must be non-null,
                // because its equals is called directly.
                if (Float.compare(this.density, densityWithConverter.density) == 0
                        && Float.compare(this.fontScale, densityWithConverter.fontScale) == 0
                        && this.converter.equals(densityWithConverter.converter)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // unnamed.DensityProvider
    public final float getDensity() {
        return this.density;
    }

    @Override
    public final int hashCode() {
        // The hash covers the same three fields as equals: density times 31 is combined with
        // fontScale through hashFloat, and the converter's hash is added.
        return this.converter.hashCode() + AppWidgetEntryPoints.hashFloat(Float.hashCode(this.density) * 31, this.fontScale, 31);
    }

    @Override
    public final long toTextUnit(float f) {
        // Unit type of Sp values
        long j = 4294967296L;
        // The converted sp value is packed with the Sp tag, which is the form convertSpToPx
        // accepts.
        return CommonUtils.packFloatIntoLong(this.converter.toSp(f), j);
    }

    @Override
    public final String toString() {
        return "DensityWithConverter(density=" + this.density + ", fontScale=" + this.fontScale + ", converter=" + this.converter + ')';
    }

    @Override
    public final float convertSpToPx(long j) {
        // A value whose unit tag is not the Sp tag logs an error and yields 0 instead of throwing.
        if (ColorSpace.equalsUnit(ColorSpaces.getUnit(j), 4294967296L)) {
            return this.converter.toPx(ColorSpaces.getValue(j));
        }
        ErrorLog.error("Only Sp can convert to Px");
        return 0.0F;
    }
}
