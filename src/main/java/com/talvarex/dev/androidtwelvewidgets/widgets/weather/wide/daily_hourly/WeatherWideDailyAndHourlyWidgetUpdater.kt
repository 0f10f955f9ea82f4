/*
 * Turns a widget config, colour scheme, weather and location into RemoteViews for the wide
 * daily-and-hourly widget, and pushes them to the home screen. buildRemoteViews serves both the
 * live update and the configuration preview. It shows the daily list only above a height threshold
 * and the hourly list only above a width threshold. Each list gets its rows from a
 * RemoteViewsService, which receives the forecast as JSON in an intent extra. updateOnSuccess
 * reads the widget's size from the AppWidgetManager options, loads the stored config, builds the
 * views and adds a launch intent. It then updates the widget and asks only the visible lists to
 * reload. The 250 dp and 203 dp thresholds appear in both methods and must change together.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.weather.wide.daily_hourly

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.view.View
import android.widget.RemoteViews
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.domain.model.ForecastDay
import com.talvarex.dev.androidtwelvewidgets.domain.model.ForecastHour
import com.talvarex.dev.androidtwelvewidgets.domain.model.TemperatureUnit
import com.talvarex.dev.androidtwelvewidgets.domain.model.Weather
import com.talvarex.dev.androidtwelvewidgets.domain.model.location.Location
import com.talvarex.dev.androidtwelvewidgets.utils.mutablePendingFlags
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.wide.daily_hourly.list.daily.DailyForecastService
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.wide.daily_hourly.list.hourly.HourlyForecastService
import kotlinx.coroutines.runBlocking
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import unnamed.MigrationRecord
import unnamed.PreviewSize
import com.talvarex.dev.androidtwelvewidgets.utils.formatTemperature
import unnamed.WidgetEntryPoint
import unnamed.dpToPx
import unnamed.EntryPointResolver
import unnamed.createLaunchIntent
import unnamed.iconColor
import unnamed.resolveColors
import androidx.core.graphics.drawable.toBitmap
import com.talvarex.dev.androidtwelvewidgets.utils.listToJson
import unnamed.applyColorScheme as setImageViewColors
import unnamed.setClickIntent
import unnamed.applyTextColor as setTextViewColor
import unnamed.WeatherDataUpdater
import androidx.compose.ui.graphics.toArgb

object WeatherWideDailyAndHourlyWidgetUpdater {
    /**
     * Expects size in pixels, because both thresholds below are converted with dpToPx before
     * comparing.
     */
    @JvmStatic
    fun buildRemoteViews(context: Context, size: PreviewSize, config: MigrationRecord, colors: ColorScheme, weather: Weather, location: Location): RemoteViews {
        val appWidgetId = config.widgetId
        val packageName = context.packageName
        val views = RemoteViews(packageName, R.layout.weather_wide_daily_and_hourly_widget)

        // When size.area() is zero or less, the bare layout is returned with no colours, text or
        // adapters. This happens, for example, when the size options were missing and read as 0.
        if (size.area() <= 0) return views

        // The daily forecast needs enough height, the hourly forecast enough width
        val daily = size.height > dpToPx(250)

        // Example: a height of dpToPx(300) passes the dpToPx(250) check, so the daily container is
        // shown; at dpToPx(200) it is removed from layout with GONE.
        views.setViewVisibility(
            /* viewId = */ R.id.container_daily_forecast,
            /* visibility = */ if (daily) View.VISIBLE else View.GONE
        )

        // The hourly list needs more than dpToPx(203) of width; narrower widgets show only the
        // current conditions and, if tall enough, the daily list.
        val hourly = size.width > dpToPx(203)
        views.setViewVisibility(
            /* viewId = */ R.id.listview_hourly,
            /* visibility = */ if (hourly) View.VISIBLE else View.GONE
        )


        views.setImageViewColors(colors)

        // The refresh button takes the config-dependent icon colour, while the daily card
        // background uses the scheme's surface colour.
        views.setInt(R.id.button_refresh, "setColorFilter", config.iconColor(colors).toArgb())
        views.setInt(R.id.background_daily_forecast, "setColorFilter", colors.surface.toArgb())

        // Each text view is coloured from both the scheme and the config, so a config change alone
        // can alter text colour.
        setTextViewColor(R.id.textview_temperature, colors, config, views)
        setTextViewColor(R.id.textview_temperature_min, colors, config, views)
        setTextViewColor(R.id.textview_temperature_max, colors, config, views)
        setTextViewColor(R.id.textview_location, colors, config, views)
        setTextViewColor(R.id.textview_conditions, colors, config, views)

        views.setTextViewText(R.id.textview_location, location.niceName)
        views.setTextViewText(R.id.textview_conditions, weather.condition)
        // The unit is parsed once, so the current, minimum and maximum temperatures always share
        // one unit.
        val unit = TemperatureUnit.fromString(config.temperatureUnit)
        views.setTextViewText(
            R.id.textview_temperature,
            weather.getTemperature(unit).formatTemperature(unit)
        )
        views.setTextViewText(
            R.id.textview_temperature_min,
            weather.getMinTemperature(unit).formatTemperature(unit)
        )
        views.setTextViewText(
            R.id.textview_temperature_max,
            weather.getMaxTemperature(unit).formatTemperature(unit)
        )

        // The condition icon is rasterised to a bitmap, because RemoteViews receives it here as
        // image data rather than as a drawable.
        views.setImageViewBitmap(
            R.id.imageview_icon, weather.icon
                .asDrawable(context)
                .toBitmap()
        )

        if (daily) {
            // The first two forecast entries are dropped, so a 7-day forecast yields 5 rows; with
            // two or fewer entries the list is empty.
            val bundle = listToJson(
                weather.forecast.drop(2),
                ForecastDay::class.java
            )
            views.setRemoteAdapter(
                R.id.listview_daily, Intent(context, DailyForecastService::class.java).apply {
                    putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                    putExtra("weather_data_bundle_daily", bundle)
                    // Putting the intent's own URI into data makes intents for different widget
                    // ids distinct under Intent.filterEquals, which ignores extras. Without it,
                    // widgets could share one list adapter.
                    data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
                }
            )
        }

        if (hourly) {
            // Only upcoming hours are serialised; their order in the list follows
            // weather.upcomingHourlyForecast.
            val bundle = listToJson(
                weather.upcomingHourlyForecast,
                ForecastHour::class.java
            )
            views.setRemoteAdapter(
                R.id.listview_hourly, Intent(context, HourlyForecastService::class.java).apply {
                    putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                    putExtra("weather_data_bundle_hourly", bundle)
                    data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
                }
            )

        }

        WeatherDataUpdater.setupViews(context, views, appWidgetId)

        // Using appWidgetId as the request code keeps a separate broadcast PendingIntent for each
        // widget. A list template must accept fill-in intents from its rows, which the flags from
        // mutablePendingFlags are there to permit.
        val clickIntent = PendingIntent.getBroadcast(
            context,
            appWidgetId,
            Intent(context, WeatherWideDailyAndHourlyWidget::class.java).apply {
                action = "WEATHER_WIDGET_ACTION_CLICK"
            },
            mutablePendingFlags
        )
        // Both lists get the template even when hidden, so a list that becomes visible on resize
        // already has click handling.
        views.setPendingIntentTemplate(R.id.listview_daily, clickIntent)
        views.setPendingIntentTemplate(R.id.listview_hourly, clickIntent)

        return views
    }

    suspend fun updateOnSuccess(context: Context, appWidgetId: Int, weather: Weather?, location: Location?) {
        val widgetManager = AppWidgetManager.getInstance(context)
        // The options hold dp values and default to 0 when absent. The orientation decides whether
        // the min or max option is read for each dimension.
        val isPortrait = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        val width = if (isPortrait) widgetManager.getAppWidgetOptions(appWidgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 0)
        else widgetManager.getAppWidgetOptions(appWidgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 0)
        val height = if (isPortrait) widgetManager.getAppWidgetOptions(appWidgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 0)
        else widgetManager.getAppWidgetOptions(appWidgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 0)
        // The dp sizes are converted to pixels to match buildRemoteViews, whose thresholds are
        // compared in pixels.
        val size = PreviewSize(dpToPx(width), dpToPx(height))

        val widgetConfigRepository = EntryPointResolver.resolve(context, WidgetEntryPoint::class.java).widgetConfigRepository()
        // If the config, weather or location is null, the method returns before anything is built
        // or sent, leaving the widget's previous views in place.
        val widgetConfiguration = runBlocking { widgetConfigRepository.getConfig(appWidgetId) }
        if (widgetConfiguration == null || weather == null || location == null) return
        val colors = widgetConfiguration.resolveColors(context)

        val views = buildRemoteViews(
            context, size, widgetConfiguration, colors, weather, location
        )

        // Taps on the root open the app chosen in the config, or the fallback weather screen below
        // when none is set.
        val launchIntent = if (widgetConfiguration.appToLaunchPackage != null) {
            createLaunchIntent(context, widgetConfiguration.appToLaunchPackage!!)
        } else {
            // Opens the Google app's weather screen
            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("dynact://velour/weather/ProxyActivity")
                setClassName(
                    "com.google.android.googlequicksearchbox",
                    "com.google.android.apps.gsa.velour.DynamicActivityTrampoline"
                )
                // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a widget,
                // outside any existing task.
                flags += Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }

        views.setClickIntent(
            context, launchIntent, appWidgetId, R.id.root_container
        )

        // The views are updated first, and the lists are notified afterwards. The area check and
        // thresholds repeat those in buildRemoteViews, so only lists that were given an adapter
        // are asked to reload their data.
        widgetManager.updateAppWidget(appWidgetId, views)
        if (size.area() > 0) {
            if (size.height > dpToPx(250)) widgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.listview_daily)
            if (size.width > dpToPx(203)) widgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.listview_hourly)
        }
    }
}
