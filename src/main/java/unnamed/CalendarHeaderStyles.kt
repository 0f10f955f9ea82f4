/*
 * Sets RemoteViews text colours for a calendar header from a ColorScheme and a MigrationRecord.
 * applyTheme gives all four header texts one onBackground colour at once. applyTextStyle and
 * applyDayOfMonthStyle then colour single views from the record, so calling either after
 * applyTheme overrides the theme colour for that id.
 */
package unnamed

import android.widget.RemoteViews
import androidx.compose.ui.graphics.toArgb
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme

/** The colours of a calendar header (agenda header widget): its texts on the scheme's background. */
object CalendarHeaderStyles {
    /** Every header text in the scheme's text colour on its background. */
    fun applyTheme(views: RemoteViews, colors: ColorScheme) {
        listOf(R.id.textview_day_of_week, R.id.textview_day_of_year, R.id.textview_day_of_month, R.id.textview_month)
            .forEach { views.setTextColor(it, colors.onBackground.toArgb()) }
    }

    /** A header text in the record's primary text colour. */
    fun applyTextStyle(viewId: Int, colors: ColorScheme, record: MigrationRecord, views: RemoteViews) =
        views.setTextColor(viewId, record.primaryTextColor(colors))

    /** The large day of month in the record's accent colour. */
    fun applyDayOfMonthStyle(viewId: Int, colors: ColorScheme, record: MigrationRecord, views: RemoteViews) =
        views.setTextColor(viewId, record.accentColor(colors))
}
