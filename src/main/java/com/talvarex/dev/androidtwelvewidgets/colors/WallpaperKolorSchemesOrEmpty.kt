/*
 * Fetches wallpaper kolor schemes and returns an empty list when the repository returns null.
 */
package com.talvarex.dev.androidtwelvewidgets.colors

import android.content.Context

internal suspend fun wallpaperKolorSchemesOrEmpty(context: Context): List<ColorScheme> {
    return ColorSchemeRepository.getWallpaperKolorSchemes(context) ?: emptyList()
}
