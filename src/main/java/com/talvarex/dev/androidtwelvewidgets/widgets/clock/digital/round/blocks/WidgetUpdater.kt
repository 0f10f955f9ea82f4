/*
 * Renders the wide blocks clock into RemoteViews and pushes them to the widget host. update reads
 * the placed widget's size from its AppWidgetManager options, resolves colors from the stored
 * record, builds the views with buildViews, attaches the tap action and pushes the result.
 * updateAll runs update for every WideBlocksClockWidget id, one child coroutine each, and returns
 * only when all have finished. The configuration preview also calls buildViews directly, so it
 * works only from its arguments: the layout is colored and its text sizes are scaled from the
 * given size.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.round.blocks

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.provider.AlarmClock
import android.util.TypedValue
import android.widget.RemoteViews
import com.talvarex.dev.androidtwelvewidgets.data.widgetconfig.WidgetConfigRepository
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.setTextColor
import unnamed.resolveColors
import unnamed.setOnClickIntent
import unnamed.toDp
import androidx.compose.ui.graphics.toArgb
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import unnamed.LayoutResources
import unnamed.MigrationRecord
import unnamed.PreviewSize
import unnamed.ResourceIds
import unnamed.WidgetUtils

class WidgetUpdater {

    suspend fun update(context: Context, appWidgetId: Int, config: MigrationRecord) {
        val manager = AppWidgetManager.getInstance(context)
        val appWidgetOptions = manager.getAppWidgetOptions(appWidgetId)
        // Portrait uses the minimum width and maximum height, landscape the opposite
        val isPortrait = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        // Example: in portrait, with a min width of 200 and a max height of 300, the options give
        // widthPx 200 and heightPx 300. A missing option key yields 0.
        val widthPx = if (isPortrait) {
            appWidgetOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 0)
        } else {
            appWidgetOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 0)
        }
        val heightPx = if (isPortrait) {
            appWidgetOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 0)
        } else {
            appWidgetOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 0)
        }
        val size = PreviewSize(widthPx.toDp(), heightPx.toDp())
        // Here colors come from the stored record; the preview passes its view model's palette
        // instead.
        val colors = config.resolveColors(context)

        val views = buildViews(context, size, config, colors)

        val launchPackage = config.appToLaunchPackage
        // With a configured package the tap opens that app; with none it opens the system alarms
        // screen.
        val launchIntent = if (launchPackage != null) {
            WidgetUtils.getLaunchIntent(context, launchPackage)
        } else {
            Intent(AlarmClock.ACTION_SHOW_ALARMS).apply {
                flags += Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
        // Both halves of the layout get the same intent, so a tap on either side launches it.
        views.setOnClickIntent(context, launchIntent, appWidgetId, ResourceIds.root_container_left)
        views.setOnClickIntent(context, launchIntent, appWidgetId, ResourceIds.root_container_right)

        val awm = AppWidgetManager.getInstance(context)
        // This replaces the whole view set shown for this id.
        awm.updateAppWidget(appWidgetId, views)
    }

    companion object {
        fun buildViews(
            context: Context,
            size: PreviewSize,
            widgetConfig: MigrationRecord,
            colorScheme: ColorScheme,
        ): RemoteViews {
            val bg = colorScheme.background
            // Despite the local names, the right block is tinted with the scheme's secondary
            // color, and the minutes, seconds, am/pm and date text use onSecondary.
            val primary = colorScheme.secondary
            val secondary = colorScheme.onSecondary

            val views = RemoteViews(
                context.packageName,
                LayoutResources.wide_blocks_clock_widget,
            )

            val area = size.area()
            // For a size with no positive area, the plain inflated layout is returned with no tint
            // or text sizing. An update whose options were missing can produce this result.
            if (area <= 0) return views

            // The method name is invoked on the background view so that its image is tinted with
            // the given ARGB color.
            views.setInt(
                ResourceIds.root_background_left,
                "setColorFilter",
                bg.toArgb(),
            )

            views.setInt(
                ResourceIds.root_background_right,
                "setColorFilter",
                primary.toArgb(),
            )

            // The hour color comes from a helper that takes both the scheme and the widget config,
            // unlike the fixed onSecondary used for the other text.
            setTextColor(ResourceIds.textclock_hour, colorScheme, widgetConfig, views)

            views.setTextColor(
                ResourceIds.textclock_minutes,
                secondary.toArgb(),
            )

            views.setTextColor(
                ResourceIds.textclock_seconds,
                secondary.toArgb(),
            )

            views.setTextColor(
                ResourceIds.textclock_am_pm,
                secondary.toArgb(),
            )

            views.setTextColor(
                ResourceIds.textclock_date_day,
                secondary.toArgb(),
            )

            views.setTextColor(
                ResourceIds.textclock_date_month_year,
                secondary.toArgb(),
            )

            views.setTextColor(
                ResourceIds.textclock_date_month_year,
                secondary.toArgb(),
            )

            // Example: a size of 320x120 gives a base of 48, so hours and minutes are min(80, 48)
            // = 48, seconds 12, am/pm 9.6 and the date 8.4. A narrow 150x120 size caps hours and
            // minutes at the width quarter, 37.5, while seconds and the date still scale from the
            // base of 48.
            val baseSizePx = size.height * 0.40f
            val textSizePx = minOf(size.width * 0.25f, baseSizePx)
            val secondsSizePx = 0.25f * baseSizePx
            val dateSizePx = baseSizePx * 0.175f

            views.setTextViewTextSize(ResourceIds.textclock_hour, TypedValue.COMPLEX_UNIT_PX, textSizePx)
            views.setTextViewTextSize(ResourceIds.textclock_minutes, TypedValue.COMPLEX_UNIT_PX, textSizePx)
            views.setTextViewTextSize(ResourceIds.textclock_seconds, TypedValue.COMPLEX_UNIT_PX, secondsSizePx)
            views.setTextViewTextSize(ResourceIds.textclock_am_pm, TypedValue.COMPLEX_UNIT_PX, secondsSizePx * 0.8f)

            views.setTextViewTextSize(ResourceIds.textclock_date_day, TypedValue.COMPLEX_UNIT_PX, dateSizePx)
            views.setTextViewTextSize(ResourceIds.textclock_date_month_year, TypedValue.COMPLEX_UNIT_PX, dateSizePx)

            return views
        }

        /**
         * coroutineScope suspends until every launched child finishes, and a failure in one child
         * cancels the others. Each id reads its own stored config once, and ids with no record are
         * skipped.
         */
        suspend fun updateAll(
            context: Context,
            repo: WidgetConfigRepository,
        ) = coroutineScope {
            val ids = WidgetUtils.getWidgetIds(context, WideBlocksClockWidget::class.java)
            for (appWidgetId in ids) {
                launch {
                    val config = repo.getWidgetConfig(appWidgetId).first()
                    if (config != null) {
                        WideBlocksClockWidget.updater.update(context, appWidgetId, config)
                    }
                }
            }
        }
    }
}
