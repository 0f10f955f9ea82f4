/*
 * Array-backed list whose storage grows on demand. Its mutability is fixed at construction through
 * the base class, and every mutator checks it first. Elements live in array[0, size), and any
 * slots past size are spare capacity.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class MutableArrayList extends BaseMutableList implements RandomAccess {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * Shared empty list, built with the mutable flag set to false.
     */
    public static final MutableArrayList EMPTY_LIST = new MutableArrayList(EMPTY_ARRAY, 0, false);
    public Object[] array;
    public int size;

    public MutableArrayList(Object[] elements, int size, boolean isMutable) {
        super(isMutable);
        this.array = elements;
        this.size = size;
    }

    @Override
    public final ImmutableList mutableCopyWithCapacity(int i) {
        // The new capacity must hold every current element, and a smaller one goes to
        // ThrowHelper.fail(). A capacity of 0 is accepted only when size is 0, and then it shares
        // EMPTY_ARRAY instead of allocating.
        if (i >= this.size) {
            return new MutableArrayList(i == 0 ? EMPTY_ARRAY : Arrays.copyOf(this.array, i), this.size, true);
        }
        ThrowHelper.fail();
        return null;
    }

    @Override
    public final void add(int i, Object obj) {
        ensureIsMutable();
        // The insertion index may equal size, which appends.
        if (i >= 0 && i <= this.size) {
            int next = i + 1;
            // With spare room, the tail shifts right by one in place; otherwise a larger array is
            // built with a one-slot gap at i. Example: with size 3, length 3 and an insert at 1,
            // element 0 goes to slot 0 and elements 1–2 go to slots 2–3.
            if (this.size < this.array.length) {
                Object[] elements = this.array;
                System.arraycopy(elements, i, elements, next, this.size - i);
            } else {
                Object[] grown = new Object[EntryPointResolver.growCapacity(this.array.length, 3, 2, 1, 10)];
                System.arraycopy(this.array, 0, grown, 0, i);
                System.arraycopy(this.array, i, grown, next, this.size - i);
                this.array = grown;
            }
            this.array[i] = obj;
            this.size++;
            modCount++;
            return;
        }
        Unreachable.throwOutOfRange(StringConcat.concatTwoInts(this.size, i, (byte) 13, "Index:", ", Size:"));
    }

    public final void ensureIndexInRange(int i) {
        if (i < 0 || i >= this.size) {
            Unreachable.throwOutOfRange(StringConcat.concatTwoInts(this.size, i, (byte) 13, "Index:", ", Size:"));
        }
    }

    @Override
    public final Object get(int i) {
        ensureIndexInRange(i);
        return this.array[i];
    }

    @Override
    public final Object remove(int i) {
        ensureIsMutable();
        ensureIndexInRange(i);
        Object[] elements = this.array;
        Object removed = elements[i];
        int currentSize = this.size;
        // Removing the final element needs no shift; otherwise the later elements move one slot
        // left over the removed one.
        if (i < currentSize - 1) {
            System.arraycopy(elements, i + 1, elements, i, (currentSize - i) - 1);
        }
        this.size--;
        modCount++;
        return removed;
    }

    @Override
    public final Object set(int i, Object obj) {
        ensureIsMutable();
        ensureIndexInRange(i);
        Object[] elements = this.array;
        Object previous = elements[i];
        elements[i] = obj;
        modCount++;
        return previous;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean add(Object obj) {
        ensureIsMutable();
        int currentSize = this.size;
        Object[] elements = this.array;
        // Grows only when every slot is full, copying into a larger array before storing at index
        // size.
        if (currentSize == elements.length) {
            this.array = Arrays.copyOf(elements, EntryPointResolver.growCapacity(elements.length, 3, 2, 1, 10));
        }
        Object[] target = this.array;
        int index = this.size;
        this.size = index + 1;
        target[index] = obj;
        modCount++;
        return true;
    }
}
