/*
 * Live view of an IndexedMap's keys. Lookups and removals act directly on the map, while add and
 * addAll always throw. equals and hashCode follow the Set contract: equal when sizes match and
 * every key is contained, hash the sum of the key hashes. The array methods copy keys in index
 * order.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySet implements Set {
    public final IndexedMap map;

    public MapKeySet(IndexedMap map) {
        this.map = map;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.map.containsAllKeys(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        IndexedMap indexedMap = this.map;
        if (this == obj) {
            return true;
        }
        if (obj instanceof Set) {
            Set set = (Set) obj;
            try {
                // Equal sizes plus containment of every element of the other set means both sets
                // hold the same keys.
                if (indexedMap.count == set.size() && indexedMap.containsAllKeys(set)) {
                    return true;
                }
            } catch (NullPointerException | ClassCastException e) {
                // a set that rejects some of the keys is not equal
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        SimpleIndexedMap baseMap = this.map;
        int hash = 0;
        // Order does not matter because the hashes are summed; a null key adds 0, as the Set
        // contract requires.
        for (int index = baseMap.count - 1; index >= 0; index--) {
            Object key = baseMap.keyAt(index);
            hash += key == null ? 0 : key.hashCode();
        }
        return hash;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new IndexedMapIterator(this.map, 0);
    }

    @Override
    public final boolean remove(Object obj) {
        SimpleIndexedMap baseMap = this.map;
        // A negative index means the key is absent, so nothing is removed and false is returned.
        int index = baseMap.indexOfKey(obj);
        if (index < 0) {
            return false;
        }
        baseMap.removeAt(index);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return this.map.removeAllKeys(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        return this.map.retainAllKeys(collection);
    }

    @Override
    public final int size() {
        return this.map.count;
    }

    @Override
    public final Object[] toArray() {
        SimpleIndexedMap baseMap = this.map;
        int count = baseMap.count;
        Object[] keys = new Object[count];
        for (int index = 0; index < count; index++) {
            keys[index] = baseMap.keyAt(index);
        }
        return keys;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        SimpleIndexedMap baseMap = this.map;
        int count = baseMap.count;
        // A too-small array is replaced by a new one of the same component type sized to the key
        // count.
        if (array.length < count) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), count);
        }
        for (int index = 0; index < count; index++) {
            array[index] = baseMap.keyAt(index);
        }
        // When the array is longer than the key count, the slot right after the last key is set to
        // null, as the Collection.toArray contract requires.
        if (array.length > count) {
            array[count] = null;
        }
        return array;
    }
}
