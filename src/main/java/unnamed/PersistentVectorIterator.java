/*
 * A list iterator over a trie-backed vector builder. The first elements sit in 32-wide leaves
 * under root, and the last 1 to 32 elements sit in a tail array. Reads go through a TrieIterator
 * while the index is inside the trie, then index the tail directly. Each change made through the
 * iterator is passed to the builder, after which size, mod count and the trie iterator are
 * refreshed. A change made to the builder by other means makes the next call throw
 * ConcurrentModificationException.
 */
package unnamed;

import java.util.ConcurrentModificationException;

public final class PersistentVectorIterator extends IndexedListIterator {
    public final VectorBuilder map;
    public int expectedModCount;
    /**
     * Index of the element last returned by next or previous, or -1 when remove and set are not
     * allowed.
     */
    public int lastReturned;
    /**
     * Null when the builder has no root, in which case every element is in the tail.
     */
    public TrieIterator leafIterator;

    public PersistentVectorIterator(VectorBuilder map, int index) {
        super(index, map.size);
        this.map = map;
        this.expectedModCount = map.getModCount();
        this.lastReturned = -1;
        setupLeaf();
    }

    public final void checkForComodification() {
        if (this.expectedModCount != this.map.getModCount()) {
            throw new ConcurrentModificationException();
        }
    }

    /**
     * Inserts at the cursor and steps past the new element, so a following previous returns it.
     * remove and set are disabled until the next move.
     */
    @Override
    public final void add(Object element) {
        checkForComodification();
        this.map.add(this.index, element);
        this.index++;
        this.size = this.map.getSize();
        this.expectedModCount = this.map.getModCount();
        this.lastReturned = -1;
        setupLeaf();
    }

    @Override
    public final Object next() {
        checkForComodification();
        if (!hasNext()) {
            MultiAction.failNoElement();
            return null;
        }
        this.lastReturned = this.index;
        TrieIterator leafIterator = this.leafIterator;
        if (leafIterator == null) {
            Object[] tail = this.map.tail;
            int current = this.index;
            this.index = current + 1;
            return tail[current];
        }
        if (leafIterator.hasNext()) {
            this.index++;
            return leafIterator.next();
        }
        // Once the trie iterator is exhausted, the index has passed the trie part, so the tail is
        // indexed relative to its start, leafIterator.size.
        Object[] tail = this.map.tail;
        int current = this.index;
        this.index = current + 1;
        return tail[current - leafIterator.size];
    }

    @Override
    public final Object previous() {
        checkForComodification();
        if (!hasPrevious()) {
            MultiAction.failNoElement();
            return null;
        }
        int current = this.index;
        this.lastReturned = current - 1;
        TrieIterator leafIterator = this.leafIterator;
        if (leafIterator == null) {
            Object[] tail = this.map.tail;
            int previousIndex = current - 1;
            this.index = previousIndex;
            return tail[previousIndex];
        }
        int leafSize = leafIterator.size;
        // Past the trie part, the element is read from the tail. With 70 elements the trie holds
        // indices 0 to 63, so previous from index 66 reads tail[1].
        if (current > leafSize) {
            Object[] tail = this.map.tail;
            int previousIndex = current - 1;
            this.index = previousIndex;
            return tail[previousIndex - leafSize];
        }
        this.index = current - 1;
        return leafIterator.previous();
    }

    @Override
    public final void remove() {
        checkForComodification();
        if (this.lastReturned == -1) {
            throw new IllegalStateException();
        }
        this.map.removeAt(this.lastReturned);
        int removed = this.lastReturned;
        // After next, the removed slot is behind the cursor, so the index steps back to it. After
        // previous, the index already equals the slot and stays.
        if (removed < this.index) {
            this.index = removed;
        }
        this.size = this.map.getSize();
        this.expectedModCount = this.map.getModCount();
        this.lastReturned = -1;
        setupLeaf();
    }

    /**
     * Replaces the element in place and keeps lastReturned, so set may be called again. The trie
     * iterator is reset to the current index afterwards.
     */
    @Override
    public final void set(Object element) {
        checkForComodification();
        if (this.lastReturned == -1) {
            throw new IllegalStateException();
        }
        this.map.set(this.lastReturned, element);
        this.expectedModCount = this.map.getModCount();
        setupLeaf();
    }

    // Points the trie iterator at the leaf that holds the current index, reusing it when present.
    public final void setupLeaf() {
        Object[] root = this.map.root;
        if (root == null) {
            this.leafIterator = null;
            return;
        }
        // Start index of the last leaf; indices from here on are in the tail. Size 70 gives 69 &
        // ~31 = 64, and the cursor is clamped to that value.
        int lastLeafStart = this.map.size - 1 & ~0x1f;
        int leafIndex = this.index;
        if (leafIndex > lastLeafStart) {
            leafIndex = lastLeafStart;
        }
        // Each trie level takes 5 bits of the index, so a rootShift of 5 means two levels.
        int height = this.map.rootShift / 5 + 1;
        TrieIterator leafIterator = this.leafIterator;
        if (leafIterator == null) {
            this.leafIterator = new TrieIterator(root, leafIndex, lastLeafStart, height);
            return;
        }
        leafIterator.index = leafIndex;
        leafIterator.size = lastLeafStart;
        leafIterator.height = height;
        Object[] path = leafIterator.path;
        if (path.length < height) {
            path = new Object[height];
            leafIterator.path = path;
        }
        int atEdge = 0;
        path[0] = root;
        // When the cursor sits at the tail boundary, the path is filled for the previous index and
        // flagged as being at the right edge.
        if (leafIndex == lastLeafStart) {
            atEdge = 1;
        }
        leafIterator.atRightEdge = atEdge != 0;
        leafIterator.fillPath(leafIndex - atEdge, 1);
    }
}
