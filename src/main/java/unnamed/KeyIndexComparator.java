/*
 * Compares two ItemInfo values by the index that keyToIndex.a gives for each key, so a list of
 * items can be sorted into index order or its reverse depending on sortOrder.
 */
package unnamed;

import java.util.Comparator;

public final class KeyIndexComparator implements Comparator {
    public final int sortOrder;
    /**
     * Looked up twice per comparison, once for each item's key. No index is cached.
     */
    public final androidx.compose.foundation.lazy.layout.i keyToIndex;

    public KeyIndexComparator(androidx.compose.foundation.lazy.layout.i iVar, int i) {
        this.sortOrder = i;
        this.keyToIndex = iVar;
    }

    // Orders 0 and 1 sort ascending by item index, any other order sorts descending.
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.sortOrder) {
            case 0:
                // Example: if the first key maps to 3 and the second to 7, compareTo returns a
                // negative value, so the first item sorts earlier.
                Integer firstIndex = Integer.valueOf(this.keyToIndex.a(((ItemInfo) obj).getKey()));
                return ((Comparable) firstIndex).compareTo(Integer.valueOf(this.keyToIndex.a(((ItemInfo) obj2).getKey())));
            case 1:
                Integer firstIndex2 = Integer.valueOf(this.keyToIndex.a(((ItemInfo) obj).getKey()));
                return ((Comparable) firstIndex2).compareTo(Integer.valueOf(this.keyToIndex.a(((ItemInfo) obj2).getKey())));
            case 2:
                // The operands are swapped here. With the same indices 3 and 7 the result is
                // positive, so the item with the higher index sorts earlier.
                Integer secondIndex = Integer.valueOf(this.keyToIndex.a(((ItemInfo) obj2).getKey()));
                return ((Comparable) secondIndex).compareTo(Integer.valueOf(this.keyToIndex.a(((ItemInfo) obj).getKey())));
            default:
                Integer secondIndex2 = Integer.valueOf(this.keyToIndex.a(((ItemInfo) obj2).getKey()));
                return ((Comparable) secondIndex2).compareTo(Integer.valueOf(this.keyToIndex.a(((ItemInfo) obj).getKey())));
        }
    }
}
