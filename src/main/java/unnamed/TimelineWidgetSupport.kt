/*
 * Gathers small adapters that the timeline and calendar widgets use while building RemoteViews.
 * They fetch dependencies from the singleton graph, turn record and scheme colours into ARGB ints,
 * and fill the month header with its text, colour and tap action. Most functions only delegate, so
 * they are thin names over that logic. Colours pass through toArgb because the RemoteViews setters
 * used here take int colours.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.res.ColorStateList
import android.widget.RemoteViews
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import com.talvarex.dev.androidtwelvewidgets.utils.calendarPendingIntent
import com.talvarex.dev.androidtwelvewidgets.utils.calendarTimeIntent
import kotlinx.coroutines.Dispatchers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Where the widgets read their stored records and build their views: off the main thread. */
val WidgetDispatcher = Dispatchers.IO

/** The singleton graph's entry point [entryPoint] (EntryPointResolver). */
fun <T : Any> Context.entryPointAccessors(entryPoint: Class<T>): T = EntryPointResolver.resolve(this, entryPoint)

/** The singleton graph's entry point from a provider's onUpdate (AppWidgetEntryPoints). */
fun <T : Any> widgetEntryPointAccessors(context: Context, manager: AppWidgetManager, appWidgetIds: IntArray, entryPoint: Class<T>): T =
    AppWidgetEntryPoints.get(context, manager, appWidgetIds, entryPoint)

/** A colour as the ARGB int RemoteViews take. */
fun colorToInt(color: Color): Int = color.toArgb()

/** The colour of icons drawn on the widget's background (the refresh button). */
val ColorScheme.iconsLight: Color get() = onBackground

/** How many rows of a timeline fit this size (as many as of a month grid). */
val PreviewSize.numberOfRows: Int get() = rowCount()

/** The colours the widget's record gives it. */
fun MigrationRecord.theme(context: Context): ColorScheme = resolveWidgetColors(context)

/** The colours a widget is drawn in for [theme]. */
fun resolveTheme(@Suppress("UNUSED_PARAMETER") context: Context, theme: ColorScheme): ColorScheme = theme

/** The widget's root ([viewId]) tinted with the theme's background. */
fun RemoteViews.applyRemoteViewsLight(context: Context, theme: ColorScheme, appWidgetId: Int, viewId: Int) {
    // RemoteViews.setColorStateList exists from API 31. It invokes setBackgroundTintList on the
    // view with a single-colour list, so every view state gets the background colour.
    setColorStateList(viewId, "setBackgroundTintList", ColorStateList.valueOf(theme.background.toArgb()))
}

/** The month header: "December · Week 51" in the record's text colour. */
fun applyMonthNameAndWeek(viewId: Int, colors: ColorScheme, settings: MigrationRecord, views: RemoteViews) {
    // One Date feeds both the month name and the week, so both come from the same instant even if
    // the call runs across midnight.
    val now = Date()
    // WEEK_OF_YEAR follows the default locale's first day of week and minimal days, so a day near
    // the end of December can yield Week 1.
    val week = Calendar.getInstance().apply { time = now }.get(Calendar.WEEK_OF_YEAR)
    views.setTextViewText(viewId, "${SimpleDateFormat("MMMM", Locale.getDefault()).format(now)} · Week $week")
    views.setTextColor(viewId, settings.primaryTextColor(colors))
}

/** A tap on the month header opens the calendar at today. */
fun RemoteViews.applyHeaderTheme(context: Context, appWidgetId: Int) {
    // currentTimeMillis is read when the views are built, not when the user taps. The tap opens
    // the calendar at that build moment until the widget is updated again.
    setOnClickPendingIntent(R.id.textview_month, calendarPendingIntent(context, calendarTimeIntent(System.currentTimeMillis()), appWidgetId))
}

/** Text beside a widget's main text (dates under titles): the record's secondary text colour, ARGB. */
fun MigrationRecord.secondaryTextColor(scheme: ColorScheme): Int = statusColor(scheme).toArgb()

/** Tints [resId] (an ImageView) with [color]. */
fun RemoteViews.setColorFilter(resId: Int, color: Int) = setInt(resId, "setColorFilter", color)
