/*
 * Pairs each BasicColor with its light and dark colour resources and formats colour ints as hex.
 * toColorHex pads to eight hex digits with the alpha first. For example, 0x0000FF00 gives
 * "#0000FF00", and an opaque colour whose Int is negative, such as 0xFF2196F3, still prints as
 * "#FF2196F3".
 */
package palette

import androidx.annotation.ColorRes
import com.talvarex.dev.androidtwelvewidgets.enums.BasicColor
import unnamed.ColorResourceIds

/**
 * One of the basic widget colours: its BasicColor index and its colour resources for light and
 * dark mode.
 */
data class PaletteColor(val index: Int, @ColorRes val lightRes: Int, @ColorRes val darkRes: Int) {
    @ColorRes
    fun colorRes(isDark: Boolean): Int = if (isDark) darkRes else lightRes
}

/** The basic colours in BasicColor order. */
fun getBasicColors(): List<PaletteColor> = BasicColor.entries.map { color ->
    val (light, dark) = when (color) {
        // The when covers every BasicColor without an else, so a new entry fails to compile until
        // it gets its pair.
        BasicColor.Blue -> ColorResourceIds.basic_blue to ColorResourceIds.basic_blue_dark
        BasicColor.Green -> ColorResourceIds.basic_green to ColorResourceIds.basic_green_dark
        BasicColor.Purple -> ColorResourceIds.basic_purple to ColorResourceIds.basic_purple_dark
        BasicColor.Brown -> ColorResourceIds.basic_brown to ColorResourceIds.basic_brown_dark
        BasicColor.Red -> ColorResourceIds.basic_red to ColorResourceIds.basic_red_dark
        BasicColor.Black -> ColorResourceIds.basic_black to ColorResourceIds.basic_black_dark
        BasicColor.White -> ColorResourceIds.basic_white to ColorResourceIds.basic_white_dark
        BasicColor.Cyan -> ColorResourceIds.basic_cyan to ColorResourceIds.basic_cyan_dark
        BasicColor.Yellow -> ColorResourceIds.basic_yellow to ColorResourceIds.basic_yellow_dark
        BasicColor.Orange -> ColorResourceIds.basic_orange to ColorResourceIds.basic_orange_dark
        BasicColor.Pink -> ColorResourceIds.basic_pink to ColorResourceIds.basic_pink_dark
        BasicColor.Lemon -> ColorResourceIds.basic_lemon to ColorResourceIds.basic_lemon_dark
        BasicColor.Indigo -> ColorResourceIds.basic_indigo to ColorResourceIds.basic_indigo_dark
        BasicColor.IndigoDarker -> ColorResourceIds.basic_indigo_darker to ColorResourceIds.basic_indigo_darker_dark
        BasicColor.DeepPurple -> ColorResourceIds.basic_deep_purple to ColorResourceIds.basic_deep_purple_dark
        // AndroidGreen uses the same resource in both modes, so its colour doesn't change with the
        // theme.
        BasicColor.AndroidGreen -> ColorResourceIds.android_green to ColorResourceIds.android_green
    }
    // index comes from the BasicColor itself, not from the position in this list.
    PaletteColor(color.index, light, dark)
}

/** "#AARRGGBB" for an ARGB colour int. */
fun Int.toColorHex(): String = String.format("#%08X", this)
