/*
 * Supplies one shared zero-length long array, created once at class load, for callers that need an
 * empty result.
 */
package unnamed;

public abstract class EmptyLongArrays {
    public static final long[] EMPTY_LONGS;

    static {
        new GrowableLongArray(0);
        EMPTY_LONGS = new long[0];
    }
}
