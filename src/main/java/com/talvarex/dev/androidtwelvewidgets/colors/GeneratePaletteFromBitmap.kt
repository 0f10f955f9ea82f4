/*
 * Builds an androidx Palette from the bitmap, capped at colorCount colors.
 */
package com.talvarex.dev.androidtwelvewidgets.colors

import android.graphics.Bitmap
import androidx.palette.graphics.Palette

internal fun generatePaletteFromBitmapTask(bitmap: Bitmap, colorCount: Int): Palette {
    return Palette.Builder(bitmap)
        .maximumColorCount(colorCount)
        .generate()
}
