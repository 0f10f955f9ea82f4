/*
 * Renders the small square weather home-screen widget and keeps it current. Update, resize and
 * RETRY events all start the same refresh: the provider launches a coroutine that asks the widget
 * refresher to update every widget of this kind, and the refresher calls back into the companion's
 * update for each widget with its weather and location. update works out the widget's size for the
 * current orientation and loads the widget's stored config. It then resolves the colors, builds
 * the views with buildViews, attaches a click intent and pushes the result to AppWidgetManager.
 * buildViews only builds views, so the configure screen's preview reuses it with sample data.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.square

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.content.res.Configuration
import android.net.Uri
import android.widget.RemoteViews
import androidx.core.graphics.drawable.toBitmap
import com.talvarex.dev.androidtwelvewidgets.R.id.imageview_icon
import com.talvarex.dev.androidtwelvewidgets.R.id.root_container
import com.talvarex.dev.androidtwelvewidgets.R.id.textview_location
import com.talvarex.dev.androidtwelvewidgets.R.id.textview_temperature
import com.talvarex.dev.androidtwelvewidgets.R.id.textview_temperature_max
import com.talvarex.dev.androidtwelvewidgets.R.id.textview_temperature_min
import com.talvarex.dev.androidtwelvewidgets.R.layout
import com.talvarex.dev.androidtwelvewidgets.domain.model.TemperatureUnit
import com.talvarex.dev.androidtwelvewidgets.domain.model.Weather
import com.talvarex.dev.androidtwelvewidgets.domain.model.location.Location
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import com.talvarex.dev.androidtwelvewidgets.utils.formatTemperature
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.BaseWeatherWidget
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import unnamed.CoroutineScopeProvider
import unnamed.EntryPointResolver
import unnamed.MigrationRecord
import unnamed.PreviewSize
import unnamed.WidgetEntryPoint
import unnamed.WidgetUtils
import unnamed.applyColorScheme
import unnamed.applyTextColor as applyTextStyle
import unnamed.resolveColors
import unnamed.setClickIntent as bindClickIntent
import unnamed.toDp

class WeatherSmallSquareWidget : BaseWeatherWidget() {

    // The provider the program lists for this widget (weather_small_square_widget_info); like the
    // other weather widgets, every update, resize and RETRY refreshes this kind through WidgetRefresher.
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // The entry point is resolved before the coroutine starts. The refresher updates all
        // widgets of this kind, so appWidgetIds is never read.
        val entryPoint = EntryPointResolver.resolve(context, WidgetEntryPoint::class.java)
        CoroutineScopeProvider.scope().launch {
            entryPoint.widgetRefresher().updateWeatherSmallSquareWidgets()
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        // Super runs first. A null context stops here because onUpdate needs one, and the nullable
        // manager argument is replaced by a fresh instance.
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        if (context == null) return
        onUpdate(context, AppWidgetManager.getInstance(context), intArrayOf(appWidgetId))
    }

    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)
        if (intent?.action == "com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.square.RETRY") {
            // An empty id array is enough, since onUpdate ignores its ids and refreshes every
            // widget of this kind.
            onUpdate(context, AppWidgetManager.getInstance(context), intArrayOf())
        }
    }

    companion object {

        /** WidgetRefresher's success step. */
        suspend fun updateWidget(context: Context, appWidgetId: Int, weather: Weather?, location: Location?) =
            update(context, appWidgetId, weather, location)

        /**
         * Draws one widget, newWidget. Nothing is pushed when no config is stored for it or when
         * weather or location is null, so the widget keeps its previous views in either case.
         */
        suspend fun update(context: Context, newWidget: Int, weather: Weather?, location: Location?) {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val orientation = context.resources.configuration.orientation
            val isPortrait = orientation == Configuration.ORIENTATION_PORTRAIT
            // Following the AppWidgetManager size convention, portrait pairs min width with max
            // height and landscape pairs max width with min height. An option that has not been
            // reported yet reads as 0.
            val widgetWidth = if (isPortrait) {
                appWidgetManager.getAppWidgetOptions(newWidget).getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 0)
            } else {
                appWidgetManager.getAppWidgetOptions(newWidget).getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 0)
            }
            val widgetHeight = if (isPortrait) {
                appWidgetManager.getAppWidgetOptions(newWidget).getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 0)
            } else {
                    appWidgetManager.getAppWidgetOptions(newWidget).getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 0)
            }
            // If the width converts to 0 or less, buildViews returns an unfilled layout.
            val widgetSize = PreviewSize(widgetWidth.toDp(), widgetHeight.toDp())

            val configRepository = EntryPointAccessors.fromApplication(context, WidgetEntryPoint::class.java).widgetConfigRepository()
            val migrationRecord =
                runBlocking { configRepository.getConfig(newWidget) } ?: return
            // The config lookup runs before this check, so a missing config returns early even
            // when weather and location are present.
            if (weather == null || location == null) return

            // The colors come from the stored record and are resolved against the context, then
            // passed to buildViews with the record itself.
            val widgetColorScheme = migrationRecord.resolveColors(context)
            val views = buildViews(context, widgetSize, migrationRecord, widgetColorScheme, weather, location)

            // Without a configured launch target, open the Google weather screen.
            val intent = migrationRecord.appToLaunchPackage?.let {
                WidgetUtils.getLaunchIntent(context, it)
            } ?: Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("dynact://velour/weather/ProxyActivity")
                setClassName("com.google.android.googlequicksearchbox", "com.google.android.apps.gsa.velour.DynamicActivityTrampoline")
                // A new Intent starts with flags 0, so adding FLAG_ACTIVITY_NEW_TASK leaves
                // exactly that one flag set.
                setFlags(flags + Intent.FLAG_ACTIVITY_NEW_TASK)

            }
            views.bindClickIntent(context, intent, newWidget, root_container)

            // Tell the AppWidgetManager to perform an update on the current widget.
            AppWidgetManager.getInstance(context).updateAppWidget(newWidget, views)
        }

        /**
         * Shared by update and the configure preview. It calls no AppWidgetManager method, so the
         * views only appear once a caller pushes or renders them.
         */
        fun buildViews(context: Context, previewSize: PreviewSize, migrationRecord: MigrationRecord, colorScheme: ColorScheme, weather: Weather, location: Location): RemoteViews {
            val views = RemoteViews(context.packageName, layout.weather_small_square_widget)

            // Nothing to fill in while the widget has no size yet.
            if (previewSize.width <= 0) {
                return views
            }

            // One unit, read from the record's code, is used for converting and for formatting all
            // three temperatures, so every value uses the same unit.
            val temperatureUnit = TemperatureUnit.fromCode(migrationRecord.temperatureUnit)
            // The scheme is applied to the whole view first, and each of the four labels is then
            // styled from the same scheme and record.
            views.applyColorScheme(colorScheme)
            applyTextStyle(textview_location, colorScheme, migrationRecord, views)
            applyTextStyle(textview_temperature, colorScheme, migrationRecord, views)
            applyTextStyle(textview_temperature_max, colorScheme, migrationRecord, views)
            applyTextStyle(textview_temperature_min, colorScheme, migrationRecord, views)
            views.setTextViewText(textview_location, location.niceName)
            views.setTextViewText(textview_temperature, weather.getTemperature(temperatureUnit).formatTemperature(temperatureUnit))
            views.setTextViewText(textview_temperature_min, weather.getMinTemperature(temperatureUnit).formatTemperature(temperatureUnit))
            views.setTextViewText(textview_temperature_max, weather.getMaxTemperature(temperatureUnit).formatTemperature(temperatureUnit))

            // setImageViewBitmap takes a bitmap, so the icon drawable is rasterized with toBitmap
            // at its intrinsic size.
            views.setImageViewBitmap(imageview_icon, weather.icon.asDrawable(context).toBitmap())
            return views
        }
    }
}
