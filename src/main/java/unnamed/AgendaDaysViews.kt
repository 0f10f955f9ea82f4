/*
 * Small widget helpers: how many 40 dp rows fit a height, a tap that opens the calendar, and a
 * provider's placed ids. Example: with 80 px rows, a 300 px height gives 3 rows.
 */
package unnamed

import android.content.Context
import android.widget.RemoteViews
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.utils.calendarPendingIntent
import com.talvarex.dev.androidtwelvewidgets.utils.calendarTimeIntent

/** A month grid's cell height in px: the rows that fit a widget's height. */
private val DAY_ROW_HEIGHT get() = dpToPx(40)

/** How many rows of days fit this size; 0 when the host has not reported a height. */
fun PreviewSize.rowCount(): Int = height / DAY_ROW_HEIGHT

/** A tap on the widget outside its lists opens the calendar at today. */
fun RemoteViews.configureViews(context: Context, sizeInfo: MigrationRecord, remoteViews: RemoteViews) {
    // The time is read when the views are built, so the tap opens the day of that update until the
    // widget updates again.
    val openToday = calendarPendingIntent(context, calendarTimeIntent(System.currentTimeMillis()), sizeInfo.requestCode)
    remoteViews.setOnClickPendingIntent(R.id.root_container, openToday)
}

/** The ids of the placed widgets of [provider]. */
fun Context.widgetIds(provider: Class<out android.appwidget.AppWidgetProvider>): IntArray =
    WidgetUtils.getWidgetIds(this, provider)
