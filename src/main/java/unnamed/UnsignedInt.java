/*
 * Wraps an int read as an unsigned 32-bit value. Ordering and toString treat it as unsigned, while
 * equality and hashing use the raw bits.
 */
package unnamed;

public final class UnsignedInt implements Comparable {
   public final int value;

   public UnsignedInt(int value) {
      this.value = value;
   }

   // Compares as unsigned by flipping the sign bit of both operands.
   @Override
   public final int compareTo(Object other) {
      int otherValue = ((UnsignedInt)other).value;
      // For example, -1 maps to 0x7FFFFFFF and 1 maps to 0x80000001, so -1 orders above 1, just as
      // 4294967295 is greater than 1.
      return WidgetUtils2.compareInts(this.value ^ Integer.MIN_VALUE, otherValue ^ Integer.MIN_VALUE);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (other instanceof UnsignedInt && this.value == ((UnsignedInt)other).value) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.value);
   }

   @Override
   public final String toString() {
      // Widening to long and masking the low 32 bits prints -1 as 4294967295.
      return String.valueOf((long)this.value & 4294967295L);
   }
}
