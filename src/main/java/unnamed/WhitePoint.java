/*
 * Immutable xy chromaticity of a white point that converts to XYZ with Y fixed at 1. Equality and
 * hashing compare the two coordinates bit for bit.
 */
package unnamed;

public final class WhitePoint {
   public final float x;
   public final float y;

   public WhitePoint(float x, float y) {
      this.x = x;
      this.y = y;
   }

   public final float[] toXyz() {
      float x = this.x;
      float y = this.y;
      // For example, x=0.3127 and y=0.329 give about [0.9505, 1, 1.0891]; a y of 0 divides by zero
      // and gives infinity or NaN.
      return new float[]{x / y, 1.0F, (1.0F - x - y) / y};
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof WhitePoint)) {
         return false;
      }
      WhitePoint point = (WhitePoint)other;
      // Float.compare makes NaN equal to itself and treats 0.0 and -0.0 as different, which
      // matches the Float.hashCode used below.
      if (Float.compare(x, point.x) != 0) {
         return false;
      }
      return Float.compare(y, point.y) == 0;
   }

   @Override
   public final int hashCode() {
      int result = Float.hashCode(x) * 31;
      return Float.hashCode(y) + result;
   }

   @Override
   public final String toString() {
      return GeneralUtils.appendAndClose(new StringBuilder("WhitePoint(x=").append(x).append(", y="), y, ')');
   }
}
