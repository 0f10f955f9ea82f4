/*
 * Renders the small location weather widget. createViews turns a preview size, config, color
 * scheme, weather and location into RemoteViews, and stops at the bare layout when the size has no
 * area. updateOnSuccess is the live path. It loads the widget's stored config, derives a pixel
 * size from the host's size options and the screen orientation, builds the views through
 * updateOnSuccessViews, attaches the tap intent and the updater setup, then pushes the result to
 * AppWidgetManager.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.location

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.widget.RemoteViews
import androidx.compose.ui.graphics.toArgb
import androidx.core.graphics.drawable.toBitmap
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import com.talvarex.dev.androidtwelvewidgets.domain.model.TemperatureUnit
import com.talvarex.dev.androidtwelvewidgets.domain.model.Weather
import com.talvarex.dev.androidtwelvewidgets.domain.model.location.Location
import com.talvarex.dev.androidtwelvewidgets.utils.formatTemperature
import unnamed.EntryPointResolver
import unnamed.MigrationRecord
import unnamed.PreviewSize
import unnamed.WeatherDataUpdater
import unnamed.WidgetEntryPoint
import unnamed.applyColorScheme
import unnamed.applyTextColor
import unnamed.createLaunchIntent
import unnamed.dpToPx
import unnamed.iconColor
import unnamed.setClickIntent

/**
 * The small location widget: the place and its conditions, today's high and low in the widget's
 * unit, the weather icon and the unit's thermostat. A size without area gives the bare layout.
 */
fun WeatherSmallLocationWidget.Companion.createViews(
    context: Context,
    size: PreviewSize,
    config: MigrationRecord,
    colorScheme: ColorScheme,
    weather: Weather,
    location: Location,
): RemoteViews {
    val views = RemoteViews(context.packageName, R.layout.weather_small_location_widget)
    if (size.area() <= 0) return views
    // One unit code drives the thermostat icon and both temperatures, so they always agree.
    val unit = TemperatureUnit.fromCode(config.temperatureUnit)
    views.applyColorScheme(colorScheme)
    // The five text views that take the config's text color: place, conditions, bullet, high and
    // low.
    for (id in listOf(R.id.textview_info, R.id.textview_conditions, R.id.bullet, R.id.textview_temperature_max, R.id.textview_temperature_min)) {
        applyTextColor(id, colorScheme, config, views)
    }
    // One icon color tints both the refresh button and the thermostat.
    val tint = config.iconColor(colorScheme).toArgb()
    views.setInt(R.id.button_refresh, "setColorFilter", tint)
    views.setInt(R.id.imageview_thermostat, "setColorFilter", tint)
    views.setImageViewResource(R.id.imageview_thermostat, unit.iconResId)
    views.setTextViewText(R.id.textview_info, location.niceName)
    views.setTextViewText(R.id.textview_conditions, weather.condition)
    views.setTextViewText(R.id.textview_temperature_max, weather.getMaxTemperature(unit).formatTemperature(unit))
    views.setTextViewText(R.id.textview_temperature_min, weather.getMinTemperature(unit).formatTemperature(unit))
    // toBitmap with no size arguments uses the drawable's intrinsic size.
    views.setImageViewBitmap(R.id.imageview_icon, weather.icon.asDrawable(context).toBitmap())
    return views
}

/**
 * Draws the fetched weather into the placed widget, sized from its options like the other small
 * weather widgets; without a stored config, weather or location the widget keeps what it shows.
 * A tap on the icon opens the configured app, else the Google app's weather screen.
 */
suspend fun WeatherSmallLocationWidget.Companion.updateOnSuccess(
    context: Context,
    appWidgetId: Int,
    weather: Weather?,
    location: Location?,
) {
    // The stored config is looked up first, so a widget with none returns before the weather or
    // location is checked.
    val config = EntryPointResolver.resolve(context, WidgetEntryPoint::class.java)
        .widgetConfigRepository().getConfig(appWidgetId) ?: return
    if (weather == null || location == null) return
    val manager = AppWidgetManager.getInstance(context)
    val options = manager.getAppWidgetOptions(appWidgetId)
    // Orientation decides which bounds apply: portrait takes the min width and max height,
    // landscape the max width and min height.
    val portrait = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    // Example: min width 110, max width 180, min height 100 and max height 160 dp give 110 by 160
    // in portrait and 180 by 100 in landscape. A missing option reads as 0.
    val width = options.getInt(if (portrait) AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH else AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 0)
    val height = options.getInt(if (portrait) AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT else AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 0)
    // dpToPx turns the host's dp sizes into pixels before they go into PreviewSize.
    val views = updateOnSuccessViews(context, PreviewSize(dpToPx(width), dpToPx(height)), config, weather, location)
    // A configured package is launched when createLaunchIntent gives an intent. A null package or
    // a null intent falls back to the fixed view intent below.
    val intent = config.appToLaunchPackage?.let { createLaunchIntent(context, it) }
        ?: Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("dynact://velour/weather/ProxyActivity")
            // Naming an explicit component means only that one activity can receive the intent.
            setClassName("com.google.android.googlequicksearchbox", "com.google.android.apps.gsa.velour.DynamicActivityTrampoline")
        }
    // Only the weather icon carries this tap intent.
    views.setClickIntent(context, intent, appWidgetId, R.id.imageview_icon)
    WeatherDataUpdater.setupViews(context, views, appWidgetId)
    // updateAppWidget replaces everything the widget showed with these views.
    manager.updateAppWidget(appWidgetId, views)
}
