package unnamed

/**
 * One cached load of WallpaperSeedCache: the loaded seeds, the instant they expire (epoch ms),
 * and the cache generation they were loaded in.
 */
data class SeedCacheEntry<T>(
    val entry: T,
    val fetchedAt: Long,
    val generation: Long,
)
