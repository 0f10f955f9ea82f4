/*
 * Stores longs in a growable list. data is the backing array and size counts the slots in use, so
 * only indexes below size hold elements. add grows the array when it is full; equals, hashCode and
 * toString look only at the used prefix.
 */
package unnamed;

import java.util.Arrays;

/** Growable list of primitive longs. */
public final class LongList {
    public long[] data;
    public int size;

    public LongList(int i) {
        // Capacity 0 reuses the shared empty array, so the first add has to allocate.
        this.data = i == 0 ? EmptyLongArrays.EMPTY_LONGS : new long[i];
    }

    public LongList() {
        this(16);
    }

    public final void add(long l) {
        int n = this.size + 1;
        long[] lArray = this.data;
        int n2 = lArray.length;
        // The new length is the larger of size+1 and 1.5 times the old length; e.g. a full 16-slot
        // array grows to 24, and an empty one grows to 1 because 0*3/2 is 0.
        if (n2 < n) {
            this.data = Arrays.copyOf(lArray, Math.max(n, lArray.length * 3 / 2));
        }
        long[] lArray3 = this.data;
        n2 = this.size++;
        lArray3[n2] = l;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof LongList) {
            LongList longList = (LongList) object;
            int otherSize = longList.size;
            int size = this.size;
            if (otherSize == size) {
                long[] lArray = this.data;
                long[] otherArray = longList.data;
                // Walks the range returned for 0..size, returning false at the first unequal pair
                // and true once the last index matches; an empty range counts as equal.
                IndexRange range = IntRanges.rangeOf(0, size);
                int first = range.first;
                int last = range.last;
                if (first <= last) {
                    for (; lArray[first] == otherArray[first]; first++) {
                        if (first == last) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long[] lArray = this.data;
        int n = this.size;
        int n2 = 0;
        for (int i = 0; i < n; ++i) {
            // Each element hash is multiplied by 31 and summed; e.g. [1, 2] gives 31 + 62 = 93.
            n2 += Long.hashCode(lArray[i]) * 31;
        }
        return n2;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("[");
        long[] lArray = this.data;
        int n = this.size;
        int n2 = 0;
        while (n2 < n) {
            long l = lArray[n2];
            // Every element except the first is preceded by a separator, so [1, 2] prints as "[1,
            // 2]".
            if (n2 != 0) {
                stringBuilder.append(", ");
            }
            if (-1 == n2) {
                stringBuilder.append("...");
                break;
            }
            stringBuilder.append(l);
            ++n2;
        }
        stringBuilder.append("]");
        String string = stringBuilder.toString();
        return string;
    }
}
