/*
 * Builds the agenda header widget's RemoteViews and pushes them to the home screen.
 * createHeaderViews sizes and tints the header text views, sets the "day of year / days in year"
 * counter and makes the whole widget a calendar shortcut. update reads the widget's size from its
 * AppWidgetManager options, loads the stored config for that id, resolves its colors and renders
 * through createHeaderViews. updateAll walks every placed AgendaHeaderWidget id and calls update
 * only for ids that have a stored config.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.calendar.agenda.header

import com.talvarex.dev.androidtwelvewidgets.utils.calendarTimeIntent
import com.talvarex.dev.androidtwelvewidgets.utils.calendarPendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.widget.RemoteViews
import java.time.Year
import java.util.Calendar
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import unnamed.ComponentLocator
import dagger.hilt.android.internal.Contexts
import unnamed.EntryPointResolver
import unnamed.LayoutResources
import unnamed.MigrationRecord
import unnamed.PreviewSize
import unnamed.ResourceIds
import unnamed.WidgetEntryPoint
import unnamed.CalendarHeaderStyles
import unnamed.WidgetUtils
import unnamed.contrastingColor
import com.talvarex.dev.androidtwelvewidgets.utils.dp2px as dp
import androidx.compose.ui.graphics.toArgb
import unnamed.appWidgetId
import unnamed.resolveWidgetColors as colorScheme

object AgendaHeaderWidgetCompanion {

  @JvmStatic
  fun createHeaderViews(context: Context, size: PreviewSize, widgetConfig: MigrationRecord, colors: ColorScheme): RemoteViews {

    val appWidgetId = widgetConfig.appWidgetId
    val views = RemoteViews(context.packageName, LayoutResources.agenda_header_widget)

    // A width of zero or less skips all styling, and returns the bare header layout.
    if (size.width > 0) {
      // Calendar.DAY_OF_YEAR is 1-based, so the first of January gives 1.
      val today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
      // Year.length() is 366 in a leap year and 365 otherwise.
      val daysThisYear = Year.now().length().toString()
      val daysOfYearTextPadding = 20.dp * 2
      // The width has the same units as size.width, which update fills from dp values run through
      // dp(). In total 80 dp is taken off, so at density 1 a 400 px widget leaves 320.
      val containerWidth = size.width - 40.dp - daysOfYearTextPadding // padding

      // available width / number of characters / density (scaledDensity)
      val daysOfWeekTextSize = containerWidth / 8f / Resources.getSystem().displayMetrics.scaledDensity
      // Each divisor is a rough character count for that line. With 320 px at scaledDensity 1, day
      // of week gets 40, day of year about 29.1 and day of month about 142.2. Dividing by
      // scaledDensity turns pixels into the sp units that setTextSize expects.
      val daysOfYearTextSize = containerWidth / 11f / Resources.getSystem().displayMetrics.scaledDensity
      val dayOfMonthTextSize = containerWidth / 2.25f / Resources.getSystem().displayMetrics.scaledDensity

      // apply styles and sizes and texts. Also apply color filter (tint) so it matches the theme
      CalendarHeaderStyles.applyTheme(views, colors)
      // Tints the background drawable with the config's background color through its
      // setColorFilter method.
      views.setInt(ResourceIds.background_header, "setColorFilter", widgetConfig.backgroundColor(colors).toArgb())
      views.setFloat(ResourceIds.textview_day_of_week, "setTextSize", daysOfWeekTextSize)
      views.setFloat(ResourceIds.textview_day_of_year, "setTextSize", daysOfYearTextSize)
      views.setFloat(ResourceIds.textview_day_of_month, "setTextSize", dayOfMonthTextSize)

      CalendarHeaderStyles.applyTextStyle(ResourceIds.textview_day_of_week, colors, widgetConfig, views)
      CalendarHeaderStyles.applyTextStyle(ResourceIds.textview_day_of_year, colors, widgetConfig, views)
      CalendarHeaderStyles.applyDayOfMonthStyle(ResourceIds.textview_day_of_month, colors, widgetConfig, views)
      // The month text takes a color that contrasts with the background color, so it stays
      // readable on any theme.
      views.setTextColor(ResourceIds.textview_month, widgetConfig.backgroundColor(colors).toArgb().contrastingColor())

      // For example, "45 / 365" on the 14th of February in a common year.
      views.setTextViewText(ResourceIds.textview_day_of_year, "$today / $daysThisYear")
      // The timestamp is taken when the views are built, so a tap opens the calendar at the time
      // of the last render.
      val intent = calendarPendingIntent(context, calendarTimeIntent(System.currentTimeMillis()), appWidgetId)
      views.setOnClickPendingIntent(ResourceIds.root_container, intent)
    }

    return views
  }

  suspend fun update(context: Context, appWidgetId: Int) {
    val orientation = context.resources.configuration.orientation

    val portrait = orientation == Configuration.ORIENTATION_PORTRAIT
    val appWidgetManager = AppWidgetManager.getInstance(context)
    // portrait: min width / max height, landscape: max width / min height
    val widgetWidth = if (portrait) appWidgetManager.getAppWidgetOptions(appWidgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH) else appWidgetManager.getAppWidgetOptions(appWidgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH)
    // The option values are in dp and are converted to pixels just below.
    val widgetHeight = if (portrait) appWidgetManager.getAppWidgetOptions(appWidgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT) else appWidgetManager.getAppWidgetOptions(appWidgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)
    val width = widgetWidth.dp
    val height = widgetHeight.dp
    val widgetSize = PreviewSize(width, height)

    val entryPoint = EntryPointResolver.resolve(context, WidgetEntryPoint::class.java)
    val widgetConfigRepository = entryPoint.widgetConfigRepository()
    // A widget id with no stored config is left untouched.
    val widgetConfig = runBlocking { widgetConfigRepository.getConfig(appWidgetId) } ?: return
    val colors = widgetConfig.colorScheme(context)

    val views = createHeaderViews(context, widgetSize, widgetConfig, colors)
    AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views)
  }


  suspend fun updateAll(context: Context) {
    val applicationContext = context.applicationContext
    // The entry point is looked up on the Application, so the context passed in can be any
    // context.
    val entryPoint = ComponentLocator.get(WidgetEntryPoint::class.java, Contexts.getApplication(applicationContext.applicationContext))
    val widgetIds = WidgetUtils.getWidgetIds(context, AgendaHeaderWidget::class.java)
    widgetIds.forEach { appWidgetId ->
      val config = entryPoint.widgetConfigRepository().getWidgetConfig(appWidgetId).first()
      if (config != null) {
        update(context, appWidgetId)
      }
    }
  }

}
