package com.talvarex.dev.androidtwelvewidgets.widgets.weather.wide.daily_hourly.list.hourly;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.talvarex.dev.androidtwelvewidgets.domain.model.ForecastHour;
import com.talvarex.dev.androidtwelvewidgets.domain.model.TemperatureUnit;
import com.talvarex.dev.androidtwelvewidgets.utils.WidgetIntents;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.coroutines.EmptyCoroutineContext;

import logcat.LogPriority;

import unnamed.AndroidLogSink;
import unnamed.ArrayHelper;
import unnamed.ColorScheme2;
import unnamed.ComposeUtilsKt;
import unnamed.Converters;
import unnamed.CoroutineUtils;
import unnamed.DateFormatUtils;
import unnamed.EntryPointResolver;
import unnamed.LayoutResources;
import unnamed.LogSink;
import unnamed.LogSinks;
import unnamed.MigrationRecord;
import unnamed.ResourceIds;
import unnamed.SampleWeatherData;
import unnamed.TemperatureUnitCompanion;
import logcat.ThrowablesKt;
import unnamed.TimeRange;
import unnamed.WidgetColors;
import unnamed.WidgetEntryPoint;

/**
 * Supplies the rows of the hourly forecast list from the JSON in the intent extra. An invalid
 * extra leaves the current hours in place.
 */
public final class HourlyForecastRemoteFactory implements RemoteViewsService.RemoteViewsFactory {
    public final Context context;
    public final Intent intent;
    public final ArrayList<ForecastHour> forecastHours;

    public HourlyForecastRemoteFactory(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
        final WidgetEntryPoint entryPoint = (WidgetEntryPoint) EntryPointResolver.get(context, WidgetEntryPoint.class);

        this.forecastHours = new ArrayList<>();
        // A missing extra leaves the list empty, so every row renders as loading.
        String jsonData = intent.getStringExtra("weather_data_bundle_hourly");
        if (jsonData != null) {
            try {
                // Parsing happens before clear(), so a parse failure keeps the hours already held.
                List<ForecastHour> newForecastHours = ArrayHelper.fromJsonList(ForecastHour.class, jsonData);
                forecastHours.clear();
                forecastHours.addAll(kotlin.collections.CollectionsKt.take(newForecastHours, 6));
            } catch (Exception exception) {
                // Failures are only logged, at ERROR, to the sinks that accept that priority and
                // tag. If logging is off, the method returns without doing anything else.
                LogPriority priority = LogPriority.ERROR;
                if (!LogSinks.isEnabled()) {
                    return;
                }
                String tag = ComposeUtilsKt.getSimpleClassName(this);
                CopyOnWriteArrayList sinks = LogSinks.sinks;
                ArrayList<LogSink> loggableSinks = new ArrayList<>();
                for (Object sink : sinks) {
                    LogSink logSink = (LogSink) sink;
                    if (((AndroidLogSink) logSink).isLoggable(priority, tag)) {
                        loggableSinks.add(logSink);
                    }
                }
                if (!loggableSinks.isEmpty()) {
                    String message = ThrowablesKt.asLog(exception);
                    for (LogSink logSink : loggableSinks) {
                        ((AndroidLogSink) logSink).log(priority, tag, message);
                    }
                }
            }
        }
    }

    @Override
    public void onCreate() {
        // This repeats the constructor's parse so the rows follow the extra again when the service
        // calls onCreate.
        String jsonData = intent.getStringExtra("weather_data_bundle_hourly");
        if (jsonData != null) {
            try {
                List<ForecastHour> newHourlyWeatherList = ArrayHelper.fromJsonList(ForecastHour.class, jsonData);
                forecastHours.clear();
                forecastHours.addAll(kotlin.collections.CollectionsKt.take(newHourlyWeatherList, 6));
            } catch (Exception exception) {
                LogPriority priority = LogPriority.ERROR;
                if (!LogSinks.isEnabled()) {
                    return;
                }
                String tag = ComposeUtilsKt.getSimpleClassName(this);
                CopyOnWriteArrayList sinks = LogSinks.sinks;
                ArrayList<LogSink> loggableSinks = new ArrayList<>();
                for (Object sink : sinks) {
                    LogSink logSink = (LogSink) sink;
                    if (((AndroidLogSink) logSink).isLoggable(priority, tag)) {
                        loggableSinks.add(logSink);
                    }
                }
                if (!loggableSinks.isEmpty()) {
                    String message = ThrowablesKt.asLog(exception);
                    for (LogSink logSink : loggableSinks) {
                        ((AndroidLogSink) logSink).log(priority, tag, message);
                    }
                }
            }
        }
    }

