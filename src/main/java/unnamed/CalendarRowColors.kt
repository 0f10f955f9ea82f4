/*
 * Gives ARGB ints for the rows of a calendar event list: scheme surface and background for the day
 * column, record-driven colours for dates and week lines, and a contrast colour derived from an
 * event's colour. dividerColor is built on weekDetailsColor, so changing the latter also changes
 * the divider.
 */
package unnamed

import android.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.graphics.ColorUtils
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme

/** Colours of a calendar event row (moved from AppUtils2): its texts on the event's own colour. */
object CalendarRowColors {
    /**
     * Example: pure blue 0xFF0000FF has a luminance near 0.07, so it is blended halfway to white,
     * giving about 0xFF7F7FFF. A translucent input's alpha is also blended halfway toward opaque.
     */
    @JvmStatic
    fun getContrastingColor(centerColor: Int): Int {
        // Dark colors (luminance under 0.5) are lightened by half and the rest darkened by
        // half. Black is therefore lightened.
        return if (ColorUtils.calculateLuminance(centerColor) < 0.5) ColorUtils.blendARGB(
            centerColor,
            Color.WHITE, 0.5f
        ) else ColorUtils.blendARGB(centerColor, Color.BLACK, 0.5f)
    }

    /** The first row's day column: on the scheme's surface. */
    @JvmStatic
    fun surface(scheme: ColorScheme): Int = scheme.surface.toArgb()

    /** Later rows' day column: on the scheme's background. */
    @JvmStatic
    fun background(scheme: ColorScheme): Int = scheme.background.toArgb()

    /** The first row's date (on the surface): the scheme's text on surface. */
    @JvmStatic
    fun firstDayTextColor(record: MigrationRecord, scheme: ColorScheme): Int = scheme.onSurface.toArgb()

    /** Later rows' dates: the record's text colour. */
    @JvmStatic
    fun dayTextColor(record: MigrationRecord, scheme: ColorScheme): Int = record.primaryTextColor(scheme)

    /** The "Week N" line: the record's secondary text colour. */
    @JvmStatic
    fun weekDetailsColor(record: MigrationRecord, scheme: ColorScheme): Int = record.statusColor(scheme).toArgb()

    /** The line between weeks: the secondary text colour, faint. */
    @JvmStatic
    fun dividerColor(record: MigrationRecord, scheme: ColorScheme): Int = withAlphaOf(weekDetailsColor(record, scheme))

    /**
     * 0x40 is 64 of 255, about a quarter opaque; any alpha the colour had is replaced, not
     * multiplied.
     */
    private fun withAlphaOf(color: Int): Int = ColorUtils.setAlphaComponent(color, 0x40)
}
