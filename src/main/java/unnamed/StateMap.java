/*
 * A persistent map builder limited to keys of type androidx.compose.runtime.g and values of type
 * LocalValueHolder, which builds a LayoutCoordinates view. Lookups with any other key or value
 * type return false, null or the default without touching the map.
 */
package unnamed;

public final class StateMap extends PersistentMapBuilder {
    public LayoutCoordinates cachedView;

    @Override
    public final boolean containsKey(Object key) {
        if (!(key instanceof androidx.compose.runtime.g)) {
            return false;
        }
        return super.containsKey((androidx.compose.runtime.g) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        if (!(value instanceof LocalValueHolder)) {
            return false;
        }
        return super.containsValue((LocalValueHolder) value);
    }

    @Override
    public final LayoutCoordinates build() {
        TrieNode root = this.root;
        // cachedView must be set before the first build, since its node is read here. When the
        // root differs, a new OwnershipMarker is installed and a view over the current root and
        // entry count is created.
        LayoutCoordinates cached = this.cachedView;
        // Rebuild only when the root changed since the last build
        if (root != cached.node) {
            this.ownership = new OwnershipMarker(11);
            cached = new LayoutCoordinates(this.root, this.entryCount);
        }
        this.cachedView = cached;
        return cached;
    }

    @Override
    public final Object get(Object key) {
        if (!(key instanceof androidx.compose.runtime.g)) {
            return null;
        }
        return (LocalValueHolder) super.get((androidx.compose.runtime.g) key);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof androidx.compose.runtime.g)) {
            return defaultValue;
        }
        // The default must be a LocalValueHolder or null, since it is cast before it reaches the
        // map.
        return (LocalValueHolder) super.getOrDefault((androidx.compose.runtime.g) key, (LocalValueHolder) defaultValue);
    }

    @Override
    public final Object remove(Object key) {
        if (!(key instanceof androidx.compose.runtime.g)) {
            return null;
        }
        return (LocalValueHolder) super.remove((androidx.compose.runtime.g) key);
    }

    public StateMap(PersistentLocalsMap map) {
        super(map);
    }
}
