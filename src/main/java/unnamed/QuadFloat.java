/*
 * Holds four floats as one value with equality, hashing and a two-decimal text form. Equality and
 * hashing both work from the floats' exact bit-level comparison, so they agree with each other.
 */
package unnamed;

public final class QuadFloat {
        public final float first;
        public final float second;
        public final float third;
        public final float fourth;

        public QuadFloat(float first, float second, float third, float fourth) {
            this.first = first;
            this.second = second;
            this.third = third;
            this.fourth = fourth;
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (other instanceof QuadFloat) {
                    QuadFloat qf = (QuadFloat) other;
                    // Float.compare makes NaN equal to NaN and 0.0 unequal to -0.0, which matches
                    // the bit-based hash below.
                    if (Float.compare(first, qf.first) == 0 &&
                            Float.compare(second, qf.second) == 0 &&
                            Float.compare(third, qf.third) == 0 &&
                            Float.compare(fourth, qf.fourth) == 0) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Each step computes result times 31 plus the next value's bits; for (0, 0, 0, 1.0)
            // only the last term is non-zero, so the hash is floatToIntBits(1.0F) = 1065353216.
            int result = Float.floatToIntBits(first);
            result = result * 31 + Float.floatToIntBits(second);
            result = result * 31 + Float.floatToIntBits(third);
            return result * 31 + Float.floatToIntBits(fourth);
        }

        @Override
        public final String toString() {
            // Each value is printed with two decimals in the default locale, with a marker
            // character after the first and " / " between the others; for example, (1.5, 2, 3, 4)
            // gives "1.50", the marker, then " / 2.00 / 3.00 / 4.00".
            return String.format("%.2f", first)
                    .concat("\u00ba / ")
                    .concat(String.format("%.2f", second))
                    .concat(" / ")
                    .concat(String.format("%.2f", third))
                    .concat(" / ")
                    .concat(String.format("%.2f", fourth));
        }
    }
