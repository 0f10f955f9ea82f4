/*
 * Lists the gallery's themes, each made of a name resource, a palette selection and a seed colour.
 * A theme's light or dark scheme is built only when fallbackScheme is called.
 */
package com.talvarex.dev.androidtwelvewidgets.colors

import androidx.compose.ui.graphics.Color
import com.talvarex.dev.androidtwelvewidgets.R
import unnamed.PaletteEntry
import unnamed.PaletteSelection
import unnamed.buildScheme

/** The palettes the widget gallery previews in: the app's dynamic colours, drawn from Material 3's baseline seed when no device colours are at hand. */
object AppGalleryThemes {
    class GalleryTheme(val themeName: Int, private val palette: PaletteSelection, private val seed: Color) {
        fun fallbackScheme(isDark: Boolean) = PaletteEntry(palette, seed, buildScheme(isDark, seed))
    }

    /**
     * Holds a single theme.
     */
    val schemes = listOf(GalleryTheme(R.string.dynamic, PaletteSelection.DEFAULT, Color(0xFF6750A4)))
}
