/*
 * A map entry node that sits both in a binary tree that tracks height (parent, left, right) and in
 * a circular doubly linked list (next, prev) threaded through a sentinel header. Creating a node
 * splices it into the list at once; the owning map handles tree links and balancing. As a
 * Map.Entry it compares and hashes by key and value.
 */
package unnamed;

import java.util.Map;

public final class MapNode<K, V> implements Map.Entry<K, V> {

    public MapNode<K, V> parent;
    public MapNode<K, V> left;
    public MapNode<K, V> right;
    public MapNode<K, V> next;
    public MapNode<K, V> prev;
    public final K key;
    public V value;
    public int height;
    public final int hash;

    /**
     * Links the new node between prev and next, so both must be non-null and adjacent. Height
     * starts at 1, as for a leaf.
     */
    public MapNode(MapNode<K, V> parent, K key, int hash, MapNode<K, V> next, MapNode<K, V> prev) {
        this.parent = parent;
        this.key = key;
        this.hash = hash;
        this.height = 1;
        this.next = next;
        this.prev = prev;
        prev.next = this;
        next.prev = this;
    }

    /**
     * Builds the list header: no key, hash -1, and next and prev pointing to itself, so an empty
     * list is one self-linked node.
     */
    public MapNode() {
        this.key = null;
        this.hash = -1;
        this.prev = this;
        this.next = this;
    }

    /**
     * Follows the Map.Entry contract: a node equals any entry with an equal key and value, with
     * null matching null.
     */
    @Override
    public final boolean equals(Object entry) {
        if (!(entry instanceof Map.Entry<?, ?>)) return false;

        Map.Entry<?, ?> entryInstance = (Map.Entry<?, ?>) entry;
        boolean keyEquals = getKey() == null ?
                entryInstance.getKey() == null :
                getKey().equals(entryInstance.getKey());
        boolean valueEquals = getValue() == null ?
                entryInstance.getValue() == null :
                getValue().equals(entryInstance.getValue());

        return keyEquals && valueEquals;
    }

    @Override
    public final K getKey() {
        return this.key;
    }

    @Override
    public final V getValue() {
        return this.value;
    }

    /**
     * Key hash XOR value hash, with null counting as 0, so the result agrees with equals as
     * Map.Entry requires.
     */
    @Override
    public final int hashCode() {
        return (getKey() == null ? 0 : getKey().hashCode()) ^
                (getValue() == null ? 0 : getValue().hashCode());
    }

    @Override
    public final V setValue(V v) {
        V oldValue = this.value;
        this.value = v;
        return oldValue;
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
