/*
 * Builds the RemoteViews for the wide daily weather widget and pushes them to the widget host.
 * updateOnSuccess works out the widget's current size in pixels from its options and builds the
 * views off the calling thread with buildRemoteViews. It then attaches a tap-to-launch intent,
 * updates the widget, and, when the widget is wide enough, tells the host to reload the daily
 * list. buildRemoteViews fills the colors, texts and icon. Above a width of 250dp in pixels it
 * also binds the daily list to DailyForecastService, passing the forecast as a JSON extra and
 * sharing a click template for the rows.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.weather.wide.daily

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.widget.RemoteViews

import androidx.core.graphics.drawable.toBitmap

import com.talvarex.dev.androidtwelvewidgets.domain.model.ForecastDay
import com.talvarex.dev.androidtwelvewidgets.domain.model.TemperatureUnit
import com.talvarex.dev.androidtwelvewidgets.domain.model.Weather
import com.talvarex.dev.androidtwelvewidgets.domain.model.location.Location
import com.talvarex.dev.androidtwelvewidgets.utils.mutablePendingFlags
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.wide.daily.list.DailyForecastService

import kotlinx.coroutines.withContext

import unnamed.dpToPx
import unnamed.AppWidgetEntryPoints
import androidx.compose.ui.graphics.toArgb
import kotlinx.coroutines.Dispatchers
import com.talvarex.dev.androidtwelvewidgets.utils.listToJson
import unnamed.LayoutResources
import unnamed.MigrationRecord
import unnamed.PreviewSize
import unnamed.RefreshPendingIntents
import unnamed.applyColorScheme
import unnamed.applyTextColor
import unnamed.iconColor
import unnamed.resolveColors
import unnamed.setOnClickIntent
import unnamed.ResourceIds
import com.talvarex.dev.androidtwelvewidgets.utils.formatTemperature
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import unnamed.WeatherDataUpdater
import unnamed.WidgetUtils

class WeatherWideDailyWidgetCompanion {
    fun buildRemoteViews(
        context: Context,
        size: PreviewSize,
        config: MigrationRecord,
        colors: ColorScheme,
        weather: Weather,
        location: Location
    ): RemoteViews {
        val appWidgetId = config.widgetId
        val views = RemoteViews(context.packageName, LayoutResources.weather_wide_daily_widget)
        // A size with no area returns the bare layout with no texts, colors or click intents set,
        // so callers get an empty widget rather than an error.
        if (size.area() <= 0) {
            return views
        }
        val unit = TemperatureUnit.fromString(config.temperatureUnit)
        val showMessageMinWidth = dpToPx(250)
        // size is in pixels, so the threshold is converted too; a width exactly equal to
        // dpToPx(250) still counts as narrow and gets no list.
        val showMessage = size.width <= showMessageMinWidth
        views.applyColorScheme(colors)
        // The refresh button is tinted by calling setColorFilter on the ImageView through
        // RemoteViews, because the icon has no text color to apply.
        views.setInt(ResourceIds.button_refresh, "setColorFilter", config.iconColor(colors).toArgb())
        applyTextColor(ResourceIds.textview_temperature, colors, config, views)
        applyTextColor(ResourceIds.textview_temperature_min, colors, config, views)
        applyTextColor(ResourceIds.textview_temperature_max, colors, config, views)
        applyTextColor(ResourceIds.textview_location, colors, config, views)
        applyTextColor(ResourceIds.textview_conditions, colors, config, views)
        views.setTextViewText(ResourceIds.textview_location, location.niceName)
        views.setTextViewText(ResourceIds.textview_conditions, weather.condition)
        views.setTextViewText(
            ResourceIds.textview_temperature,
            weather.getTemperature(unit).formatTemperature(unit)
        )
        views.setTextViewText(
            ResourceIds.textview_temperature_min,
            weather.getMinTemperature(unit).formatTemperature(unit)
        )
        views.setTextViewText(
            ResourceIds.textview_temperature_max,
            weather.getMaxTemperature(unit).formatTemperature(unit)
        )
        val drawable = weather.icon.asDrawable(context)
        val bitmap = drawable.toBitmap()
        views.setImageViewBitmap(ResourceIds.imageview_icon, bitmap)
        // The daily list is only attached when the widget is wide enough to show it
        if (!showMessage) {
            // The forecast is serialized to a string so it can travel as an intent extra to the
            // list service, which runs apart from these views.
            val daily = listToJson(weather.forecast, ForecastDay::class.java)
            val listIntent = Intent(context, DailyForecastService::class.java).apply {
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                putExtra("weather_data_bundle_daily", daily)
                // Intent equality ignores extras, so embedding the intent's own URI as its data
                // makes each widget id's adapter intent distinct; otherwise widgets could share
                // one cached list.
                data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
            }
            views.setRemoteAdapter(ResourceIds.listview_daily, listIntent)
        }
        val refreshPendingIntent = RefreshPendingIntents.refreshIntent(context, appWidgetId)
        views.setOnClickPendingIntent(ResourceIds.button_refresh, refreshPendingIntent)
        val clickIntent = Intent(
            context,
            WeatherWideDailyWidget::class.java
        ).apply {
            action = "WEATHER_WIDGET_ACTION_CLICK"
        }
        // Using appWidgetId as the request code keeps each widget's template PendingIntent
        // separate. List rows merge their fill-in intents into this template, which is why the
        // mutable flags are passed.
        val clickPendingIntent = PendingIntent.getBroadcast(
            context,
            appWidgetId,
            clickIntent,
            mutablePendingFlags
        )
        views.setPendingIntentTemplate(ResourceIds.listview_daily, clickPendingIntent)
        WeatherDataUpdater.setupViews(context, views, appWidgetId)
        return views
    }

    suspend fun updateOnSuccess(
        context: Context,
        appWidgetId: Int,
        config: MigrationRecord,
        weather: Weather?,
        location: Location?
    ) {
        val appWidgetManager = AppWidgetEntryPoints.getAppWidgetManager(context)
        // In portrait the host's widget size is the min width by the max height, and in landscape
        // the max width by the min height, so the option keys are swapped per orientation.
        val isPortrait =
            context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        val widthDp =
            if (isPortrait) appWidgetManager.getAppWidgetOptions(
                appWidgetId
            ).getInt(
                AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH
            ) else appWidgetManager.getAppWidgetOptions(appWidgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH)
        val heightDp =
            if (isPortrait) appWidgetManager.getAppWidgetOptions(appWidgetId).getInt(
                AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT
            ) else appWidgetManager.getAppWidgetOptions(appWidgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)
        // Options are in dp while buildRemoteViews compares against pixel thresholds, so both
        // sides are converted before building.
        val width = dpToPx(widthDp)
        val height = dpToPx(heightDp)
        val size = PreviewSize(width, height)
        // With no weather or location the widget is left as it was; the size computed above goes
        // unused in that case.
        if (weather == null || location == null) {
            return
        }
        // Building the views includes turning the weather icon into a bitmap, so this runs on the
        // Default dispatcher and only the widget update returns to the caller's context.
        val updatedViews = withContext(Dispatchers.Default) {
            buildRemoteViews(context, size, config, config.resolveColors(context), weather, location)
        }
        val packageName = config.appToLaunchPackage
        // Without a configured app package, a tap opens a fixed activity in another package
        // through an explicit VIEW intent. NEW_TASK is set because the activity starts from
        // outside any activity.
        val launchIntent =
            if (packageName != null) WidgetUtils.getLaunchIntent(context, packageName) else Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("dynact://velour/weather/ProxyActivity")
                setClassName(
                    "com.google.android.googlequicksearchbox",
                    "com.google.android.apps.gsa.velour.DynamicActivityTrampoline"
                )
                flags = flags or Intent.FLAG_ACTIVITY_NEW_TASK
            }
        updatedViews.setOnClickIntent(
            context,
            launchIntent,
            appWidgetId,
            ResourceIds.root_container
        )
        val appWidgetManager1 = AppWidgetManager.getInstance(context)
        appWidgetManager1.updateAppWidget(appWidgetId, updatedViews)
        // This mirrors buildRemoteViews' condition for attaching the list adapter: a width of
        // 300dp in pixels passes and triggers a list reload, while a width of 200dp has no list to
        // reload.
        if (size.area() > 0 && size.width > dpToPx(250)) {
            appWidgetManager1.notifyAppWidgetViewDataChanged(appWidgetId, ResourceIds.listview_daily)
        }
    }
}
