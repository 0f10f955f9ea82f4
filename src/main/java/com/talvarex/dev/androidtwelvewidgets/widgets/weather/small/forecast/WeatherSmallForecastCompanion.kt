/*
 * Builds and pushes the views for a small weather widget that shows the current conditions and up
 * to three forecast days. `updateOnSuccess` reads the widget's current size from its options,
 * loads the widget's stored config, and passes these with the weather and location to
 * `createViews`. It then attaches a tap intent to the result and hands it to `AppWidgetManager`.
 * `createViews` only fills the layout when the size has a positive width, so a widget whose
 * options carry no size gets the bare layout.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.forecast

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.view.View
import android.widget.RemoteViews
import com.talvarex.dev.androidtwelvewidgets.domain.model.TemperatureUnit
import com.talvarex.dev.androidtwelvewidgets.domain.model.Weather
import com.talvarex.dev.androidtwelvewidgets.domain.model.location.Location
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import unnamed.AppWidgetEntryPoints
import unnamed.EntryPointResolver
import kotlinx.coroutines.Dispatchers
import unnamed.LayoutResources
import unnamed.MigrationRecord
import unnamed.PreviewSize
import unnamed.ResourceIds
import unnamed.StringResources
import unnamed.WidgetEntryPoint
import unnamed.resolveColors
import unnamed.WeatherViewStyle
import unnamed.setWidgetClick
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import com.talvarex.dev.androidtwelvewidgets.utils.formattedDate
import com.talvarex.dev.androidtwelvewidgets.utils.formatTemperature
import unnamed.getLaunchIntent
import androidx.core.graphics.drawable.toBitmap
import unnamed.toDp

object WeatherSmallForecastCompanion {
  fun createViews(
    context: Context,
    size: PreviewSize,
    widget: MigrationRecord,
    scheme: ColorScheme,
    weather: Weather,
    location: Location,
  ): RemoteViews {
    val views = RemoteViews(context.packageName, LayoutResources.weather_small_forecast_widget)
    // Nothing to lay out until the widget has a real size
    if (size.width <= 0) {
      // Returns the inflated layout without any colors, text, icons or forecast visibility
      // applied.
      return views
    }

    // The stored unit code picks the unit used by every temperature below, so current, high, low
    // and forecast values always agree.
    val unit = TemperatureUnit.fromCode(widget.temperatureUnit)
    val style = WeatherViewStyle
    style.applyColorScheme(views, scheme)
    // Styles are applied to all thirteen text views, including those in forecast slots that may be
    // hidden further down.
    style.applyTextStyle(ResourceIds.textview_location, scheme, widget, views)
    style.applyTextStyle(ResourceIds.textview_temperature, scheme, widget, views)
    style.applyTextStyle(ResourceIds.textview_temperature_max, scheme, widget, views)
    style.applyTextStyle(ResourceIds.textview_temperature_min, scheme, widget, views)
    style.applyTextStyle(ResourceIds.textview_forecast_dayname_1, scheme, widget, views)
    style.applyTextStyle(ResourceIds.textview_forecast_dayname_2, scheme, widget, views)
    style.applyTextStyle(ResourceIds.textview_forecast_dayname_3, scheme, widget, views)
    style.applyTextStyle(ResourceIds.textview_forecast_temp_max_1, scheme, widget, views)
    style.applyTextStyle(ResourceIds.textview_forecast_temp_max_2, scheme, widget, views)
    style.applyTextStyle(ResourceIds.textview_forecast_temp_max_3, scheme, widget, views)
    style.applyTextStyle(ResourceIds.textview_forecast_temp_min_1, scheme, widget, views)
    style.applyTextStyle(ResourceIds.textview_forecast_temp_min_2, scheme, widget, views)
    style.applyTextStyle(ResourceIds.textview_forecast_temp_min_3, scheme, widget, views)
    views.setTextViewText(
      ResourceIds.textview_location,
      location.niceName,
    )
    views.setTextViewText(
      ResourceIds.textview_temperature,
      weather.getTemperature(unit).formatTemperature(unit),
    )
    // The formatted value is wrapped by a string resource that takes it as a format argument, as
    // is the low temperature below.
    views.setTextViewText(
      ResourceIds.textview_temperature_max,
      context.getString(StringResources.high_temperature, weather.getMaxTemperature(unit).formatTemperature(unit)),
    )
    views.setTextViewText(
      ResourceIds.textview_temperature_min,
      context.getString(StringResources.low_temperature, weather.getMinTemperature(unit).formatTemperature(unit)),
    )
    views.setImageViewBitmap(
      ResourceIds.imageview_weather,
      weather.icon.asDrawable(context).toBitmap(),
    )
    // The slots read forecast indices 1 to 3, so index 0 is never shown here. With a four-entry
    // forecast all three slots fill. With two entries, index 1 fills slot 1, and slots 2 and 3 are
    // hidden.
    weather.forecast.getOrNull(1)?.let { forecastDay ->
      views.setViewVisibility(ResourceIds.container_forecast_1, View.VISIBLE)
      views.setTextViewText(ResourceIds.textview_forecast_dayname_1, formattedDate(forecastDay.timestamp, "EEE"))
      views.setTextViewText(
        ResourceIds.textview_forecast_temp_max_1,
        forecastDay.getMaxTemperature(unit).formatTemperature(unit),
      )
      views.setTextViewText(
        ResourceIds.textview_forecast_temp_min_1,
        forecastDay.getMinTemperature(unit).formatTemperature(unit),
      )
      views.setImageViewBitmap(
        ResourceIds.imageview_forecast_icon_1,
        forecastDay.icon.asDrawable(context).toBitmap(),
      )
    } ?: run {
      // `GONE` also frees the slot's space in the layout, so the remaining slots can take it.
      views.setViewVisibility(ResourceIds.container_forecast_1, View.GONE)
    }
    weather.forecast.getOrNull(2)?.let { forecastDay ->
      views.setViewVisibility(ResourceIds.container_forecast_2, View.VISIBLE)
      views.setTextViewText(ResourceIds.textview_forecast_dayname_2, formattedDate(forecastDay.timestamp, "EEE"))
      views.setTextViewText(
        ResourceIds.textview_forecast_temp_max_2,
        forecastDay.getMaxTemperature(unit).formatTemperature(unit),
      )
      views.setTextViewText(
        ResourceIds.textview_forecast_temp_min_2,
        forecastDay.getMinTemperature(unit).formatTemperature(unit),
      )
      views.setImageViewBitmap(
        ResourceIds.imageview_forecast_icon_2,
        forecastDay.icon.asDrawable(context).toBitmap(),
      )
    } ?: run {
      views.setViewVisibility(ResourceIds.container_forecast_2, View.GONE)
    }
    weather.forecast.getOrNull(3)?.let { forecastDay ->
      views.setViewVisibility(ResourceIds.container_forecast_3, View.VISIBLE)
      views.setTextViewText(ResourceIds.textview_forecast_dayname_3, formattedDate(forecastDay.timestamp, "EEE"))
      views.setTextViewText(
        ResourceIds.textview_forecast_temp_max_3,
        forecastDay.getMaxTemperature(unit).formatTemperature(unit),
      )
      views.setTextViewText(
        ResourceIds.textview_forecast_temp_min_3,
        forecastDay.getMinTemperature(unit).formatTemperature(unit),
      )
      views.setImageViewBitmap(
        ResourceIds.imageview_forecast_icon_3,
        forecastDay.icon.asDrawable(context).toBitmap(),
      )
    } ?: run {
      views.setViewVisibility(ResourceIds.container_forecast_3, View.GONE)
    }
    return views
  }

  suspend fun updateOnSuccess(
    context: Context,
    appWidgetId: Int,
    weather: Weather?,
    location: Location?,
  ) {
    val appWidgetManager = AppWidgetEntryPoints.getAppWidgetManager(context)
    val portrait = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    // The size is taken from the widget options: min width with max height in portrait, max width
    // with min height in landscape. A missing option reads as 0, which makes `createViews` skip
    // its content.
    val oldWidth = if (portrait) appWidgetManager.getAppWidgetOptions(appWidgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 0) else appWidgetManager.getAppWidgetOptions(appWidgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 0)
    val oldHeight = if (portrait) appWidgetManager.getAppWidgetOptions(appWidgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 0) else appWidgetManager.getAppWidgetOptions(appWidgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 0)
    val size = PreviewSize(oldWidth.toDp(), oldHeight.toDp())
    val entryPoint = EntryPointResolver.resolve(context, WidgetEntryPoint::class.java)
    val configRepository = entryPoint.widgetConfigRepository()
    val widget = runBlocking { configRepository.getConfig(appWidgetId) }
    // With no config, weather or location, the widget is not updated at all and keeps whatever it
    // last showed.
    if (widget == null || weather == null || location == null) {
      return
    }
    // View building, including drawable-to-bitmap conversion for up to four icons, runs on the
    // Default dispatcher rather than the caller's thread.
    val views = withContext(Dispatchers.Default) {
      createViews(context, size, widget, widget.resolveColors(context), weather, location)
    }
    // Without a configured app, tapping opens the Google weather screen
    val launchIntent = widget.appToLaunchPackage?.let { packageName ->
      context.getLaunchIntent(packageName)
    } ?: Intent(Intent.ACTION_VIEW).apply {
      setData(Uri.parse("dynact://velour/weather/ProxyActivity"))
      setClassName(
        "com.google.android.googlequicksearchbox",
        "com.google.android.apps.gsa.velour.DynamicActivityTrampoline",
      )
      // `FLAG_ACTIVITY_NEW_TASK` is required because the activity is started from outside an
      // activity context.
      setFlags(getFlags() + Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    // The click is bound to the root container, so a tap anywhere on the widget fires the launch
    // intent.
    setWidgetClick(views, context, launchIntent, appWidgetId, ResourceIds.root_container)
    // `updateAppWidget` replaces the widget's whole view set with these views.
    AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views)
  }
}
