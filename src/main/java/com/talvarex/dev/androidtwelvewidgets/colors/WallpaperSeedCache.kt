package com.talvarex.dev.androidtwelvewidgets.colors

import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.SeedCacheEntry

/**
 * In-memory cache of wallpaper seed colors, keyed by source.
 *
 * Calls are serialized by a mutex. A cached entry is returned while it has not expired
 * (after [maxAgeMs], or [EMPTY_ENTRY_MAX_AGE_MS] for an empty result) and belongs to the
 * current generation; otherwise the seeds are loaded again through the given source and stored.
 *
 * The cache holds at most [maxEntries] entries; when full, the oldest insertion is dropped.
 */
internal class WallpaperSeedCache(
    private val clock: () -> Long = System::currentTimeMillis,
) {

    private val mutex = Mutex()
    private val generation = AtomicLong()

    private val entries = LinkedHashMap<String, SeedCacheEntry<List<Any>>>()

    suspend fun <T : Any> get(key: String, seedSource: suspend () -> List<T>): List<T> {
        mutex.withLock {
            while (true) {
                val currentGeneration = generation.get()
                // fetchedAt holds the expiry instant, not the fetch time. Entries from another
                // generation are ignored.
                val fresh = entries[key]
                    ?.takeIf { it.generation == currentGeneration }
                    ?.takeIf { clock() < it.fetchedAt }
                    ?.entry
                if (fresh != null) {
                    // Values are stored erased, so a key must always be used with one element type
                    // or the cast fails at the caller.
                    @Suppress("UNCHECKED_CAST")
                    return fresh as List<T>
                }
                // Runs under the mutex, so other callers wait for the load.
                val loaded = seedSource()
                // A load that spans a generation change is dropped and retried.
                if (currentGeneration != generation.get()) continue
                // Removing first moves the key to the end of the insertion order, so a re-stored
                // key counts as newest.
                entries.remove(key)
                entries[key] = SeedCacheEntry(
                    entry = loaded as List<Any>,
                    fetchedAt = clock() + if (loaded.isEmpty()) EMPTY_ENTRY_MAX_AGE_MS else maxAgeMs,
                    generation = currentGeneration,
                )
                trimToSize()
                return loaded
            }
        }
    }

    private fun trimToSize() {
        while (entries.size > maxEntries) {
            val oldest = entries.keys.first()
            entries.remove(oldest)
        }
    }

    companion object {
        const val DEFAULT_MAX_AGE_MS = 2 * 60 * 1000L
        private const val EMPTY_ENTRY_MAX_AGE_MS = 30_000L
        const val DEFAULT_MAX_ENTRIES = 2
    }

    private val maxAgeMs = DEFAULT_MAX_AGE_MS
    private val maxEntries = DEFAULT_MAX_ENTRIES
}
