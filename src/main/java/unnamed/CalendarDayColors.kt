package unnamed

import androidx.core.graphics.ColorUtils

/** Colours of a calendar day cell. */
object CalendarDayColors {
    /** The today circle behind the day number: the accent, half transparent so the number reads on it. */
    @JvmStatic
    fun indicatorColor(accent: Int): Int = ColorUtils.setAlphaComponent(accent, 0x80)

    /** [color] with its alpha set to [fraction] (0..1) of opaque. */
    @JvmStatic
    fun withAlpha(color: Int, fraction: Float): Int = ColorUtils.setAlphaComponent(color, (fraction * 255).toInt())
}
