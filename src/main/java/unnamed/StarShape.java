/*
 * Describes a star shape by id, vertex count, roundness and inner radius, with a rotation fixed at
 * construction and a scale of 1 on both axes. Equality, hashing and the text form all cover the
 * same fields in the same order, and treat the two scales as constants.
 */
package unnamed;

public final class StarShape extends ShapeSpec {
    public final String id;
    public final int numVertices;
    public final float roundness;
    public final float innerRadius;
    public final float rotation;

    /**
     * Rotation is not passed in: bit 0x10 of defaultsMask gives 0 and a clear bit gives 45; for
     * example, mask 0x10 gives 0, mask 0 gives 45 and mask 0x11 gives 0.
     */
    public StarShape(String id, int numVertices, float roundness, float innerRadius, int defaultsMask) {
        float rotation = (defaultsMask & 0x10) != 0 ? 0.0F : 45.0F;
        this.id = id;
        this.numVertices = numVertices;
        this.roundness = roundness;
        this.innerRadius = innerRadius;
        this.rotation = rotation;
    }

    @Override
    public final String getId() {
        return id;
    }

    @Override
    public final float getRotation() {
        return rotation;
    }

    @Override
    public final float getScaleX() {
        return 1.0F;
    }

    @Override
    public final float getScaleY() {
        return 1.0F;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StarShape) {
                StarShape star = (StarShape) other;
                // Float.compare is used, so NaN matches NaN and 0.0 differs from -0.0; the two 1.0
                // comparisons below always pass.
                if (id.equals(star.id) && numVertices == star.numVertices) {
                    if (Float.compare(roundness, star.roundness) == 0) {
                        if (Float.compare(innerRadius, star.innerRadius) == 0) {
                            if (Float.compare(rotation, star.rotation) == 0) {
                                if (Float.compare(1.0F, 1.0F) == 0) {
                                    if (Float.compare(1.0F, 1.0F) == 0) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fields are folded in the same order that equals checks them, starting from 31 times
        // the id hash and ending with the fixed scale values, so equal stars hash alike.
        int result = id.hashCode() * 31;
        result = AppWidgetEntryPoints.mixInt(numVertices, result, 31);
        result = AppWidgetEntryPoints.mixFloat(result, roundness, 31);
        result = AppWidgetEntryPoints.mixFloat(result, innerRadius, 31);
        result = AppWidgetEntryPoints.mixFloat(result, rotation, 31);
        result = AppWidgetEntryPoints.mixFloat(result, 1.0F, 31);
        return result + Float.hashCode(1.0F);
    }

    @Override
    public final String toString() {
        return "Star(id=" + id + ", numVertices=" + numVertices + ", roundness=" + roundness + ", innerRadius=" + innerRadius + ", rotation=" + rotation + ", scaleX=1.0, scaleY=1.0)";
    }
}
