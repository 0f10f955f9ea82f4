/*
 * Gathers color schemes from two sources at the same time, joins them with the wallpaper kolor
 * schemes first, and drops any scheme whose color value was already seen.
 */
package com.talvarex.dev.androidtwelvewidgets.colors

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import logcat.LogPriority
import logcat.logcat

internal suspend fun CoroutineScope.getCompleteWallpaperColorSchemesTask(context: Context): List<ColorScheme> {
    val startMs = System.currentTimeMillis()
    logcat(LogPriority.DEBUG) { "Fetching complete wallpaper color schemes..." }

    // Both lookups start before either is awaited, so they run in parallel in the caller's scope,
    // and each gives an empty list instead of null.
    val kolorsSchemesDeferred = async { wallpaperKolorSchemesOrEmpty(context) }
    val manuallyExtractedSchemesDeferred = async { manuallyExtractedSchemesOrEmpty(context) }

    val colorSchemes = awaitAll(kolorsSchemesDeferred, manuallyExtractedSchemesDeferred).flatten()
    logcat(LogPriority.DEBUG) {
        "Fetched ${colorSchemes.size} kolors extracted schemes in ${System.currentTimeMillis() - startMs} ms"
    }

    // distinctBy keeps the first occurrence, so a kolor scheme wins over a manually extracted
    // scheme with the same colorValue.
    val completeColorSchemes = colorSchemes
        .distinctBy { it.colorValue }

    logcat(LogPriority.DEBUG) { "Total of ${completeColorSchemes.size} color schemes fetched" }
    return completeColorSchemes
}
