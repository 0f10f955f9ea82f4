/*
 * Two unrelated converters: one rounds a Double to an Int, the other reads a scheme's background
 * as ARGB.
 */
package unnamed

import androidx.compose.ui.graphics.toArgb
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import kotlin.math.roundToInt

/** Helpers under one invented name: the sample weather's whole degrees, a preview background's tint. */
object BorderModifier {
    /**
     * roundToInt rounds halves up: 21.5 gives 22 and -21.5 gives -21. NaN throws.
     */
    @JvmStatic
    fun format(value: Double): Int = value.roundToInt()

    /** The tint of a preview's background view (WidgetPreviewRenderer): [scheme]'s background, ARGB. */
    @JvmStatic
    fun toColorFilter(scheme: ColorScheme): Int = scheme.background.toArgb()
}
