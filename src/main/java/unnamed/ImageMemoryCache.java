/*
 * Declares a memory cache of bitmaps keyed by Coil keys, with lookup, storage with extras and
 * size, and trimming by level.
 */
package unnamed;

import android.graphics.Bitmap;

import coil.memory.MemoryCache$Key;

import java.util.Map;

public interface ImageMemoryCache {
    CacheEntry get(MemoryCache$Key key);

    void trimMemory(int level);

    void set(MemoryCache$Key key, Bitmap bitmap, Map extras, int size);
}
