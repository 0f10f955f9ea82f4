/*
 * Builds the RemoteViews for a wide current-weather widget and for the error view shown in its
 * place. buildRemoteViews fills the weather layout with the location, conditions, current/min/max
 * temperatures in the configured unit, and the condition icon, styling it from the color scheme
 * before WeatherDataUpdater does widget-specific setup. showErrorWidget works out the widget's
 * size from its options, loads the widget's stored configuration, and pushes an error layout with
 * a retry button straight to the AppWidgetManager.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.weather.wide.now;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.talvarex.dev.androidtwelvewidgets.data.widgetconfig.WidgetConfigRepository;
import com.talvarex.dev.androidtwelvewidgets.domain.model.TemperatureUnit;
import com.talvarex.dev.androidtwelvewidgets.domain.model.Weather;
import com.talvarex.dev.androidtwelvewidgets.domain.model.location.Location;
import com.talvarex.dev.androidtwelvewidgets.utils.PendingIntentsKt;
import com.talvarex.dev.androidtwelvewidgets.utils.TemperatureFormatKt;
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme;
import androidx.core.graphics.drawable.DrawableKt;
import android.graphics.drawable.Drawable;

import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.PreviewSizeKt;
import unnamed.EntryPointResolver;
import unnamed.LayoutResources;
import unnamed.MigrationRecord;
import unnamed.CoroutineRunner;
import unnamed.WeatherConfigBlocks;
import unnamed.PreviewSize;
import unnamed.ResourceIds;
import unnamed.WeatherDataUpdater;
import unnamed.WidgetEntryPoint;
import unnamed.WeatherViewStyle;

public final class WeatherWideNowRemoteViews {
    /**
     * Returns the views without applying them; unlike showErrorWidget, it never calls
     * AppWidgetManager.
     */
    public static RemoteViews buildRemoteViews(Context context, PreviewSize size, MigrationRecord config, ColorScheme colorScheme, Weather currentWeather, Location location) {
        // The getClass calls throw NullPointerException on null, and context is dereferenced
        // immediately below.
        size.getClass();
        config.getClass();
        colorScheme.getClass();
        currentWeather.getClass();
        location.getClass();
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), LayoutResources.weather_wide_now_widget);
        // If the size reports a non-positive area, the bare layout is returned with no styling or
        // content set.
        if (size.area() <= 0) {
            return remoteViews;
        }
        TemperatureUnit.Companion companion = TemperatureUnit.Companion;
        String str = config.getTemperatureUnit();
        companion.getClass();
        // The unit is resolved once from the config code and reused for all three temperatures, so
        // they are always formatted in the same unit.
        TemperatureUnit temperatureUnit = companion.fromCode(str);
        WeatherViewStyle.applyColorScheme(remoteViews, colorScheme);
        WeatherViewStyle.applyTextStyle(ResourceIds.textview_temperature, colorScheme, config, remoteViews);
        WeatherViewStyle.applyTextStyle(ResourceIds.textview_temperature_max, colorScheme, config, remoteViews);
        WeatherViewStyle.applyTextStyle(ResourceIds.textview_temperature_min, colorScheme, config, remoteViews);
        WeatherViewStyle.applyTextStyle(ResourceIds.textview_location, colorScheme, config, remoteViews);
        WeatherViewStyle.applyTextStyle(ResourceIds.textview_conditions, colorScheme, config, remoteViews);
        WeatherViewStyle.applyTextStyle(ResourceIds.textview_temperatures_bullet, colorScheme, config, remoteViews);
        // The location pin and the refresh button receive the same tint, applied as a color
        // filter.
        remoteViews.setInt(ResourceIds.imageview_location, "setColorFilter", WeatherViewStyle.iconTint(config, colorScheme));
        remoteViews.setInt(ResourceIds.button_refresh, "setColorFilter", WeatherViewStyle.iconTint(config, colorScheme));
        remoteViews.setTextViewText(ResourceIds.textview_location, location.getNiceName());
        remoteViews.setTextViewText(ResourceIds.textview_conditions, currentWeather.getCondition());
        remoteViews.setTextViewText(ResourceIds.textview_temperature, TemperatureFormatKt.formatTemperature(currentWeather.getTemperature(temperatureUnit), temperatureUnit));
        remoteViews.setTextViewText(ResourceIds.textview_temperature_min, TemperatureFormatKt.formatTemperature(currentWeather.getMinTemperature(temperatureUnit), temperatureUnit));
        remoteViews.setTextViewText(ResourceIds.textview_temperature_max, TemperatureFormatKt.formatTemperature(currentWeather.getMaxTemperature(temperatureUnit), temperatureUnit));
        // The icon drawable is rasterized because this view is given a bitmap, not a drawable.
        remoteViews.setImageViewBitmap(ResourceIds.imageview_conditions, toBitmap(currentWeather.getIcon().asDrawable(context)));
        // This runs last, after all content is set, and uses the widget id taken from the config.
        WeatherDataUpdater.INSTANCE.setupViews(context, remoteViews, config.getWidgetId());
        return remoteViews;
    }

    /**
     * This method applies the views itself and returns nothing; it quietly does nothing if the
     * size area is non-positive or the widget has no stored config.
     */
    public static void showErrorWidget(Context context, int widgetId, ColorScheme colorScheme) {
        context.getClass();
        colorScheme.getClass();
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int orientation = context.getResources().getConfiguration().orientation;
        // Configuration.ORIENTATION_PORTRAIT is 1, so any other value, including undefined, takes
        // the landscape branch.
        boolean isPortrait = orientation == 1;
        // Portrait uses the minimum width and maximum height, landscape the opposite.
        PreviewSize previewSize = new PreviewSize(PreviewSizeKt.toDp(isPortrait ? appWidgetManager.getAppWidgetOptions(widgetId).getInt("appWidgetMinWidth", 0) : appWidgetManager.getAppWidgetOptions(widgetId).getInt("appWidgetMaxWidth", 0)), PreviewSizeKt.toDp(isPortrait ? appWidgetManager.getAppWidgetOptions(widgetId).getInt("appWidgetMaxHeight", 0) : appWidgetManager.getAppWidgetOptions(widgetId).getInt("appWidgetMinHeight", 0)));
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), LayoutResources.weather_error_widget);
        // Missing option keys default to 0, so a widget with no recorded size stops here.
        if (previewSize.area() <= 0) {
            return;
        }
        WidgetEntryPoint widgetDataProvider = EntryPointResolver.resolve(context, WidgetEntryPoint.class);
        WidgetConfigRepository widgetConfigRepositoryImpl = widgetDataProvider.widgetConfigRepository();
        // The caller waits synchronously for this widget's stored configuration before continuing.
        MigrationRecord migrationRecord = (MigrationRecord) CoroutineRunner.runBlocking(EmptyCoroutineContext.INSTANCE, WeatherConfigBlocks.widgetConfiguration(widgetConfigRepositoryImpl, widgetId));
        // With no stored config, the error view is never pushed.
        if (migrationRecord == null) {
            return;
        }
        WeatherViewStyle.applyTextStyle(ResourceIds.textview_error_message, colorScheme, migrationRecord, remoteViews);
        WeatherViewStyle.applyColorScheme(remoteViews, colorScheme);
        Intent intent = new Intent(context, WeatherWideNowWidget.class);
        intent.setAction("com.talvarex.dev.androidtwelvewidgets.widgets.weather.wide.now.RETRY");
        // The request code is fixed and the intent carries no extras, so every widget shares one
        // PendingIntent and the retry broadcast does not say which widget was tapped.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 998987, intent, PendingIntentsKt.getMutablePendingFlags());
        remoteViews.setOnClickPendingIntent(ResourceIds.button_retry, broadcast);
        AppWidgetManager.getInstance(context).updateAppWidget(widgetId, remoteViews);
    }

    /** The icon at its own size (toBitmap's defaults, which javac cannot reach). */
    private static android.graphics.Bitmap toBitmap(Drawable drawable) {
        return DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
    }
}
