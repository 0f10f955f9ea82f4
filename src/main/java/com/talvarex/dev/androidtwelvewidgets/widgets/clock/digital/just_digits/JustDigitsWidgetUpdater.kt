/*
 * Builds the RemoteViews for the digits-only clock widget and pushes them to the home screen.
 * update reads the size range the host reports for the widget, resolves the config's colors,
 * builds views through createViews, attaches a click intent and hands the result to
 * AppWidgetManager. createViews is also called by the configure screen's preview. It only tints
 * the date, hour and minute texts and scales the hour and minute font to the given size. updateAll
 * hands bulk updates to the widget class.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.just_digits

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
import unnamed.MigrationRecord as ClockWidgetConfig
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import unnamed.PreviewSize
import com.talvarex.dev.androidtwelvewidgets.utils.dp2px as dpToPx
import unnamed.resolveColors
import unnamed.getLaunchIntent
import unnamed.setOnClickIntent
import androidx.compose.ui.graphics.toArgb

object JustDigitsWidgetUpdater {

    suspend fun update(context: Context, appWidgetId: Int, config: ClockWidgetConfig) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val isPortrait =
            context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        // Portrait takes the min width and max height, landscape the max width and min height
        val previewSize = if (isPortrait) {
            // The options are in dp and fall back to 0 when the host has reported none, so they
            // are converted to px before building the size.
            val minWidth = appWidgetManager.getAppWidgetOptions(appWidgetId)
                .getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 0)
            val maxHeight = appWidgetManager.getAppWidgetOptions(appWidgetId)
                .getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 0)

            PreviewSize(
                minWidth.dpToPx,
                maxHeight.dpToPx
            )
        } else {
            val maxWidth = appWidgetManager.getAppWidgetOptions(appWidgetId)
                .getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 0)
            val minHeight = appWidgetManager.getAppWidgetOptions(appWidgetId)
                .getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 0)

            PreviewSize(
                maxWidth.dpToPx,
                minHeight.dpToPx
            )
        }

        val colorScheme = config.resolveColors(context)
        val views = createViews(context, previewSize, colorScheme)

        val launchPackage = config.appToLaunchPackage
        // With no chosen app, a tap opens the system alarms screen. NEW_TASK is needed because the
        // intent is not started from an activity.
        val intent = if (launchPackage != null) {
            context.getLaunchIntent(launchPackage)
        } else {
            Intent(AlarmClock.ACTION_SHOW_ALARMS).apply {
                flags += Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
        views.setOnClickIntent(context, intent, appWidgetId, R.id.root_container)
        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views)
    }

    fun createViews(
        context: Context,
        size: PreviewSize,
        config: ColorScheme
    ): RemoteViews {
        val currentTextColor = config.primary
        val views = RemoteViews(
            context.packageName,
            R.layout.just_digits_digital_clock_widget
        )

        // When minDimension() is 0 or less, for example when all size options fell back to 0, the
        // bare layout is returned with its default colors and text sizes.
        if (size.minDimension() <= 0) return views


        views.setTextColor(
            R.id.textclock_date_day,
            currentTextColor.toArgb()
        )
        views.setTextColor(
            R.id.textview_time_hour,
            currentTextColor.toArgb()
        )

        views.setTextColor(
            R.id.textview_time_minutes,
            currentTextColor.toArgb()
        )

        // The font is 40% of the smaller of the width and 96% of the height. For example, 400×300
        // px gives min(400, 288) × 0.4 = 115.2 px, and 200×300 px gives min(200, 288) × 0.4 = 80
        // px. The date text keeps its layout size.
        val fontSize = (
                min(size.width.toFloat(), (size.height * 0.96000004f)) * 0.4f
                )

        with(views) {
            // Units are raw pixels, matching the px values held in size.
            setTextViewTextSize(
                R.id.textview_time_hour,
                TypedValue.COMPLEX_UNIT_PX,
                fontSize
            )
            setTextViewTextSize(
                R.id.textview_time_minutes,
                TypedValue.COMPLEX_UNIT_PX,
                fontSize
            )
        }

        return views
    }

    /**
     * The work is delegated to JustDigitsDigitalClockWidget.updateAll with the same context and
     * repository.
     */
    suspend fun updateAll(
        context: Context,
        widgetConfigRepository: WidgetConfigRepository,
    ) {
        coroutineScope {
            JustDigitsDigitalClockWidget.updateAll(
                context, widgetConfigRepository,
            )
        }
    }
}
