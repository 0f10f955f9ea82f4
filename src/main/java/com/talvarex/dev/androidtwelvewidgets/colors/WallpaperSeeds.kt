/*
 * Collects seed colours from the current wallpaper: first the colours the system reports, then
 * colours picked from a scaled copy of the image when storage access allows reading it.
 */
package com.talvarex.dev.androidtwelvewidgets.colors

import android.app.WallpaperManager
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.toArgb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import theme.ColorSelector

/** Whether the app may read the wallpaper image (storage permission, up to Android 12L). */
fun hasWallpaperAccess(context: Context): Boolean = context.hasLegacyStoragePermission()

/**
 * Runs the same check as hasWallpaperAccess, exposed as a property on Context.
 */
val Context.hasReadStoragePermission: Boolean get() = hasLegacyStoragePermission()

/** The wallpaper image, or null without access or when it can't be read. */
suspend fun Context.readWallpaperDrawable(): Drawable? = withContext(Dispatchers.IO) {
    if (!hasWallpaperAccess(this@readWallpaperDrawable)) null
    else runCatching { WallpaperManager.getInstance(this@readWallpaperDrawable).drawable }.getOrNull()
}

/** Seeds from the wallpaper image's palette: up to seven colourful swatches (ARGB); empty without the image. */
suspend fun computeLegacyWallpaperSeeds(context: Context): List<Int> {
    // A failed step, such as no access or an unreadable image, yields no seeds rather than an
    // error.
    val bitmap = context.readWallpaperDrawable()?.let { scaleDrawableToBitmap(it, 256) } ?: return emptyList()
    val palette = ColorSchemeRepository.generatePaletteFromBitmap(bitmap)
    return ColorSelector.select(ColorSchemeRepository.extractColorsFromPalette(palette)).take(7).map { it.toArgb() }
}

/** The wallpaper's seeds: the colours the system reports for it, then those read from the image (when allowed), without repeats. */
suspend fun computeWallpaperSeeds(wallpaperManager: WallpaperManager, context: Context): List<Int> {
    val reported = withContext(Dispatchers.IO) {
        wallpaperManager.getWallpaperColors(WallpaperManager.FLAG_SYSTEM)
            ?.let { listOfNotNull(it.primaryColor, it.secondaryColor, it.tertiaryColor) }.orEmpty().map { it.toArgb() }
    }
    // distinct keeps first occurrences, so the reported colours lead: [A, B] plus [B, C] gives [A,
    // B, C].
    return (reported + computeLegacyWallpaperSeeds(context)).distinct()
}
