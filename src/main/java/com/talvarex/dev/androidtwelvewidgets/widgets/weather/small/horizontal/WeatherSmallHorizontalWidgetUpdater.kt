/*
 * Builds the small horizontal weather widget's RemoteViews and pushes them to the launcher.
 * updateOnSuccess takes one placed widget and works out its size from the launcher's reported
 * options and the current orientation. It then resolves the record's colors, calls
 * buildRemoteViews, attaches a click intent and sends the result to the AppWidgetManager. The
 * settings preview also calls buildRemoteViews on its own, so that method only fills and returns
 * the views it creates.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.horizontal

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.widget.RemoteViews
import com.talvarex.dev.androidtwelvewidgets.domain.model.TemperatureUnit
import com.talvarex.dev.androidtwelvewidgets.domain.model.Weather
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import unnamed.LayoutResources
import unnamed.MigrationRecord
import unnamed.PreviewSize
import unnamed.ResourceIds
import unnamed.resolveColors
import unnamed.WeatherDataUpdater
import unnamed.applyColorScheme
import unnamed.applyTextColor
import unnamed.toPreviewDimension
import androidx.core.graphics.drawable.toBitmap
import com.talvarex.dev.androidtwelvewidgets.utils.formatTemperature
import unnamed.createLaunchIntent
import unnamed.setWidgetClick
import androidx.compose.ui.graphics.toArgb

object WeatherSmallHorizontalWidgetUpdater {
    suspend fun updateOnSuccess(
            widgetId: Int,
            migrationRecord: MigrationRecord,
            context: Context,
            weather: Weather,
    ) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val orientation = context.resources.configuration.orientation
        // In portrait the min width and max height are used, and in landscape the max width and
        // min height; an option the launcher has not reported reads as 0.
        @Suppress("DEPRECATION")
        val width = if(orientation == Configuration.ORIENTATION_PORTRAIT) appWidgetManager.getAppWidgetOptions(widgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 0) else appWidgetManager.getAppWidgetOptions(widgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 0)
        @Suppress("DEPRECATION")
        val height = if(orientation == Configuration.ORIENTATION_PORTRAIT) appWidgetManager.getAppWidgetOptions(widgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 0) else appWidgetManager.getAppWidgetOptions(widgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 0)
        val widgetSize = PreviewSize(toPreviewDimension(width), toPreviewDimension(height))
        val widgetColorScheme = migrationRecord.resolveColors(context)
        val remoteViews = buildRemoteViews(context, widgetSize, migrationRecord, widgetColorScheme, weather)
        val packageName = migrationRecord.appToLaunchPackage
        // If the record sets a launch package, tapping the widget opens that app; without one, the
        // click goes to a fixed activity in the Google search app.
        val intent = if (packageName != null) {
            createLaunchIntent(context, packageName)
        } else {
            // Falls back to the Google app's weather screen
            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("dynact://velour/weather/ProxyActivity")
                setClassName("com.google.android.googlequicksearchbox", "com.google.android.apps.gsa.velour.DynamicActivityTrampoline")
                flags += Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
        // The click is attached to the root container before the views are sent to the launcher.
        setWidgetClick(remoteViews, context, intent, widgetId, ResourceIds.root_container)
        AppWidgetManager.getInstance(context).updateAppWidget(widgetId, remoteViews)
    }

    fun buildRemoteViews(
            context: Context,
            widgetSize: PreviewSize,
            migrationRecord: MigrationRecord,
            widgetColorScheme: ColorScheme,
            weather: Weather,
    ): RemoteViews {
        // The scheme's primary color tints both the refresh icon and the thermostat icon below.
        val textColor = widgetColorScheme.primary
        val views = RemoteViews(context.packageName, LayoutResources.weather_small_horizontal_widget)
        // A height of 0 or less returns the inflated layout with no colors, icons or text set.
        if (widgetSize.height <= 0) return views
        val temperatureUnit = TemperatureUnit.fromCode(migrationRecord.temperatureUnit)
        val  drawableTint = textColor
        views.applyColorScheme(widgetColorScheme)
        // RemoteViews calls setColorFilter by name on the image view, so the Compose color is
        // converted to an ARGB int first.
        views.setInt(ResourceIds.button_refresh, "setColorFilter", drawableTint.toArgb())
        views.setInt(ResourceIds.imageview_thermostat, "setColorFilter", drawableTint.toArgb())
        views.setImageViewResource(ResourceIds.imageview_thermostat, temperatureUnit.iconResId)
        applyTextColor(ResourceIds.textview_temperature, widgetColorScheme, migrationRecord, views)
        applyTextColor(ResourceIds.textview_temperature_min, widgetColorScheme, migrationRecord, views)
        applyTextColor(ResourceIds.textview_temperature_max, widgetColorScheme, migrationRecord, views)
        // All three temperatures are read and formatted in the unit decoded from the record, so
        // switching the unit changes the values, the text and the thermostat icon together.
        views.setTextViewText(ResourceIds.textview_temperature, weather.getTemperature(temperatureUnit).formatTemperature(temperatureUnit))
        views.setTextViewText(ResourceIds.textview_temperature_min, weather.getMinTemperature(temperatureUnit).formatTemperature(temperatureUnit))
        views.setTextViewText(ResourceIds.textview_temperature_max, weather.getMaxTemperature(temperatureUnit).formatTemperature(temperatureUnit))
        views.setImageViewBitmap(ResourceIds.imageview_icon, weather.icon.asDrawable(context).toBitmap())
        // The shared weather view setup runs last, after this layout's own views are filled in.
        WeatherDataUpdater.setupViews(context, views, migrationRecord.widgetId)

        return views
    }

}
