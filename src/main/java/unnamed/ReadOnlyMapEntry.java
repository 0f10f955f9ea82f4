package unnamed;

import java.util.Map;

/**
 * Immutable key and value pair. Null keys and values are allowed, and setValue always throws.
 */
public final class ReadOnlyMapEntry implements Map.Entry, ReadOnlyMarker {
    public final Object key;
    public final Object value;

    public ReadOnlyMapEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal to any Map.Entry implementation with an equal key and value.
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry readOnlyMapEntry = (Map.Entry) obj;
        if (!WidgetUtils2.areEqual(this.key, readOnlyMapEntry.getKey()) || !WidgetUtils2.areEqual(this.value, readOnlyMapEntry.getValue())) {
            return false;
        }
        return true;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        Object currentKey = this.key;
        // Computed as the key hash XOR the value hash, with null counting as 0. A key
        // hash of 1 and a value hash of 2 give 3.
        int keyHash = currentKey == null ? 0 : currentKey.hashCode();
        Object currentValue = this.value;
        return keyHash ^ (currentValue != null ? currentValue.hashCode() : 0);
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final String toString() {
        return "MapEntry(key=" + this.key + ", value=" + this.value + ')';
    }
}
