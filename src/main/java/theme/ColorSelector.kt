/*
 * Reduces wallpaper swatches to seed colours: at most 24, one for each 15-degree band of the
 * 360-degree hue circle.
 */
package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.materialkolor.hct.Hct

/** Picks seed colours from a wallpaper's swatches: colourful ones first (chroma at least 5), most colourful first, one per 15-degree hue band. */
object ColorSelector {
    /**
     * The sort has to come before distinctBy, which keeps the first colour of each band. Example:
     * hues 10 and 14 share band 0, and the one with more chroma is kept.
     */
    fun select(colors: List<Color>): List<Color> =
        colors.map { it to Hct.fromInt(it.toArgb()) }
            .filter { (_, hct) -> hct.chroma >= 5.0 }
            .sortedByDescending { (_, hct) -> hct.chroma }
            .distinctBy { (_, hct) -> (hct.hue / 15).toInt() }
            .map { it.first }
}
