/*
 * Drives WallpaperSeedCache with a fake clock and counts how often the loader runs. This shows how
 * long seeds are reused and how many keys the cache keeps.
 */
package com.talvarex.dev.androidtwelvewidgets.colors

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class WallpaperSeedCacheTest {
    private var now = 0L
    private var loads = 0
    private val cache = WallpaperSeedCache(clock = { now })

    /**
     * A miss runs the lambda and bumps loads. A hit returns the stored list and leaves loads
     * alone.
     */
    private suspend fun seeds(key: String, result: List<Int>) = cache.get(key) { loads++; result }

    @Test
    fun seedsAreReusedUntilTheyExpireAndEmptyResultsExpireSooner() = runBlocking {
        seeds("wallpaper", listOf(1, 2))
        // After one minute, the stored [1, 2] is still served. After a further DEFAULT_MAX_AGE_MS
        // it has expired, [3] is loaded, and loads is two.
        now += 60_000
        assertEquals(listOf(1, 2), seeds("wallpaper", listOf(3)))
        assertEquals(1, loads)
        now += WallpaperSeedCache.DEFAULT_MAX_AGE_MS
        assertEquals(listOf(3), seeds("wallpaper", listOf(3)))

        seeds("empty", emptyList())
        now += 30_000
        // An empty list is loaded again after only 30 seconds, which brings loads to 4.
        seeds("empty", emptyList())
        assertEquals(4, loads)
    }

    @Test
    fun onlyTheNewestKeysStay() = runBlocking {
        // a, b and c load three times. b is still held, but a was dropped when c came, so the five
        // calls load four times and only the two newest keys stay.
        seeds("a", listOf(1))
        seeds("b", listOf(2))
        seeds("c", listOf(3))
        seeds("b", listOf(2))
        seeds("a", listOf(1))
        assertEquals(4, loads)
    }
}
