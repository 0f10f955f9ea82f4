/*
 * Bridges the suspending calendar read to the synchronous list factory: runBlocking holds the
 * calling thread until CalendarBigWidgetHelper's read returns.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import com.talvarex.dev.androidtwelvewidgets.domain.model.calendar.CalendarEventItem
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.big.CalendarBigWidgetHelper
import kotlinx.coroutines.runBlocking

/** The event reads of the calendar lists' factories, which run on a binder thread and may block. */
object CalendarListLoads {
    /** The big calendar's events for the widget the factory's intent names (sample events for the preview id). */
    @JvmStatic
    fun bigCalendarEvents(context: Context, intent: Intent): List<CalendarEventItem> = runBlocking {
        // An intent without a widget id falls back to INVALID_APPWIDGET_ID. Of whatever the read
        // returns, only CalendarEventItem entries are kept and all others are dropped.
        CalendarBigWidgetHelper.readCalendarEvents(context, intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID))
            .filterIsInstance<CalendarEventItem>()
    }
}
