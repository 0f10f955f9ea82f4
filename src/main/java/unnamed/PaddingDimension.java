/*
 * An immutable value that pairs a dp amount with a list of resource ids. plus adds the amounts and
 * passes both lists to R0, and equality, hashing and toString all cover both fields.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class PaddingDimension {
   public final float dp;
   public final List resourceIds;

   public PaddingDimension(int defaultsMask, float dp) {
      // Bit 0 of defaultsMask marks dp as omitted. Mask 1 gives 0 dp and mask 0 keeps the given
      // dp; in both cases the list starts empty.
      this((defaultsMask & 1) != 0 ? 0.0F : dp, EmptyList.INSTANCE);
   }

   public PaddingDimension(float dp, List resourceIds) {
      this.dp = dp;
      this.resourceIds = resourceIds;
   }

   public final PaddingDimension plus(PaddingDimension other) {
      // For example, 4 dp plus 8 dp gives 12 dp.
      return new PaddingDimension(this.dp + other.dp, kotlin.collections.a.R0(this.resourceIds, other.resourceIds));
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         boolean result;
         if (other instanceof PaddingDimension) {
            PaddingDimension that = (PaddingDimension)other;
            if (FloatOps.equal(this.dp, that.dp) && WidgetUtils2.safeEquals(this.resourceIds, that.resourceIds)) {
               result = true;
            } else {
               result = false;
            }
         } else {
            result = false;
         }

         if (!result) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // For example, dp 0 hashes to 0 and an empty list hashes to 1, so the result is 1.
      return this.resourceIds.hashCode() + Float.hashCode(this.dp) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("PaddingDimension(dp=");
      builder.append(FloatOps.format(this.dp));
      builder.append(", resourceIds=");
      builder.append(this.resourceIds);
      builder.append(')');
      return builder.toString();
   }
}
