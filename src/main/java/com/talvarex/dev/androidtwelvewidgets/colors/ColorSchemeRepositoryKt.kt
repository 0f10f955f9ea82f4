/*
 * Helpers for widget colors: they load the home-screen wallpaper drawable with a bundled fallback
 * image, check the legacy storage read permission, scale a drawable down to a size-bounded bitmap
 * and parse hex color strings.
 */
@file:JvmName("ColorSchemeRepositoryKt")

package com.talvarex.dev.androidtwelvewidgets.colors

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.graphics.createBitmap
import com.talvarex.dev.androidtwelvewidgets.R
import kotlin.coroutines.cancellation.CancellationException
import logcat.LogPriority
import logcat.asLog
import logcat.logcat

/**
 * Returns the drawable from readWallpaperDrawable when it is non-null, and otherwise a bundled
 * wallpaper image picked by dark.
 */
suspend fun Context.getHomescreenWallpaperDrawable(dark: Boolean): Drawable? {
    val rawWallpaper = readWallpaperDrawable()

    if (rawWallpaper == null) {
        return resources.getDrawable(
            if (dark) R.drawable.ios_16_wallpaper_dark
            else R.drawable.ios_16_wallapper_light, null
        )
    }
    return rawWallpaper
}

fun Context.hasLegacyStoragePermission(): Boolean {
    // This is true only on API level S_V2 or lower with READ_EXTERNAL_STORAGE granted, so on newer
    // releases it is always false.
    return Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2
            && ContextCompat.checkSelfPermission(this, READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
}

/**
 * Converts a Drawable to a Bitmap whose larger side is at most [maxDimension].
 * Handles both [BitmapDrawable] and other drawables, which are drawn onto a new bitmap.
 * Returns null if the conversion fails.
 */
fun scaleDrawableToBitmap(drawable: Drawable, maxDimension: Int): Bitmap? {
    return try {
        // A non-positive intrinsic size, such as the -1 of a drawable without one, falls back to
        // maxDimension.
        val originalWidth = drawable.intrinsicWidth.takeIf { it > 0 } ?: maxDimension
        val originalHeight = drawable.intrinsicHeight.takeIf { it > 0 } ?: maxDimension

        // Scale down so that the larger side fits within maxDimension
        val scale = minOf(1f, maxDimension.toFloat() / maxOf(originalWidth, originalHeight))
        
        // For example, 4000x3000 with maxDimension 1000 gives a scale of 0.25, so 1000x750. The
        // scale is capped at 1, so smaller images keep their size, and coerceAtLeast(1) stops a
        // very thin side from truncating to 0.
        val width = (originalWidth * scale).toInt().coerceAtLeast(1)
        val height = (originalHeight * scale).toInt().coerceAtLeast(1)

        if (drawable is BitmapDrawable) {
            val originalBitmap = drawable.bitmap
            val scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, width, height, true)
            try {
                // The copy is an immutable ARGB_8888 bitmap of its own, so the intermediate can be
                // recycled afterwards.
                scaledBitmap.copy(Bitmap.Config.ARGB_8888, false)
            } finally {
                // The identity check keeps the drawable's own bitmap from being recycled when
                // createScaledBitmap returned that same object.
                if (scaledBitmap !== originalBitmap) scaledBitmap.recycle()
            }
        } else {
            val bitmap = createBitmap(width, height)
            // The bounds are saved and restored in finally, so the caller's drawable keeps its
            // layout bounds even if drawing fails.
            val originalBounds = Rect(drawable.bounds)
            try {
                drawable.setBounds(0, 0, bitmap.width, bitmap.height)
                drawable.draw(Canvas(bitmap))
            } catch (e: Exception) {
                // The partly drawn bitmap is freed before the error reaches the outer handler,
                // which logs it and returns null.
                bitmap.recycle()
                throw e
            } finally {
                drawable.bounds = originalBounds
            }
            bitmap
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that the generic catch below does not swallow it.
        throw e
    }
    catch (e: Exception) {
        logcat("WidgetColors", LogPriority.WARN) { "Wallpaper acquisition failed: ${e.asLog()}" }
        null
    }
}

/**
 * Accepts six or eight hex digits with an optional leading "#", and six digits get opaque alpha;
 * "#FF0000" becomes 0xFFFF0000. Any other length or a non-hex character gives null.
 */
fun String.parseHexColor(): Color? {
    val hex = removePrefix("#")
    if (hex.length == 6 || hex.length == 8) {
        val value = hex.toLongOrNull(16) ?: return null
        return Color(
            (if (removePrefix("#").length == 6) 0xFF000000L or value
            else value).toInt()
        )
    }
    return null
}
