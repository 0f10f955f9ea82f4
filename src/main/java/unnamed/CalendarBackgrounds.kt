/*
 * Tints a big calendar widget's header and root background through RemoteViews, and makes one view
 * open the calendar at today. Colours come in as Compose Colors or ARGB ints, and resolve and
 * backgroundStyle turn a record's choice into the int that setRootContainer takes.
 */
package unnamed

import android.content.Context
import android.widget.RemoteViews
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import com.talvarex.dev.androidtwelvewidgets.utils.calendarPendingIntent
import com.talvarex.dev.androidtwelvewidgets.utils.calendarTimeIntent

/** The background and header of a calendar widget with a month header (big calendar). */
object CalendarBackgrounds {
    /** The header strip in the scheme's surface colour. */
    @JvmStatic
    fun bindHeader(views: RemoteViews, colors: ColorScheme) {
        // setColorFilter is called by name on the header view, so that view must have a
        // setColorFilter(int) method, as ImageView does.
        views.setInt(R.id.background_header, "setColorFilter", colors.surface.toArgb())
    }

    /** A background colour as the ARGB int the views take. */
    @JvmStatic
    fun resolve(@Suppress("UNUSED_PARAMETER") context: Context, background: Color): Int = background.toArgb()

    /** The widget's background (root_background) in [background]; a tap on [viewId] opens the calendar at today. */
    @JvmStatic
    fun setRootContainer(views: RemoteViews, context: Context, background: Int, appWidgetId: Int, viewId: Int) {
        // The same call by name tints root_background, so it has the same view requirement as the
        // header.
        views.setInt(R.id.root_background, "setColorFilter", background)
        // The calendar intent is built when the views are bound, so "today" means the day of that
        // update.
        views.setOnClickPendingIntent(viewId, calendarPendingIntent(context, calendarTimeIntent(System.currentTimeMillis()), appWidgetId))
    }
}

/** The background colour the record names, in the colours its palette gives. */
fun MigrationRecord.backgroundStyle(context: Context): Color = backgroundColor(resolveWidgetColors(context))

/** The colour of icons on the widget's background (the refresh button). */
val ColorScheme.icon: Color get() = onBackground
