/*
 * Named store that writes long values under string keys and can be reset.
 */
package unnamed;

public interface LongStore {
    String name();

    void putLong(String key, long value);

    void reset();
}
