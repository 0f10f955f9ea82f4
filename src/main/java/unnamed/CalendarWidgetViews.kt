/*
 * Shared helpers for the calendar widgets: colour conversions, a local-day comparison, logging,
 * click wiring and background styling for RemoteViews. It also holds updateAllWidgetsAsync, which
 * walks every placed widget of one provider type. That function resolves the config repository
 * once, reads each widget's stored record and derives its colours, then hands both to the caller's
 * update block; a widget without a matching record is left untouched.
 */
package unnamed

import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.RemoteViews
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.afollestad.assent.Permission
import com.afollestad.assent.isAllGranted
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.time.Instant
import java.time.ZoneId

/** A colour as the ARGB int RemoteViews take. */
val Color.argb: Int get() = toArgb()

/** This ARGB colour with its alpha set to [fraction] (0..1) of opaque. */
fun Int.fraction(fraction: Float): Int = CalendarDayColors.withAlpha(this, fraction)

/** The text colour a record gives its widget's texts, as a colour. */
fun MigrationRecord.eventTextColor(scheme: ColorScheme): Color = Color(primaryTextColor(scheme))

/** Whether every one of [permissions] is granted. */
fun hasPermission(context: Context, vararg permissions: Permission): Boolean = context.isAllGranted(*permissions)

/** Whether [millis] (null: no event) falls on the same local day as [other]. */
fun isSameDay(millis: Long?, other: Long): Boolean {
    // A null time returns false before any date conversion, so an absent event never matches a
    // day.
    millis ?: return false
    // Both instants use the device's current zone. For example, 23:30 and 00:30 an hour later fall
    // on different local dates and give false.
    val zone = ZoneId.systemDefault()
    return Instant.ofEpochMilli(millis).atZone(zone).toLocalDate() == Instant.ofEpochMilli(other).atZone(zone).toLocalDate()
}

/** A calendar widget's note for the log (a missing permission, an empty read). */
fun calendarLog(message: String) {
    Log.w("CalendarWidget", message)
}

/** A tap on [viewId] opens [launchIntent]'s app; without one (not installed) the view gets no tap. */
fun RemoteViews.setLaunchIntent(context: Context, launchIntent: Intent?, appWidgetId: Int, viewId: Int) =
    setOnClickIntent(context, launchIntent, appWidgetId, viewId)

/** A calendar widget's background layer (bg_container) in the scheme's background colour. */
fun RemoteViews.applyColors(colors: ColorScheme) {
    // setColorFilter is called on bg_container by name when the views are applied, so that view
    // must offer setColorFilter(int).
    setInt(R.id.bg_container, "setColorFilter", colors.background.toArgb())
}

/** The background and foreground layers clipped to the widget's rounded outline. */
fun RemoteViews.applyValues(appWidgetId: Int, background: Int, foreground: Int) {
    // Clipping follows each view's outline, normally its background's shape, so both layers get
    // the same rounded corners.
    setBoolean(background, "setClipToOutline", true)
    setBoolean(foreground, "setClipToOutline", true)
}

/**
 * Runs [update] for every placed widget of provider [W] that has a stored record (type [P]), with
 * the colours its palette gives; the updates run side by side and this returns when all are done.
 */
suspend inline fun <reified W : AppWidgetProvider, reified P : MigrationRecord> Context.updateAllWidgetsAsync(
    crossinline update: suspend (Context, Int, ColorScheme, P) -> Unit,
) = coroutineScope {
    val repository = EntryPointResolver.resolve(this@updateAllWidgetsAsync, WidgetEntryPoint::class.java).widgetConfigRepository()
    WidgetUtils.getWidgetIds(this@updateAllWidgetsAsync, W::class.java).forEach { appWidgetId ->
        launch {
            // first() takes only the currently stored value; a null or a record of another type
            // skips this widget.
            val record = repository.getWidgetConfig(appWidgetId).first() as? P ?: return@launch
            // The launches are children of coroutineScope, so one failing update cancels the
            // others and the exception reaches the caller.
            update(this@updateAllWidgetsAsync, appWidgetId, record.resolveWidgetColors(this@updateAllWidgetsAsync), record)
        }
    }
}
