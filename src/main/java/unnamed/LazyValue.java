/*
 * Computes a value on the first get() from the stored source, keeps it, and then drops the source.
 */
package unnamed;

public final class LazyValue implements e84 {
    public static final Object UNINITIALIZED = new Object();

    public volatile InstanceSource initializer;
    public volatile Object value = UNINITIALIZED;

    @Override
    public final Object get() {
        Object current = value;
        if (current == UNINITIALIZED) {
            InstanceSource source = initializer;
            // A null source after the sentinel check means another call finished in between: value
            // is written before the source is cleared, so re-reading returns that result, or the
            // sentinel itself if no source was ever set.
            if (source == null) {
                return value;
            }
            current = source.get();
            value = current;
            initializer = null;
        }
        return current;
    }
}