    @Override
    public void onDataSetChanged() {
        // The host calls this before asking for rows again. The data comes only from this
        // factory's intent extra.
        String jsonData = intent.getStringExtra("weather_data_bundle_hourly");
        if (jsonData != null) {
            try {
                List<ForecastHour> newHourlyWeatherList = ArrayHelper.fromJsonList(ForecastHour.class, jsonData);
                forecastHours.clear();
                forecastHours.addAll(kotlin.collections.CollectionsKt.take(newHourlyWeatherList, 6));
            } catch (Exception exception) {
                LogPriority priority = LogPriority.ERROR;
                if (!LogSinks.isEnabled()) {
                    return;
                }
                String tag = ComposeUtilsKt.getSimpleClassName(this);
                CopyOnWriteArrayList sinks = LogSinks.sinks;
                ArrayList<LogSink> loggableSinks = new ArrayList<>();
                for (Object sink : sinks) {
                    LogSink logSink = (LogSink) sink;
                    if (((AndroidLogSink) logSink).isLoggable(priority, tag)) {
                        loggableSinks.add(logSink);
                    }
                }
                if (!loggableSinks.isEmpty()) {
                    String message = ThrowablesKt.asLog(exception);
                    for (LogSink logSink : loggableSinks) {
                        ((AndroidLogSink) logSink).log(priority, tag, message);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public int getCount() {
        // Always four rows, whatever the list holds. Any row without an hour behind it renders the
        // loading layout in getViewAt.
        return 4;
    }

    @Override
    public RemoteViews getViewAt(int index) {
        final WidgetEntryPoint entryPoint = (WidgetEntryPoint) EntryPointResolver.get(context, WidgetEntryPoint.class);
        // Blocks this call until the widget configuration has loaded. getViewAt must return a
        // finished view.
        final MigrationRecord widgetConfig = (MigrationRecord) CoroutineUtils.runBlocking(
                EmptyCoroutineContext.INSTANCE,
                new HourlyForecastRemoteFactory$getViewAt$widgetConfiguration$1(entryPoint, this, null)
        );
        // Without a configuration there is no unit or colour to apply, so the placeholder is
        // shown.
        if (widgetConfig == null) {
            return new RemoteViews(context.getPackageName(), LayoutResources.item_weather_daily_vertical_loading);
        }
        // Covers the rows from the fixed count of four that have no hour behind them.
        if (index < 0 || index >= forecastHours.size()) {
            return new RemoteViews(context.getPackageName(), LayoutResources.item_weather_daily_vertical_loading);
        }
        if (!forecastHours.isEmpty() && index >= 0 && index < forecastHours.size()) {
            TemperatureUnit temperatureUnit = TemperatureUnitCompanion.fromKey(widgetConfig.temperatureUnitKey);
            ForecastHour data = forecastHours.get(index);
            // Follows the device's 24-hour setting: 14:00 shows as "14:00" with that setting on
            // and as "2PM" with it off.
            String pattern = DateFormat.is24HourFormat(context) ? "HH:mm" : "ha";
            String formattedTime = DateFormatUtils.formatTime(data.getTimestamp(), pattern);

            ColorScheme2 colorScheme = (ColorScheme2) CoroutineUtils.runBlocking(
                    EmptyCoroutineContext.INSTANCE,
                    new HourlyForecastRemoteFactory$getViewAt$colorScheme$1(widgetConfig, this, null)
            );

            RemoteViews remoteView = new RemoteViews(context.getPackageName(), LayoutResources.item_weather_hourly_vertical);
            remoteView.setTextColor(ResourceIds.textview_temperature, widgetConfig.resolveTextColor(colorScheme));
            WidgetColors.applyTextColor(ResourceIds.textview_timestamp, colorScheme, widgetConfig, remoteView);
            remoteView.setTextViewText(ResourceIds.textview_temperature, SampleWeatherData.formatTemperature(data.getTemperature(temperatureUnit), temperatureUnit));
            remoteView.setTextViewText(ResourceIds.textview_timestamp, formattedTime);
            // The icon drawable is converted to a bitmap, because RemoteViews cannot carry a
            // drawable object.
            remoteView.setImageViewBitmap(ResourceIds.imageview_icon, Converters.toBitmap(data.getIcon().asDrawable(context), 7));

            final Bundle extras = new Bundle();
            // The click extra carries today's date as epoch millis, not this hour's time, so every
            // row sends the same value.
            extras.putLong("WEATHER_WIDGET_ACTION_CLICK", DateFormatUtils.toEpochMillis(LocalDate.now()));

            final Intent param = new Intent();
            param.putExtras(extras);
            param.putExtra("appWidgetId", WidgetIntents.getAppWidgetId2(param));

            // The same fill-in intent is set on the root and on each child, so a tap anywhere in
            // the row merges into the list's template intent the same way.
            remoteView.setOnClickFillInIntent(ResourceIds.root_container, param);
            remoteView.setOnClickFillInIntent(ResourceIds.textview_temperature, param);
            remoteView.setOnClickFillInIntent(ResourceIds.textview_timestamp, param);
            remoteView.setOnClickFillInIntent(ResourceIds.imageview_icon, param);

            return remoteView;
        }
        return new RemoteViews(context.getPackageName(), LayoutResources.item_weather_daily_vertical_loading);
    }

    @Override
    public RemoteViews getLoadingView() {
        return new RemoteViews(context.getPackageName(), LayoutResources.item_weather_daily_vertical_loading);
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int index) {
        TimeRange range = new TimeRange(0L, 1000L);
        // In range, the id is the hour's timestamp. Because hasStableIds is true, two hours with
        // the same timestamp would share an id.
        return forecastHours.isEmpty() || index < 0 || index >= forecastHours.size()
                ? ((Number) kotlin.collections.CollectionsKt.toList(range).get(index)).longValue()
                : forecastHours.get(index).getTimestamp();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
}
