/*
 * Collects what the configure screens build palette choices from: the stored selection type, the
 * basic seed colours, and two ways to make a ColorScheme, from one seed colour or from four sets
 * of system tones. perceptualComponents and perceptualDistance together measure how far apart two
 * colours look, as Euclidean distance in CIE L*a*b*. isDarkModeEnabled reads only the night bits
 * of the current configuration.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.graphics.ColorUtils
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import com.talvarex.dev.androidtwelvewidgets.colors.WidgetPalette
import palette.getBasicColors

/** The palette a widget stores (type, index, user hex): ColorSchemeRepository's name for it. */
typealias PaletteSelection = WidgetPalette

/** One palette a configure screen offers: the stored selection, the seed it grows from (none for system palettes), its scheme. */
data class PaletteEntry(val palette: PaletteSelection, val seedColor: Color?, val scheme: ColorScheme)

/** The basic colours as palette slots: the BasicColor index and its (light) colour resource, which seeds the tonal scheme. */
object BasicPaletteSlots {
    class Slot(val index: Int, val resId: Int)

    /**
     * Built once, on first use of the object, from each basic colour's index and light resource.
     */
    val slots: List<Slot> = getBasicColors().map { Slot(it.index, it.lightRes) }
}

/** Five system tones of one palette: container, on-container, surface, main colour, on-main colour. */
data class SystemTonePalette(val container: Color, val onContainer: Color, val surface: Color, val main: Color, val onMain: Color)

/** A widget scheme from system tone palettes: [base] gives background and surface, the three accents primary, secondary and accent. */
fun buildFromPalettes(base: SystemTonePalette, primary: SystemTonePalette, secondary: SystemTonePalette, accent: SystemTonePalette) =
    ColorScheme(
        base.container, base.onContainer, base.surface, base.onContainer,
        primary.main, primary.onMain, secondary.main, secondary.onMain, accent.main, accent.onMain,
    )

/** The tonal (or, for a grey seed, neutral) scheme grown from [seedColor]. */
fun buildScheme(isDark: Boolean, seedColor: Color): ColorScheme = ColorScheme.fromColor(seedColor, isDark)

/** A colour's CIE L*a*b* components, for perceptualDistance. */
fun perceptualComponents(color: Color): DoubleArray = DoubleArray(3).also { ColorUtils.colorToLAB(color.toArgb(), it) }

/**
 * Example: black and white lie about 100 apart, since L* runs from 0 to 100 and both have a* and
 * b* near 0.
 */
fun perceptualDistance(a: DoubleArray, b: DoubleArray): Double = ColorUtils.distanceEuclidean(a, b)

/** Whether the device is in night mode. */
fun Context.isDarkModeEnabled(): Boolean =
    (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
