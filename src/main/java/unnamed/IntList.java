/*
 * Growable list of primitive ints kept in an array whose first size slots hold the elements. Slots
 * past size are ignored by get, equals, hashCode and toString. add grows the array through
 * ensureCapacity by half again when it is full. Indexed get, set and removeAt check the index
 * against size and pass bad indexes to Checks.fail, while removeLast passes an empty list to
 * StateChecks.fail.
 */
package unnamed;

import java.util.Arrays;

public final class IntList {
    /**
     * Backing storage. Its length is the capacity and can be larger than size.
     */
    public int[] elements;
    /**
     * Count of live elements. Indexes 0 to size - 1 are the valid ones.
     */
    public int size;

    /**
     * Capacity 0 shares EmptyArrays.EMPTY_INT_ARRAY. The first add replaces it with a new array,
     * so the shared one is never written.
     */
    public IntList(int initialCapacity) {
        this.elements = initialCapacity == 0 ? EmptyArrays.EMPTY_INT_ARRAY : new int[initialCapacity];
    }

    /**
     * Capacity is ensured before the write, so values[count] is always in bounds.
     */
    public final void add(int element) {
        ensureCapacity(this.size + 1);
        int[] values = this.elements;
        int count = this.size;
        values[count] = element;
        this.size = count + 1;
    }

    public final void ensureCapacity(int minCapacity) {
        int[] values = this.elements;
        if (values.length < minCapacity) {
            // Growth takes the larger of the request and 1.5 times the length. A full 16-slot
            // array asked for 17 grows to max(17, 24) = 24. The empty array asked for 1 grows to
            // max(1, 0) = 1.
            int[] copyOf = Arrays.copyOf(values, Math.max(minCapacity, (values.length * 3) / 2));
            this.elements = copyOf;
        }
    }

    /**
     * Checks against size, not capacity, so a spare slot past size is rejected. The value 0 is
     * returned only if Checks.fail returns.
     */
    public final int get(int index) {
        boolean inRange = true;
        if (index < 0 || index >= this.size) {
            inRange = false;
        }
        if (inRange) {
            return this.elements[index];
        }
        Checks.fail("Index must be between 0 and size");
        return 0;
    }

    /**
     * Only size shrinks. The old value stays in the array outside the live range. An empty list
     * goes to StateChecks.fail.
     */
    public final int removeLast() {
        int count = this.size;
        if (count != 0) {
            this.size = count - 1;
            return this.elements[count - 1];
        }
        StateChecks.fail("IntList is empty.");
        return 0;
    }

    public final void removeAt(int index) {
        boolean inRange = true;
        if (index < 0 || index >= this.size) {
            inRange = false;
        }
        if (inRange) {
            int[] values = this.elements;
            int removed = values[index];
            // Removing the last element needs no shift, only the smaller size.
            if (index != this.size - 1) {
                // Moves the elements after index one slot left within the same array. For [5, 6,
                // 7], removeAt(0) leaves [6, 7] with size 2.
                ArrayUtils.copyRange(index, index + 1, this.size, values, values);
            }
            this.size--;
            return;
        }
        Checks.fail("Index must be between 0 and size");
    }

    @Override
    public final boolean equals(Object obj) {
        // Lists are equal only when their sizes match and elements 0 to size - 1 match pairwise.
        // Capacity and stale slots do not count.
        if (obj instanceof IntList) {
            IntList other = (IntList) obj;
            int otherSize = other.size;
            int ownSize = this.size;
            if (otherSize == ownSize) {
                int[] values = this.elements;
                int[] otherValues = other.elements;
                IndexRange range = IntRanges.until(0, ownSize);
                int index = range.first;
                int end = range.last;
                // An empty range, whose first is past its last, means the equal sizes already
                // decide the result.
                if (index > end) {
                    return true;
                }
                // Stops at the first mismatch with false, or returns true on reaching the last
                // index.
                while (values[index] == otherValues[index]) {
                    if (index == end) {
                        return true;
                    }
                    index++;
                }
                return false;
            }
        }
        return false;
    }

    public final void set(int index, int value) {
        boolean inRange = true;
        if (index < 0 || index >= this.size) {
            inRange = false;
        }
        if (inRange) {
            int previous = this.elements[index];
            this.elements[index] = value;
        } else {
            Checks.fail("Index must be between 0 and size");
        }
    }

    @Override
    public final int hashCode() {
        int[] values = this.elements;
        int count = this.size;
        int hash = 0;
        for (int i = 0; i < count; i++) {
            // Adds each element's hash times 31 to a running sum, so [1, 2] gives 31 + 62 = 93.
            hash += Integer.hashCode(values[i]) * 31;
        }
        return hash;
    }

    /**
     * Builds the text from the live elements only, with ", " between them. For example [1, 2]
     * prints "[1, 2]", and an empty list prints "[]".
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append((CharSequence) "[");
        int[] values = this.elements;
        int count = this.size;
        for (int i = 0; i < count; i++) {
            int element = values[i];
            if (i != 0) {
                builder.append((CharSequence) ", ");
            }
            if (-1 == i) {
                builder.append((CharSequence) "...");
                break;
            }
            builder.append(element);
        }
        builder.append((CharSequence) "]");
        String result = builder.toString();

        return result;
    }

    public IntList() {
        // Default capacity of 16 slots.
        this(16);
    }
}
