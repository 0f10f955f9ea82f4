/*
 * Holds two floats packed in one long; equals and hashCode use the raw bits, so 0.0f and -0.0f
 * give unequal pairs.
 */
package unnamed;

public final class PackedFloatPair {
    public final long packedValue;

    public PackedFloatPair(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof PackedFloatPair &&
              ((PackedFloatPair) other).packedValue == packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        return unpackToString(packedValue);
    }

    /**
     * firstElem's raw bits go to the high half and lastElem's to the low; the mask keeps a
     * negative lastElem from sign-extending over the high half, e.g. pack(1f, 2f) is
     * 0x3F80000040000000, printed as (1.0, 2.0).
     */
    public static long pack(float firstElem, float lastElem) {
        return (long) (Float.floatToRawIntBits(firstElem)) << 32 |
               (long) (Float.floatToRawIntBits(lastElem)) & 0xffffffffL;
    }

    public static String unpackToString(long packedValue) {
        return "(" + Float.intBitsToFloat((int) (packedValue >> 32)) + ", " +
                Float.intBitsToFloat((int) (packedValue & 0xffffffffL)) + ")";
    }
}
