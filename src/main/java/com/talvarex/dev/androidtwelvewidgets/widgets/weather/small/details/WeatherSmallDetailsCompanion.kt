/*
 * Renders the small details weather widget into RemoteViews and pushes it through
 * AppWidgetManager, either as a full weather card or as an error card with a retry button. Both
 * update paths first read the widget's size from the AppWidgetManager options bundle and convert
 * the two numbers with dp into a size. The width and height keys they read depend on the current
 * orientation. updateOnSuccess builds the views through createWeatherViews on the Default
 * dispatcher and attaches a tap intent. updateOnError loads the widget's stored config through the
 * entry point and wires a RETRY broadcast back to WeatherSmallDetailsWidget.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.details

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.widget.RemoteViews
import androidx.core.graphics.drawable.toBitmap
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.domain.model.TemperatureUnit
import com.talvarex.dev.androidtwelvewidgets.domain.model.Weather
import com.talvarex.dev.androidtwelvewidgets.domain.model.location.Location
import com.talvarex.dev.androidtwelvewidgets.utils.immutablePendingFlags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import unnamed.resolveColors
import unnamed.EntryPointResolver
import unnamed.MigrationRecord
import com.talvarex.dev.androidtwelvewidgets.utils.formatTemperature
import unnamed.WidgetEntryPoint
import unnamed.PreviewSize as WidgetSize
import unnamed.createLaunchIntent
import unnamed.applyTextColor
import unnamed.dp
import unnamed.applyColorScheme as setDynamicColors
import unnamed.setClickIntent as setOnContainerClickPendingIntent

class WeatherSmallDetailsCompanion {
    /**
     * Builds the weather layout from data that has already been fetched. When the size has no
     * positive area it returns the bare inflated layout with nothing set, so a zero-size widget
     * gets an empty card. Every temperature goes through the single unit parsed from config, so
     * the main, high, low and feels-like values always share one unit.
     */
    fun createWeatherViews(
        context: Context,
        size: WidgetSize,
        config: MigrationRecord,
        colorScheme: ColorScheme,
        weather: Weather,
        location: Location
    ): RemoteViews {
        val widgetLayout = R.layout.weather_small_details_widget
        val views = RemoteViews(context.packageName, widgetLayout)
        if (size.area() <= 0) {
            return views
        }
        val unit = TemperatureUnit.fromCode(config.temperatureUnit)
        views.setDynamicColors(colorScheme)
        // Each text view is colored one by one, so a text view added to the layout keeps its
        // default color unless it is also listed here.
        applyTextColor(R.id.textview_location, colorScheme, config, views)
        applyTextColor(R.id.textview_temperature, colorScheme, config, views)
        applyTextColor(R.id.textview_temperature_max, colorScheme, config, views)
        applyTextColor(R.id.textview_temperature_min, colorScheme, config, views)
        applyTextColor(R.id.textview_precipitation_label, colorScheme, config, views)
        applyTextColor(R.id.textview_precipitation_value, colorScheme, config, views)
        applyTextColor(R.id.textview_wind_label, colorScheme, config, views)
        applyTextColor(R.id.textview_wind_value, colorScheme, config, views)
        applyTextColor(R.id.textview_feels_like_label, colorScheme, config, views)
        applyTextColor(R.id.textview_feels_like_value, colorScheme, config, views)
        views.setTextViewText(R.id.textview_location, location.niceName)
        views.setTextViewText(
            R.id.textview_temperature,
            weather.getTemperature(unit).formatTemperature(unit)
        )
        // The high and low strings are resource templates. Each receives a value that is already
        // formatted with its unit, so the template itself adds only the surrounding wording.
        views.setTextViewText(
            R.id.textview_temperature_max,
            context.getString(
                R.string.high_temperature,
                weather.getMaxTemperature(unit).formatTemperature(unit)
            )
        )
        views.setTextViewText(
            R.id.textview_temperature_min,
            context.getString(
                R.string.low_temperature,
                weather.getMinTemperature(unit).formatTemperature(unit)
            )
        )
        // Precipitation and wind get fixed suffixes and ignore the temperature unit, so wind is
        // shown in km/h whatever unit the config holds.
        views.setTextViewText(R.id.textview_precipitation_value, weather.precipitation.toString() + "%")
        views.setTextViewText(R.id.textview_wind_value, weather.windSpeedKph.toString() + "km/h")
        views.setTextViewText(
            R.id.textview_feels_like_value,
            weather.getFeelsLikeTemperature(unit).formatTemperature(unit)
        )
        // The icon drawable is rasterized because RemoteViews carries a bitmap across processes
        // rather than a Drawable.
        views.setImageViewBitmap(R.id.imageview_weather, weather.icon.asDrawable(context).toBitmap())
        return views
    }

    /**
     * Shows the error layout for one widget and makes its retry button broadcast back to the
     * widget receiver. It returns without updating when the size area is not positive or when no
     * config is stored for appWidgetId.
     */
    fun updateOnError(context: Context, appWidgetId: Int, dynamicColors: ColorScheme) {
        val manager = AppWidgetManager.getInstance(context)
        // In portrait the width comes from MIN_WIDTH and the height from MAX_HEIGHT; otherwise the
        // pair flips to MAX_WIDTH and MIN_HEIGHT. Missing keys default to 0, which leads to the
        // early return below.
        val orientation = context.resources.configuration.orientation
        val isPortrait = orientation == Configuration.ORIENTATION_PORTRAIT
        val minWidth: Int
        val maxHeight: Int
        if (isPortrait) {
            minWidth = manager.getAppWidgetOptions(appWidgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 0)
            maxHeight = manager.getAppWidgetOptions(appWidgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 0)
        } else {
            minWidth = manager.getAppWidgetOptions(appWidgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 0)
            maxHeight = manager.getAppWidgetOptions(appWidgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 0)
        }
        val size = WidgetSize(minWidth.dp, maxHeight.dp)
        val views = RemoteViews(context.packageName, R.layout.weather_error_widget)
        if (size.area() <= 0) return

        val widgetDataProvider: WidgetEntryPoint =
            EntryPointResolver.resolve(context, WidgetEntryPoint::class.java)
        val widgetConfigRepository = widgetDataProvider.widgetConfigRepository()
        // runBlocking holds the calling thread until the repository answers. A null config ends
        // the call with the widget left as it was.
        val config = runBlocking { widgetConfigRepository.getConfig(appWidgetId) } ?: return

        applyTextColor(R.id.textview_error_message, dynamicColors, config, views)
        views.setDynamicColors(dynamicColors)
        val retryIntent = Intent(
            context,
            WeatherSmallDetailsWidget::class.java
        ).apply {
            // Retry taps reach WeatherSmallDetailsWidget as a broadcast carrying this exact
            // action.
            action = "com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.details.RETRY"
        }
        // A fixed request code with an identical intent means every widget id shares one
        // PendingIntent, and the broadcast carries no widget id.
        val pendingIntent = PendingIntent.getBroadcast(
            context, 998878, retryIntent,
            immutablePendingFlags
        )
        views.setOnClickPendingIntent(R.id.button_retry, pendingIntent)

        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views)
    }

    /**
     * Draws fetched weather for one widget, reading its size the same orientation-dependent way as
     * updateOnError. It returns without touching the widget when weather or location is null; by
     * then the size has already been read.
     */
    suspend fun updateOnSuccess(
        context: Context,
        appWidgetId: Int,
        configuration: MigrationRecord,
        weather: Weather?,
        location: Location?,
    ) {
        val manager = AppWidgetManager.getInstance(context)
        val orientation = context.resources.configuration.orientation
        val isPortrait = orientation == Configuration.ORIENTATION_PORTRAIT
        val minWidth: Int
        val maxHeight: Int
        if (isPortrait) {
            minWidth = manager.getAppWidgetOptions(appWidgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 0)
            maxHeight = manager.getAppWidgetOptions(appWidgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 0)
        } else {
            minWidth = manager.getAppWidgetOptions(appWidgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 0)
            maxHeight = manager.getAppWidgetOptions(appWidgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 0)
        }
        val size = WidgetSize(minWidth.dp, maxHeight.dp)
        if (weather == null || location == null) return

        // View building, including rasterizing the icon, runs on Dispatchers.Default. The
        // updateAppWidget call below runs back on the caller's context.
        val views = withContext(Dispatchers.Default) {
            createWeatherViews(
                context, size, configuration, configuration.resolveColors(context),
                weather, location
            )
        }

        // Without a configured target, tapping opens the Google app's weather screen
        val intent = configuration.appToLaunchPackage?.let { target ->
            createLaunchIntent(context, target)
        }
            ?: Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("dynact://velour/weather/ProxyActivity")
                setClassName(
                    "com.google.android.googlequicksearchbox",
                    "com.google.android.apps.gsa.velour.DynamicActivityTrampoline"
                )
                // Adds NEW_TASK onto the intent's current flags, which are still zero at this
                // point.
                flags = flags + Intent.FLAG_ACTIVITY_NEW_TASK
            }
        // The whole root container becomes the tap target, and appWidgetId is passed along to the
        // click helper.
        views.setOnContainerClickPendingIntent(context, intent, appWidgetId, R.id.root_container)

        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views)
    }
}
