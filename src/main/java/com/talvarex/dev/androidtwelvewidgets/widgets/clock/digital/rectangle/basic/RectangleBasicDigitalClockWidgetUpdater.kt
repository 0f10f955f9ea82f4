/*
 * Renders the rectangle digital clock widget into RemoteViews and pushes them to placed widgets.
 * createRemoteViews tints the layout from a palette. update reads the widget's size from its
 * options, renders on a background dispatcher, attaches a click intent and hands the result to
 * AppWidgetManager. updateAll calls update for each placed instance that has a stored config. The
 * configure activity uses createRemoteViews for its preview and update when saving.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.rectangle.basic

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.widget.RemoteViews
import androidx.compose.ui.graphics.toArgb
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.data.widgetconfig.WidgetConfigRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import unnamed.MigrationRecord
import unnamed.PreviewSize
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import unnamed.setTextColor
import unnamed.WidgetUtils.getLaunchIntent as createLaunchIntent
import unnamed.dpToPx
import unnamed.resolveColors
import unnamed.setOnClickIntent

object RectangleBasicDigitalClockWidgetUpdater {

    fun createRemoteViews(
        context: Context,
        previewSize: PreviewSize,
        widgetConfig: MigrationRecord,
        palette: ColorScheme,
    ): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.rectangle_basic_digital_clock_widget)
        // Without a usable size the bare layout is returned
        if (previewSize.height <= 0) return views
        // Tinting goes through the setColorFilter method on each view, with palette colors
        // converted to ARGB ints: background for the root, surface behind the icon, primary for
        // the icon itself.
        views.setInt(R.id.root_background, "setColorFilter", palette.background.toArgb())
        // The time text color is left to setTextColor, which gets both the palette and the widget
        // config.
        setTextColor(R.id.textview_time, palette, widgetConfig, views)
        views.setInt(R.id.imageview_icon_background, "setColorFilter", palette.surface.toArgb())
        views.setInt(R.id.imageview_icon, "setColorFilter", palette.primary.toArgb())
        return views
    }

    /**
     * Instances are updated one after another, because update suspends inside forEach. Widgets
     * whose repository lookup returns null are skipped and keep their last views.
     */
    suspend fun updateAll(context: Context, repository: WidgetConfigRepository): Unit = coroutineScope {
        val manager = AppWidgetManager.getInstance(context)
        manager.getAppWidgetIds(ComponentName(context, RectangleBasicDigitalClockWidget::class.java)).forEach { appWidgetId ->
            repository.getConfig(appWidgetId)?.let { update(context, appWidgetId, it) }
        }
    }

    suspend fun update(context: Context, appWidgetId: Int, widgetConfig: MigrationRecord) {
        val manager = AppWidgetManager.getInstance(context)
        // Portrait reads min width and max height, landscape reads max width and min height. A
        // missing option reads as 0. A height of 0 makes createRemoteViews return the bare layout.
        // For example, portrait with min width 180 and max height 110 gives
        // PreviewSize(dpToPx(180), dpToPx(110)).
        val isPortrait = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        val width = if (isPortrait) {
            manager.getAppWidgetOptions(appWidgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 0)
        } else {
            manager.getAppWidgetOptions(appWidgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 0)
        }
        val height = if (isPortrait) {
            manager.getAppWidgetOptions(appWidgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 0)
        } else {
            manager.getAppWidgetOptions(appWidgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 0)
        }
        val previewSize = PreviewSize(dpToPx(width), dpToPx(height))
        // The palette is resolved from the config, and the views are built on Dispatchers.Default,
        // off the caller's thread.
        val views = withContext(Dispatchers.Default) {
            createRemoteViews(
                context = context,
                previewSize = previewSize,
                widgetConfig = widgetConfig,
                palette = widgetConfig.resolveColors(context),
            )
        }
        val packageName = widgetConfig.appToLaunchPackage
        // Open the chosen app if one is set, otherwise the system alarms screen
        val intent = if (packageName != null) {
            createLaunchIntent(context, packageName)
        } else {
            // The NEW_TASK flag is needed to start an activity from a non-activity context. The
            // intent starts with no flags, so += simply sets it.
            Intent("android.intent.action.SHOW_ALARMS").apply {
                flags += Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
        // The click is bound to the root container for this widget id.
        views.setOnClickIntent(context, intent, appWidgetId, R.id.root_container)
        // This replaces the widget's whole view tree with the newly built views.
        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views)
    }
}
