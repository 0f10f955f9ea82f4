package unnamed

import android.graphics.Color
import androidx.core.graphics.ColorUtils

/** Colours of a calendar event row (moved from AppUtils2): its texts on the event's own colour. */
object CalendarRowColors {
    @JvmStatic
    fun getContrastingColor(centerColor: Int): Int {
        // Dark colors (luminance under 0.5) are lightened by half and the rest darkened by
        // half. Black is therefore lightened.
        return if (ColorUtils.calculateLuminance(centerColor) < 0.5) ColorUtils.blendARGB(
            centerColor,
            Color.WHITE, 0.5f
        ) else ColorUtils.blendARGB(centerColor, Color.BLACK, 0.5f)
    }
}
