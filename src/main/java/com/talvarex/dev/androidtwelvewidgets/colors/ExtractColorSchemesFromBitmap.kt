/*
 * Builds a palette from the bitmap and turns up to seven colors chosen by ColorSelector into
 * single-color schemes. The palette's default scheme is added last, so at most eight schemes come
 * back.
 */
package com.talvarex.dev.androidtwelvewidgets.colors

import android.content.Context
import android.graphics.Bitmap
import theme.ColorSelector

internal suspend fun extractColorSchemesFromBitmapTask(context: Context, bitmap: Bitmap): List<ColorScheme> {
    val palette = ColorSchemeRepository.generatePaletteFromBitmap(bitmap)
    val defaultColorScheme = ColorSchemeRepository.buildColorSchemeFromPalette(context, palette)
    return ColorSelector.select(ColorSchemeRepository.extractColorsFromPalette(palette))
        .take(7)
        .map { ColorScheme.fromColor(it) } + defaultColorScheme
}
