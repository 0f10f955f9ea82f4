/*
 * Turns each swatch's RGB into a Compose Color and drops duplicates, keeping the order they first
 * appear in.
 */
package com.talvarex.dev.androidtwelvewidgets.colors

import androidx.compose.ui.graphics.Color
import androidx.palette.graphics.Palette

internal fun extractColorsFromPaletteTask(palette: Palette): List<Color> {
    return palette.swatches.map { it.rgb }.map { colorValue -> Color(colorValue) }.distinct()
}
