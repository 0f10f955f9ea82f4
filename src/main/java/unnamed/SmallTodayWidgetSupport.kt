/*
 * Shared pieces for the calendar widgets. They include the IO dispatcher their work runs on, a
 * permission check with a log hook, and the day header filled from the current time. A broadcast
 * asks a provider to redraw all its widgets, and RemoteViewStyler sets colours and clicks. The
 * colour helpers prefer the record's stored colours over the scheme's, matching the other widgets'
 * helpers.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.compose.ui.graphics.toArgb
import com.afollestad.assent.Permission
import com.afollestad.assent.isAllGranted
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import kotlinx.coroutines.Dispatchers
import java.util.Calendar
import java.util.Locale

/** Where the calendar widgets read events and build views. */
object CalendarDispatchers {
    @JvmField
    val dispatcher = Dispatchers.IO
}

/** The calendar widgets' READ_CALENDAR gate. */
object CalendarPermissions {
    /**
     * True only when every listed permission is granted.
     */
    @JvmStatic
    fun isGranted(context: Context, vararg permissions: Permission): Boolean = context.isAllGranted(*permissions)

    /** Where a widget notes what it could not read. */
    @JvmField
    val log: (String) -> Unit = ::calendarLog
}

/** The add button's tint: the record's accent colour, ARGB. */
fun MigrationRecord.addIconColor(scheme: ColorScheme): Int = accentColor(scheme)

/** The day's header of a calendar widget: today's day of month and weekday name. */
fun fillEvents(@Suppress("UNUSED_PARAMETER") context: Context, @Suppress("UNUSED_PARAMETER") appWidgetId: Int, views: RemoteViews) {
    // Read once, so the day number and the weekday come from the same instant, in the default time
    // zone and locale.
    val now = Calendar.getInstance()
    // toString adds no padding, so the seventh shows as 7, not 07.
    views.setTextViewText(R.id.textview_dayindex, now.get(Calendar.DAY_OF_MONTH).toString())
    views.setTextViewText(R.id.textview_dayname, now.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault()))
}

/** Asks provider [W] to redraw every placed widget (the update broadcast with all its ids). */
inline fun <reified W : AppWidgetProvider> CalendarEventQueries.updateAllWidgets(context: Context) {
    // The explicit component limits the broadcast to W. The extra carries every placed id, so the
    // provider's onUpdate redraws all of them.
    val ids = WidgetUtils.getWidgetIds(context, W::class.java)
    context.sendBroadcast(
        Intent(context, W::class.java)
            .setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
    )
}

/** The styles of a calendar widget's views. */
object RemoteViewStyler {
    /** The widget's background (root_background) in the scheme's background. */
    @JvmStatic
    fun applyColors(views: RemoteViews, scheme: ColorScheme) {
        // setColorFilter tints the background drawable with the scheme's colour instead of
        // replacing the drawable.
        views.setInt(R.id.root_background, "setColorFilter", scheme.background.toArgb())
    }

    /** A text in the record's primary text colour. */
    @JvmStatic
    fun applyTextStyle(viewId: Int, scheme: ColorScheme, record: MigrationRecord, views: RemoteViews) =
        views.setTextColor(viewId, record.primaryTextColor(scheme))

    /** A tap on the widget's root opens the configured app (nothing when it is not installed). */
    @JvmStatic
    fun applyRootStyle(views: RemoteViews, context: Context, launchIntent: Intent?, appWidgetId: Int, viewId: Int) =
        views.setOnClickIntent(context, launchIntent, appWidgetId, viewId)
}
