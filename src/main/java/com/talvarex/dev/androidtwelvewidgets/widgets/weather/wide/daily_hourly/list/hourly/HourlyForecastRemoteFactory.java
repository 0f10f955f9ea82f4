/*
 * Builds the rows of a widget's hourly forecast list from a JSON array in the intent's
 * "weather_data_bundle_hourly" extra, keeping at most the first six hours. The constructor,
 * onCreate and onDataSetChanged each reparse that extra into the shared list. getViewAt then turns
 * one hour into a row showing its time, temperature and icon, colored from the widget's stored
 * configuration. The host is always told there are four rows. An index with no hour, or a missing
 * configuration, yields the loading layout. A tap on any part of a row sends a fill-in intent
 * carrying the widget id.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.weather.wide.daily_hourly.list.hourly;

import androidx.core.graphics.drawable.DrawableKt;
import com.talvarex.dev.androidtwelvewidgets.R;
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme;
import com.talvarex.dev.androidtwelvewidgets.utils.DateKt;
import com.talvarex.dev.androidtwelvewidgets.utils.JsonUtilsKt;
import com.talvarex.dev.androidtwelvewidgets.utils.TemperatureFormatKt;
import java.time.ZoneId;
import kotlin.ranges.LongRange;
import kotlin.text.CharsKt;
import logcat.LogcatKt;
import logcat.LogcatLogger;
import unnamed.CoroutineRunner;
import unnamed.WidgetConfigBlocks;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.talvarex.dev.androidtwelvewidgets.domain.model.ForecastHour;
import com.talvarex.dev.androidtwelvewidgets.domain.model.TemperatureUnit;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.coroutines.EmptyCoroutineContext;

import logcat.LogPriority;

import unnamed.EntryPointResolver;
import unnamed.MigrationRecord;
import logcat.ThrowablesKt;
import unnamed.WidgetColors;
import unnamed.WidgetEntryPoint;

public final class HourlyForecastRemoteFactory implements RemoteViewsService.RemoteViewsFactory {
    public final Context context;
    public final Intent intent;
    /**
     * Holds at most six hours, since each parse keeps only the first six. It is cleared and
     * refilled in place rather than replaced.
     */
    public final ArrayList<ForecastHour> forecastHours;

    public HourlyForecastRemoteFactory(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
        final WidgetEntryPoint entryPoint = EntryPointResolver.resolve(context, WidgetEntryPoint.class);

        this.forecastHours = new ArrayList<>();
        String jsonData = intent.getStringExtra("weather_data_bundle_hourly");
        if (jsonData != null) {
            try {
                // If parsing throws, clear() is never reached and the list keeps its old contents.
                // In the constructor that leaves it empty.
                List<ForecastHour> newForecastHours = JsonUtilsKt.listFromJson(jsonData, ForecastHour.class);
                forecastHours.clear();
                // take(6) keeps the first six in order. For example, 24 parsed hours leave hours 0
                // to 5, and three parsed hours leave all three.
                forecastHours.addAll(kotlin.collections.CollectionsKt.take(newForecastHours, 6));
            } catch (Exception exception) {
                // Failures are only logged at ERROR to installed logcat loggers accepting this
                // class's tag. The method returns early when no logger is installed.
                LogPriority priority = LogPriority.ERROR;
                if (!LogcatLogger.isInstalled()) {
                    return;
                }
                String tag = LogcatKt.outerClassSimpleNameInternalOnlyDoNotUseKThxBye(this);
                List sinks = LogcatLogger.getLoggers();
                ArrayList<LogcatLogger> loggableSinks = new ArrayList<>();
                for (Object sink : sinks) {
                    LogcatLogger logSink = (LogcatLogger) sink;
                    if (logSink.isLoggable(priority, tag)) {
                        loggableSinks.add(logSink);
                    }
                }
                if (!loggableSinks.isEmpty()) {
                    String message = ThrowablesKt.asLog(exception);
                    for (LogcatLogger logSink : loggableSinks) {
                        logSink.log(priority, tag, message);
                    }
                }
            }
        }
    }

    @Override
    public void onCreate() {
        // Same parse as the constructor, on the same final intent, so it reloads the same hours.
        String jsonData = intent.getStringExtra("weather_data_bundle_hourly");
        if (jsonData != null) {
            try {
                List<ForecastHour> newHourlyWeatherList = JsonUtilsKt.listFromJson(jsonData, ForecastHour.class);
                forecastHours.clear();
                forecastHours.addAll(kotlin.collections.CollectionsKt.take(newHourlyWeatherList, 6));
            } catch (Exception exception) {
                LogPriority priority = LogPriority.ERROR;
                if (!LogcatLogger.isInstalled()) {
                    return;
                }
                String tag = LogcatKt.outerClassSimpleNameInternalOnlyDoNotUseKThxBye(this);
                List sinks = LogcatLogger.getLoggers();
                ArrayList<LogcatLogger> loggableSinks = new ArrayList<>();
                for (Object sink : sinks) {
                    LogcatLogger logSink = (LogcatLogger) sink;
                    if (logSink.isLoggable(priority, tag)) {
                        loggableSinks.add(logSink);
                    }
                }
                if (!loggableSinks.isEmpty()) {
                    String message = ThrowablesKt.asLog(exception);
                    for (LogcatLogger logSink : loggableSinks) {
                        logSink.log(priority, tag, message);
                    }
                }
            }
        }
    }

    @Override
    public void onDataSetChanged() {
        // Refresh hook called by the host before rows are rebuilt. It reparses the stored extra
        // with the same six-hour cap.
        String jsonData = intent.getStringExtra("weather_data_bundle_hourly");
        if (jsonData != null) {
            try {
                List<ForecastHour> newHourlyWeatherList = JsonUtilsKt.listFromJson(jsonData, ForecastHour.class);
                forecastHours.clear();
                forecastHours.addAll(kotlin.collections.CollectionsKt.take(newHourlyWeatherList, 6));
            } catch (Exception exception) {
                LogPriority priority = LogPriority.ERROR;
                if (!LogcatLogger.isInstalled()) {
                    return;
                }
                String tag = LogcatKt.outerClassSimpleNameInternalOnlyDoNotUseKThxBye(this);
                List sinks = LogcatLogger.getLoggers();
                ArrayList<LogcatLogger> loggableSinks = new ArrayList<>();
                for (Object sink : sinks) {
                    LogcatLogger logSink = (LogcatLogger) sink;
                    if (logSink.isLoggable(priority, tag)) {
                        loggableSinks.add(logSink);
                    }
                }
                if (!loggableSinks.isEmpty()) {
                    String message = ThrowablesKt.asLog(exception);
                    for (LogcatLogger logSink : loggableSinks) {
                        logSink.log(priority, tag, message);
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
        // Fixed at four whatever the list holds. With two parsed hours, rows 2 and 3 show the
        // loading layout, and a fifth or sixth stored hour is never requested.
        return 4;
    }

    @Override
    public RemoteViews getViewAt(int index) {
        final WidgetEntryPoint entryPoint = EntryPointResolver.resolve(context, WidgetEntryPoint.class);
        // The widget's configuration is loaded by blocking on a coroutine, once per row.
        final MigrationRecord widgetConfig = (MigrationRecord) CoroutineRunner.runBlocking(
                EmptyCoroutineContext.INSTANCE,
                WidgetConfigBlocks.widgetConfiguration(entryPoint, intent)
        );
        if (widgetConfig == null) {
            return new RemoteViews(context.getPackageName(), R.layout.item_weather_daily_vertical_loading);
        }
        // Reached when fewer hours were parsed than the four rows reported.
        if (index < 0 || index >= forecastHours.size()) {
            return new RemoteViews(context.getPackageName(), R.layout.item_weather_daily_vertical_loading);
        }
        if (!forecastHours.isEmpty() && index >= 0 && index < forecastHours.size()) {
            TemperatureUnit temperatureUnit = TemperatureUnit.Companion.fromString(widgetConfig.getTemperatureUnit());
            ForecastHour data = forecastHours.get(index);
            // Devices in 24-hour mode get times like "14:00". Others get the hour with an AM/PM
            // marker, like "2PM" in an English locale.
            String pattern = DateFormat.is24HourFormat(context) ? "HH:mm" : "ha";
            String formattedTime = DateKt.formattedTime(data.getTimestamp(), pattern);

            // The color scheme is resolved per row by blocking on the configuration.
            ColorScheme colorScheme = (ColorScheme) CoroutineRunner.runBlocking(
                    EmptyCoroutineContext.INSTANCE,
                    WidgetConfigBlocks.colorScheme(widgetConfig, context)
            );

            RemoteViews remoteView = new RemoteViews(context.getPackageName(), R.layout.item_weather_hourly_vertical);
            // The temperature view takes the computed color directly, while the timestamp view
            // goes through the shared helper.
            remoteView.setTextColor(R.id.textview_temperature, WidgetColors.textColor(widgetConfig, colorScheme));
            WidgetColors.applyTextColor(R.id.textview_timestamp, colorScheme, widgetConfig, remoteView);
            remoteView.setTextViewText(R.id.textview_temperature, TemperatureFormatKt.formatTemperature(data.getTemperature(temperatureUnit), temperatureUnit));
            remoteView.setTextViewText(R.id.textview_timestamp, formattedTime);
            android.graphics.drawable.Drawable icon = data.getIcon().asDrawable(context);
            // The icon is drawn into a bitmap at its intrinsic size because the image view is
            // filled with a bitmap.
            remoteView.setImageViewBitmap(R.id.imageview_icon, DrawableKt.toBitmap(icon, icon.getIntrinsicWidth(), icon.getIntrinsicHeight(), null));

            final Bundle extras = new Bundle();
            // Same value for every row: today's local midnight, in epoch milliseconds.
            extras.putLong("WEATHER_WIDGET_ACTION_CLICK", LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());

            final Intent param = new Intent();
            param.putExtras(extras);
            // Falls back to INVALID_APPWIDGET_ID (0) when the service intent lacks an id.
            param.putExtra("appWidgetId", intent.getIntExtra("appWidgetId", AppWidgetManager.INVALID_APPWIDGET_ID));

            // The host merges this fill-in into the list's pending-intent template. It is set on
            // each child too, so taps on any part of the row trigger it.
            remoteView.setOnClickFillInIntent(R.id.root_container, param);
            remoteView.setOnClickFillInIntent(R.id.textview_temperature, param);
            remoteView.setOnClickFillInIntent(R.id.textview_timestamp, param);
            remoteView.setOnClickFillInIntent(R.id.imageview_icon, param);

            return remoteView;
        }
        return new RemoteViews(context.getPackageName(), R.layout.item_weather_daily_vertical_loading);
    }

    @Override
    public RemoteViews getLoadingView() {
        // Shown by the host until getViewAt returns a row.
        return new RemoteViews(context.getPackageName(), R.layout.item_weather_daily_vertical_loading);
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int index) {
        LongRange range = new LongRange(0L, 1000L);
        // For indices with no hour, the id is the index itself, read from the list 0..1000 (index
        // 3 with two hours gives 3). Otherwise it is the hour's timestamp.
        return forecastHours.isEmpty() || index < 0 || index >= forecastHours.size()
                ? ((Number) kotlin.collections.CollectionsKt.toList(range).get(index)).longValue()
                : forecastHours.get(index).getTimestamp();
    }

    @Override
    public boolean hasStableIds() {
        // Rows with data are keyed by timestamp, so an hour keeps its id across refreshes.
        return true;
    }
}
