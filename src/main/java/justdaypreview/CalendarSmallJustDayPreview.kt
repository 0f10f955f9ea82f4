/*
 * Draws DateTimeClock for state at the default preview size, converting the preview width to dp
 * with the current density and using it for both sides.
 */
package justdaypreview

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import unnamed.DateTimeClock
import unnamed.MigrationRecord
import unnamed.PreviewSize

/**
 * The gallery's just-day card: the drawing that its configure screen previews, at the small
 * widget size, in the date card's scheme [dateFile].
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun CalendarSmallJustDayPreview(dateFile: ColorScheme, glanceWidgetId: Int, state: MigrationRecord, colorScheme: ColorScheme) {
    // Only the width of the default size is read.
    val size = PreviewSize.DEFAULT
    // Square, as the widget is: its text is sized by the width
    with(LocalDensity.current) { DateTimeClock(state, size.width.toDp(), size.width.toDp(), dateFile) }
}
