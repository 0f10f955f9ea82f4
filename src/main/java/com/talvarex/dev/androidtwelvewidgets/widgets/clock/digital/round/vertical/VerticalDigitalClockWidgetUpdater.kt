/*
 * Turns a stored widget config and a resolved color scheme into RemoteViews for the vertical
 * digital clock and pushes them to the AppWidgetManager. updateAll fans out over every placed
 * instance and calls updateWidget for each, which measures the instance from its options bundle,
 * builds the views through buildRemoteViews and attaches the click action. buildRemoteViews needs
 * no widget id, which lets the configure preview call it with a fixed size.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.round.vertical

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.provider.AlarmClock
import android.util.TypedValue
import android.widget.RemoteViews
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.data.widgetconfig.WidgetConfigRepository
import kotlin.math.min
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.setTextColor
import unnamed.textColor
import unnamed.resolveColors
import unnamed.setOnClickIntent
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import unnamed.MigrationRecord
import unnamed.PreviewSize
import androidx.compose.ui.graphics.toArgb
import com.talvarex.dev.androidtwelvewidgets.utils.dp2px as dp
import unnamed.getLaunchIntent
import unnamed.getWidgetIds

class VerticalDigitalClockWidgetUpdater {
    fun updateWidget(
        context: Context,
        appWidgetId: Int,
        widgetData: MigrationRecord,
        colors: ColorScheme
    ) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        // In portrait the width comes from MIN_WIDTH and the height from MAX_HEIGHT; in landscape
        // they come from MAX_WIDTH and MIN_HEIGHT. Despite their names, minWidth and minHeight
        // hold whichever bound suits the current orientation, and a missing key yields 0.
        val isPortrait =
            context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        val minWidth = when (isPortrait) {
            true -> appWidgetManager.getAppWidgetOptions(appWidgetId)
                .getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 0)
            false -> appWidgetManager.getAppWidgetOptions(appWidgetId)
                .getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 0)
        }
        val minHeight = when (isPortrait) {
            true -> appWidgetManager.getAppWidgetOptions(appWidgetId)
                .getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 0)
            false -> appWidgetManager.getAppWidgetOptions(appWidgetId)
                .getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 0)
        }
        val views = buildRemoteViews(
            context,
            PreviewSize(
                minWidth.dp,
                minHeight.dp
            ),
            widgetData,
            colors
        )
        // A configured app package opens that app; without one, the click falls back to the alarms
        // screen, with FLAG_ACTIVITY_NEW_TASK added to the intent's flags.
        views.setOnClickIntent(
            context,
            widgetData.appToLaunchPackage?.run { context.getLaunchIntent(this) }
                ?: Intent(AlarmClock.ACTION_SHOW_ALARMS).apply {
                    setFlags(flags + Intent.FLAG_ACTIVITY_NEW_TASK)
                },
            appWidgetId,
            R.id.root_container
        )
        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views)
    }

    fun buildRemoteViews(
        context: Context,
        size: PreviewSize,
        widgetData: MigrationRecord,
        colors: ColorScheme
    ): RemoteViews {
        val timeColor = colors.primary
        return RemoteViews(context.packageName, R.layout.vertical_digital_clock_widget).apply {
            // A non-positive height returns the bare layout, with no background tint, colors or
            // text sizes applied.
            if (size.height <= 0) return this
            setInt(R.id.root_background, "setColorFilter", colors.background.toArgb())
            setTextColor(
                R.id.textclock_hour,
                colors,
                widgetData,
                this,
            )
            setTextColor(R.id.textclock_minutes, widgetData.textColor(colors))
            setTextColor(R.id.textclock_date_day, timeColor.toArgb())
            setTextColor(R.id.textclock_date_month_year, timeColor.toArgb())

            // Hour and minute share one text size, 40% of the smaller of the width and the scaled
            // height: for 300 by 400, min(300, 384) gives 120 px; for 300 by 250, min(300, 240)
            // gives 96 px.
            val maxSize = min(size.width.toFloat(), size.height * 0.96000004f) * .4f
            setTextViewTextSize(R.id.textclock_hour, TypedValue.COMPLEX_UNIT_PX, maxSize)
            setTextViewTextSize(R.id.textclock_minutes, TypedValue.COMPLEX_UNIT_PX, maxSize)
        }
    }

    /**
     * Updates all widget instances
     */
    suspend fun updateAll(
        context: Context,
        widgetConfig: WidgetConfigRepository
    ) {
        // coroutineScope returns only after every per-widget update has finished, and a failure in
        // one of them cancels the rest and is rethrown to the caller.
        coroutineScope {
            context.getWidgetIds<VerticalDigitalClockWidget>().forEach {
                launch {
                    val widgetData = widgetConfig.getWidgetConfig(it)
                        .first() ?: return@launch
                    updateWidget(context, it, widgetData, widgetData.resolveColors(context))
                }
            }
        }
    }
}
