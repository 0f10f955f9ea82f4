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
        // Equal only to another ReadOnlyMapEntry, never to other Map.Entry implementations.
        if (!(obj instanceof ReadOnlyMapEntry)) {
            return false;
        }
        ReadOnlyMapEntry readOnlyMapEntry = (ReadOnlyMapEntry) obj;
        if (!WidgetUtils2.areEqual(this.key, readOnlyMapEntry.key) || !WidgetUtils2.areEqual(this.value, readOnlyMapEntry.value)) {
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
        // Computed as 31 times the key hash plus the value hash, with null counting as 0. A key
        // hash of 1 and a value hash of 2 give 33.
        int keyHash = (currentKey == null ? 0 : currentKey.hashCode()) * 31;
        Object currentValue = this.value;
        return keyHash + (currentValue != null ? currentValue.hashCode() : 0);
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final String toString() {
        return "MapEntry(key=" + this.key + ", value=" + this.value + ')';
    }
}
