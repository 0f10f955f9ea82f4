package com.talvarex.dev.androidtwelvewidgets.widgets.weather.wide.daily_hourly.list.daily;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.talvarex.dev.androidtwelvewidgets.domain.model.ForecastDay;
import com.talvarex.dev.androidtwelvewidgets.domain.model.TemperatureUnit;
import com.talvarex.dev.androidtwelvewidgets.utils.WidgetIntents;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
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
 * Supplies the rows of the daily forecast list from the JSON held in the widget's intent extra. An
 * invalid extra leaves the current days in place.
 */
public final class DailyForecastRemoteFactory implements RemoteViewsService.RemoteViewsFactory {
    public final Context context;
    public final Intent intent;
    public final ArrayList<ForecastDay> forecastDays;

    public DailyForecastRemoteFactory(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
        this.forecastDays = new ArrayList<ForecastDay>();
        // A missing extra is not an error: the list stays empty and rows render as loading.
        String jsonData = intent.getStringExtra("weather_data_bundle_daily");
        if (jsonData != null) {
            try {
                // Parsing happens before clear(), so a parse failure keeps the days already held
                // rather than emptying the list.
                List<ForecastDay> newForecastDays = ArrayHelper.fromJsonList(ForecastDay.class, jsonData);
                forecastDays.clear();
                forecastDays.addAll(newForecastDays);
            } catch (Exception exception) {
                // Failures are only logged, at ERROR, to each sink that accepts that priority and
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
                    // The stack trace is formatted only once at least one sink will take it.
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
        String jsonData = intent.getStringExtra("weather_data_bundle_daily");
        if (jsonData != null) {
            try {
                List<ForecastDay> newForecastDays = ArrayHelper.fromJsonList(ForecastDay.class, jsonData);
                forecastDays.clear();
                forecastDays.addAll(newForecastDays);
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
        // The host calls this before asking for rows again. The data comes only from the intent
        // extra this factory was created with, so new data needs a new intent.
        String jsonData = intent.getStringExtra("weather_data_bundle_daily");
        if (jsonData != null) {
            try {
                List<ForecastDay> newHourlyWeatherList = ArrayHelper.fromJsonList(ForecastDay.class, jsonData);
                forecastDays.clear();
                forecastDays.addAll(newHourlyWeatherList);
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

    /**
     * Shows at most two rows, but always two when the list is empty: 0 days gives 2, 1 day gives
     * 1, 5 days gives 2. Rows with no day behind them render the loading layout in getViewAt.
     */
    @Override
    public int getCount() {
        return forecastDays.isEmpty() || forecastDays.size() >= 2
                ? 2
                : forecastDays.size();
    }

    @Override
    public RemoteViews getViewAt(int index) {
        final WidgetEntryPoint entryPoint = (WidgetEntryPoint) EntryPointResolver.get(context, WidgetEntryPoint.class);
        // Blocks this call until the widget configuration has loaded. getViewAt must return a
        // finished view, so it cannot wait asynchronously.
        final MigrationRecord widgetConfig = (MigrationRecord) CoroutineUtils.runBlocking(
                EmptyCoroutineContext.INSTANCE,
                new DailyForecastRemoteFactory$getViewAt$widgetConfiguration$1(entryPoint, this, null)
        );
        // Without a configuration there is no temperature unit or colour to apply, so the
        // placeholder is shown instead.
        if (widgetConfig == null) {
            return new RemoteViews(context.getPackageName(), LayoutResources.item_weather_daily_horizontal_loading);
        }

        // Covers the padded rows from getCount when fewer days than rows are held.
        if (index < 0 || index >= forecastDays.size()) {
            return new RemoteViews(context.getPackageName(), LayoutResources.item_weather_daily_horizontal_loading);
        }

        TemperatureUnit temperatureUnit = TemperatureUnitCompanion.fromKey(widgetConfig.temperatureUnitKey);
        ForecastDay data = forecastDays.get(index);

        ColorScheme2 colorScheme = (ColorScheme2) CoroutineUtils.runBlocking(
                EmptyCoroutineContext.INSTANCE,
                new DailyForecastRemoteFactory$getViewAt$colorScheme$1(widgetConfig, this, null)
        );

        RemoteViews remoteView = new RemoteViews(context.getPackageName(), LayoutResources.item_weather_daily_horizontal);
        remoteView.setTextColor(ResourceIds.textview_temperature, widgetConfig.resolveTextColor(colorScheme));
        WidgetColors.applyTextColor(ResourceIds.textview_dayname, colorScheme, widgetConfig, remoteView);
        WidgetColors.applyTextColor(ResourceIds.textview_temperature_max, colorScheme, widgetConfig, remoteView);
        WidgetColors.applyTextColor(ResourceIds.textview_temperature_min, colorScheme, widgetConfig, remoteView);
        remoteView.setTextViewText(
                ResourceIds.textview_temperature_max,
                SampleWeatherData.formatTemperature(data.getMaxTemperature(temperatureUnit), temperatureUnit));
        remoteView.setTextViewText(
                ResourceIds.textview_temperature_min,
                SampleWeatherData.formatTemperature(data.getMinTemperature(temperatureUnit), temperatureUnit));
        // Formats the full weekday name.
        String dayName = DateFormatUtils.formatDate("EEEE", data.getTimestamp());
        // Capitalize the first letter of the day name
        if (dayName.length() > 0) {
            char firstChar = dayName.charAt(0);
            String firstLetter = Character.isLowerCase(firstChar)
                    ? DateFormatUtils.titlecase(firstChar, Locale.getDefault())
                    : String.valueOf(firstChar);
            dayName = firstLetter + dayName.substring(1);
        }
        remoteView.setTextViewText(ResourceIds.textview_dayname, dayName);
        // The icon drawable is converted to a bitmap, because RemoteViews cannot carry a drawable
        // object.
        remoteView.setImageViewBitmap(ResourceIds.imageview_icon, Converters.toBitmap(data.getIcon().asDrawable(context), 7));

        final Bundle extras = new Bundle();
        // The click extra carries today's date as epoch millis, not this row's date, so every row
        // sends the same value.
        extras.putLong("WEATHER_WIDGET_ACTION_CLICK", DateFormatUtils.toEpochMillis(LocalDate.now()));

        final Intent param = new Intent();
        param.putExtras(extras);
        param.putExtra("appWidgetId", WidgetIntents.getAppWidgetId2(param));

        // The same fill-in intent is set on the root and on each child, so a tap anywhere in the
        // row merges into the list's pending intent template the same way.
        remoteView.setOnClickFillInIntent(ResourceIds.root_container, param);
        remoteView.setOnClickFillInIntent(ResourceIds.textview_temperature_min, param);
        remoteView.setOnClickFillInIntent(ResourceIds.textview_temperature_max, param);
        remoteView.setOnClickFillInIntent(ResourceIds.textview_dayname, param);
        remoteView.setOnClickFillInIntent(ResourceIds.imageview_icon, param);
        return remoteView;
    }

    @Override
    public RemoteViews getLoadingView() {
        return new RemoteViews(context.getPackageName(), LayoutResources.item_weather_daily_horizontal_loading);
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int index) {
        TimeRange range = new TimeRange(0L, 1000L);
        // In range, the id is the day's timestamp. Because hasStableIds is true, two days with the
        // same timestamp would share an id.
        return forecastDays.isEmpty() || index < 0 || index >= forecastDays.size()
                ? ((Number) kotlin.collections.CollectionsKt.toList(range).get(index)).longValue()
                : forecastDays.get(index).getTimestamp();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
}
