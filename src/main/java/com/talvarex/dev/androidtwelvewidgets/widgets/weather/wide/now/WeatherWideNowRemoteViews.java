package com.talvarex.dev.androidtwelvewidgets.widgets.weather.wide.now;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.talvarex.dev.androidtwelvewidgets.data.widgetconfig.WidgetConfigRepositoryImpl;
import com.talvarex.dev.androidtwelvewidgets.domain.model.TemperatureUnit;
import com.talvarex.dev.androidtwelvewidgets.domain.model.Weather;
import com.talvarex.dev.androidtwelvewidgets.domain.model.location.Location;
import com.talvarex.dev.androidtwelvewidgets.utils.WidgetIntents;

import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.ArrayHelper;
import unnamed.BorderModifier;
import unnamed.Converters;
import unnamed.EntryPointResolver;
import unnamed.LayoutResources;
import unnamed.MigrationRecord;
import unnamed.NameColorSource;
import unnamed.PreviewSize;
import unnamed.ResourceIds;
import unnamed.SampleWeatherData;
import unnamed.SourceInfo;
import unnamed.TemperatureUnitCompanion;
import unnamed.WidgetColorScheme;
import unnamed.WidgetDataProvider;
import unnamed.WidgetEntryPoint;
import unnamed.WidgetStyler;

/**
 * Builds the RemoteViews for the wide "now" weather widget, and switches a widget instance to its
 * error layout when needed.
 */
public final class WeatherWideNowRemoteViews {
    /**
     * Every argument except context must be non-null; each getClass() call throws
     * NullPointerException before any view is built.
     */
    public static RemoteViews buildRemoteViews(Context context, PreviewSize size, MigrationRecord config, WidgetColorScheme colorScheme, Weather currentWeather, Location location) {
        size.getClass();
        config.getClass();
        colorScheme.getClass();
        currentWeather.getClass();
        location.getClass();
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), LayoutResources.weather_wide_now_widget);
        // A zero or negative area returns the bare inflated layout, with no colors, text, icon or
        // click intent applied.
        if (size.getArea() <= 0) {
            return remoteViews;
        }
        TemperatureUnitCompanion companion = TemperatureUnit.Companion;
        String str = config.temperatureUnit;
        companion.getClass();
        // The unit is parsed once, and the same value is used for the current, minimum and maximum
        // temperatures so all three always agree.
        TemperatureUnit temperatureUnit = TemperatureUnitCompanion.fromValue(str);
        WidgetStyler.applyBackground(remoteViews, colorScheme);
        WidgetStyler.applyTextColor(ResourceIds.textview_temperature, colorScheme, config, remoteViews);
        WidgetStyler.applyTextColor(ResourceIds.textview_temperature_max, colorScheme, config, remoteViews);
        WidgetStyler.applyTextColor(ResourceIds.textview_temperature_min, colorScheme, config, remoteViews);
        WidgetStyler.applyTextColor(ResourceIds.textview_location, colorScheme, config, remoteViews);
        WidgetStyler.applyTextColor(ResourceIds.textview_conditions, colorScheme, config, remoteViews);
        WidgetStyler.applyTextColor(ResourceIds.textview_temperatures_bullet, colorScheme, config, remoteViews);
        // RemoteViews calls setColorFilter by name on the target ImageView, so the tint has to be
        // passed as a plain int.
        remoteViews.setInt(ResourceIds.imageview_location, "setColorFilter", BorderModifier.toTintColor(config.iconTint(colorScheme)));
        remoteViews.setInt(ResourceIds.button_refresh, "setColorFilter", BorderModifier.toTintColor(config.buttonTint(colorScheme)));
        remoteViews.setTextViewText(ResourceIds.textview_location, location.getNiceName());
        remoteViews.setTextViewText(ResourceIds.textview_conditions, currentWeather.getCondition());
        remoteViews.setTextViewText(ResourceIds.textview_temperature, SampleWeatherData.formatTemperature(currentWeather.getTemperature(temperatureUnit), temperatureUnit));
        remoteViews.setTextViewText(ResourceIds.textview_temperature_min, SampleWeatherData.formatTemperature(currentWeather.getMinTemperature(temperatureUnit), temperatureUnit));
        remoteViews.setTextViewText(ResourceIds.textview_temperature_max, SampleWeatherData.formatTemperature(currentWeather.getMaxTemperature(temperatureUnit), temperatureUnit));
        // RemoteViews carry bitmaps rather than drawables, so the condition icon is rasterized
        // here.
        remoteViews.setImageViewBitmap(ResourceIds.imageview_conditions, Converters.toBitmap(currentWeather.getIcon().asDrawable(context), 7));
        SourceInfo.setClickIntent(context, remoteViews, config.clickAction);
        return remoteViews;
    }

    /**
     * Unlike buildRemoteViews, this pushes the views to AppWidgetManager itself instead of
     * returning them.
     */
    public static void showErrorWidget(Context context, int widgetId, WidgetColorScheme colorScheme) {
        context.getClass();
        colorScheme.getClass();
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int orientation = context.getResources().getConfiguration().orientation;
        // Orientation value 1 is Configuration.ORIENTATION_PORTRAIT.
        boolean isPortrait = orientation == 1;
        // Portrait uses the minimum width and maximum height, landscape the opposite.
        PreviewSize previewSize = new PreviewSize(ArrayHelper.toDp(isPortrait ? appWidgetManager.getAppWidgetOptions(widgetId).getInt("appWidgetMinWidth", 0) : appWidgetManager.getAppWidgetOptions(widgetId).getInt("appWidgetMaxWidth", 0)), ArrayHelper.toDp(isPortrait ? appWidgetManager.getAppWidgetOptions(widgetId).getInt("appWidgetMaxHeight", 0) : appWidgetManager.getAppWidgetOptions(widgetId).getInt("appWidgetMinHeight", 0)));
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), LayoutResources.weather_error_widget);
        // Missing size options read as 0; the method then returns without updating, and the widget
        // keeps its previous content.
        if (previewSize.getArea() <= 0) {
            return;
        }
        WidgetDataProvider widgetDataProvider = (WidgetDataProvider) EntryPointResolver.resolve(context, WidgetEntryPoint.class);
        WidgetConfigRepositoryImpl widgetConfigRepositoryImpl = widgetDataProvider.getWidgetConfigRepository();
        MigrationRecord migrationRecord = (MigrationRecord) NameColorSource.runBlocking(EmptyCoroutineContext.INSTANCE, new WeatherWideNowWidget$Companion$updateOnError$widgetConfiguration$1(widgetConfigRepositoryImpl, widgetId, null));
        // When no configuration is stored for this widget id, nothing is styled or pushed.
        if (migrationRecord == null) {
            return;
        }
        WidgetStyler.applyErrorTextColor(ResourceIds.textview_error_message, colorScheme, migrationRecord, remoteViews);
        WidgetStyler.applyBackground(remoteViews, colorScheme);
        Intent intent = new Intent(context, WeatherWideNowWidget.class);
        intent.setAction("com.talvarex.dev.androidtwelvewidgets.widgets.weather.wide.now.RETRY");
        // The request code is fixed and the intent carries no widget id, so every instance
        // receives the same retry broadcast.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 998987, intent, WidgetIntents.mutablePendingFlags);
        remoteViews.setOnClickPendingIntent(ResourceIds.button_retry, broadcast);
        AppWidgetManager.getInstance(context).updateAppWidget(widgetId, remoteViews);
    }
}
