/*
 * Derives one ColorScheme from a seed colour and builds MigrationRecords that differ only in their
 * colour fields. It then checks how the colour accessors resolve against that scheme. A parseable
 * user hex wins over the scheme, while unreadable text falls back to the scheme's role. Colour
 * names pick scheme roles, and an unset hand colour follows the primary colour.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import com.talvarex.dev.androidtwelvewidgets.colors.WidgetPalette
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MigrationRecordTest {
    /**
     * Every expectation is read from this scheme, so the test doesn't depend on the exact colours
     * fromColor derives.
     */
    private val scheme = ColorScheme.fromColor(Color(0xFF3366CC))

    /**
     * With the defaults, every colour is unset except the background name "BACKGROUND".
     */
    private fun record(
        primary: String? = null,
        background: String = "BACKGROUND",
        hourHand: String? = null,
    ) = MigrationRecord(
        widgetId = 1, palette = WidgetPalette.default(), userDefinedPrimaryColor = primary,
        backgroundColor = background, hourHandColor = hourHand, shapeId = "circle", temperatureUnit = "°C",
    )

    @Test
    fun userColoursWinOverTheSchemeAndUnreadableOnesFallBack() {
        // "#FF0000" parses to opaque red, 0xFFFF0000 as a signed Int; primaryColor returns an Int,
        // unlike backgroundColor and hourHandColor, which return Color.
        assertEquals(0xFFFF0000.toInt(), record(primary = "#FF0000").primaryColor(scheme))
        // "red-ish" can't be parsed, so the scheme's primary colour is returned instead.
        assertEquals(scheme.primary.toArgb(), record(primary = "red-ish").primaryColor(scheme))
        assertEquals(scheme.accent.toArgb(), record().accentColor(scheme))
    }

    @Test
    fun namedColoursResolveAgainstTheScheme() {
        assertEquals(scheme.surface, record(background = "SURFACE").backgroundColor(scheme))
        // A background named "gradient" resolves to the scheme's background colour.
        assertEquals(scheme.background, record(background = "gradient").backgroundColor(scheme))
        assertEquals(scheme.onAccent, record(hourHand = "ON_ACCENT").hourHandColor(scheme))
        // No hand colour named: the hand follows the widget's primary colour, the user's if set.
        assertEquals(Color(0xFF00FF00), record(primary = "#00FF00").hourHandColor(scheme))
    }
}
