/*
 * Supplies the rows of a home-screen widget's daily forecast list. It parses a JSON array of
 * forecast days from the "weather_data_bundle_daily" extra of the intent it was built with. The
 * host then asks it for a row count, an id and a RemoteViews for each row. The constructor,
 * onCreate and onDataSetChanged all refill the same shared list from that same extra. Each row
 * loads the widget's configuration and color scheme on demand, shows the day's max and min
 * temperature, weekday name and icon, and carries a click fill-in intent. A missing configuration
 * or an index with no day gets the loading layout instead.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.weather.wide.daily_hourly.list.daily;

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
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.talvarex.dev.androidtwelvewidgets.domain.model.ForecastDay;
import com.talvarex.dev.androidtwelvewidgets.domain.model.TemperatureUnit;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.coroutines.EmptyCoroutineContext;

import logcat.LogPriority;

import unnamed.EntryPointResolver;
import unnamed.MigrationRecord;
import logcat.ThrowablesKt;
import unnamed.WidgetColors;
import unnamed.WidgetEntryPoint;

public final class DailyForecastRemoteFactory implements RemoteViewsService.RemoteViewsFactory {
    public final Context context;
    /**
     * The intent the service received. It carries the JSON extra, it is passed when loading this
     * widget's configuration, and it supplies the appWidgetId copied into click intents.
     */
    public final Intent intent;
    /**
     * Shared by every callback. It is cleared and refilled in place, so it stays the same list
     * object and holds whatever the last successful parse produced.
     */
    public final ArrayList<ForecastDay> forecastDays;

    public DailyForecastRemoteFactory(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
        this.forecastDays = new ArrayList<ForecastDay>();
        String jsonData = intent.getStringExtra("weather_data_bundle_daily");
        if (jsonData != null) {
            try {
                // Parsing comes before clear(), so a parse that throws leaves the list as it was.
                // In the constructor that means the list stays empty.
                List<ForecastDay> newForecastDays = JsonUtilsKt.listFromJson(jsonData, ForecastDay.class);
                forecastDays.clear();
                forecastDays.addAll(newForecastDays);
            } catch (Exception exception) {
                // A parse failure is only logged, at ERROR, to each installed logcat logger that
                // accepts this class's tag. If no logger is installed, the method just returns.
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
                // The throwable is turned into a log string only when at least one logger will
                // take it.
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
        // Repeats the constructor's parse. The intent field is final, so this re-reads the same
        // extra on the same intent object.
        String jsonData = intent.getStringExtra("weather_data_bundle_daily");
        if (jsonData != null) {
            try {
                List<ForecastDay> newForecastDays = JsonUtilsKt.listFromJson(jsonData, ForecastDay.class);
                forecastDays.clear();
                forecastDays.addAll(newForecastDays);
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
        // Called by the host on a refresh request. It reparses the stored intent's extra into the
        // list the rows are built from, with the same keep-old-data-on-failure rule.
        String jsonData = intent.getStringExtra("weather_data_bundle_daily");
        if (jsonData != null) {
            try {
                List<ForecastDay> newHourlyWeatherList = JsonUtilsKt.listFromJson(jsonData, ForecastDay.class);
                forecastDays.clear();
                forecastDays.addAll(newHourlyWeatherList);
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
        // Empty list gives 2, one day gives 1, and two or more days give 2. Only the first two
        // days are ever shown, and an empty list still reports two rows, which getViewAt fills
        // with loading rows.
        return forecastDays.isEmpty() || forecastDays.size() >= 2
                ? 2
                : forecastDays.size();
    }

    @Override
    public RemoteViews getViewAt(int index) {
        // The entry point gives access to the dependencies needed to load this widget's
        // configuration. The configuration is read by blocking on a coroutine each time a row is
        // built.
        final WidgetEntryPoint entryPoint = EntryPointResolver.resolve(context, WidgetEntryPoint.class);
        final MigrationRecord widgetConfig = (MigrationRecord) CoroutineRunner.runBlocking(
                EmptyCoroutineContext.INSTANCE,
                WidgetConfigBlocks.widgetConfiguration(entryPoint, intent)
        );
        // With no stored configuration there is no unit or color to apply, so the placeholder row
        // is returned.
        if (widgetConfig == null) {
            return new RemoteViews(context.getPackageName(), R.layout.item_weather_daily_horizontal_loading);
        }

        // Handles the empty-list case, where getCount still reports 2. Indices 0 and 1 both end up
        // here and show the loading layout.
        if (index < 0 || index >= forecastDays.size()) {
            return new RemoteViews(context.getPackageName(), R.layout.item_weather_daily_horizontal_loading);
        }

        // The configured unit string picks the unit used both to read the day's temperatures and
        // to format them.
        TemperatureUnit temperatureUnit = TemperatureUnit.Companion.fromString(widgetConfig.getTemperatureUnit());
        ForecastDay data = forecastDays.get(index);

        // The color scheme is also resolved by blocking, per row, from the configuration and
        // context.
        ColorScheme colorScheme = (ColorScheme) CoroutineRunner.runBlocking(
                EmptyCoroutineContext.INSTANCE,
                WidgetConfigBlocks.colorScheme(widgetConfig, context)
        );

        RemoteViews remoteView = new RemoteViews(context.getPackageName(), R.layout.item_weather_daily_horizontal);
        // The temperature view gets the computed text color directly. The other three text views
        // get theirs through the shared helper that takes both the configuration and the scheme.
        remoteView.setTextColor(R.id.textview_temperature, WidgetColors.textColor(widgetConfig, colorScheme));
        WidgetColors.applyTextColor(R.id.textview_dayname, colorScheme, widgetConfig, remoteView);
        WidgetColors.applyTextColor(R.id.textview_temperature_max, colorScheme, widgetConfig, remoteView);
        WidgetColors.applyTextColor(R.id.textview_temperature_min, colorScheme, widgetConfig, remoteView);
        remoteView.setTextViewText(
                R.id.textview_temperature_max,
                TemperatureFormatKt.formatTemperature(data.getMaxTemperature(temperatureUnit), temperatureUnit));
        remoteView.setTextViewText(
                R.id.textview_temperature_min,
                TemperatureFormatKt.formatTemperature(data.getMinTemperature(temperatureUnit), temperatureUnit));
        // EEEE asks for the full weekday name of the day's timestamp, as produced by the date
        // helper.
        String dayName = DateKt.formattedDate(data.getTimestamp(), "EEEE");
        // Capitalize the first letter of the day name
        if (dayName.length() > 0) {
            // Only a lowercase first letter is changed, titlecased in the default locale. For
            // example, "lundi" becomes "Lundi" while "Monday" passes through as is.
            char firstChar = dayName.charAt(0);
            String firstLetter = Character.isLowerCase(firstChar)
                    ? CharsKt.titlecase(firstChar, Locale.getDefault())
                    : String.valueOf(firstChar);
            dayName = firstLetter + dayName.substring(1);
        }
        remoteView.setTextViewText(R.id.textview_dayname, dayName);
        android.graphics.drawable.Drawable icon = data.getIcon().asDrawable(context);
        // The drawable is rasterized at its intrinsic width and height because this RemoteViews
        // call takes a bitmap rather than a Drawable.
        remoteView.setImageViewBitmap(R.id.imageview_icon, DrawableKt.toBitmap(icon, icon.getIntrinsicWidth(), icon.getIntrinsicHeight(), null));

        final Bundle extras = new Bundle();
        // Every row's click carries the same value: midnight today in the device's zone, as epoch
        // milliseconds. It is computed when the row is built.
        extras.putLong("WEATHER_WIDGET_ACTION_CLICK", LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());

        final Intent param = new Intent();
        param.putExtras(extras);
        // The widget id comes from the service intent, or INVALID_APPWIDGET_ID (0) if absent, so
        // the click handler can tell which widget was tapped.
        param.putExtra("appWidgetId", intent.getIntExtra("appWidgetId", AppWidgetManager.INVALID_APPWIDGET_ID));

        // Fill-in intents are merged into the list's pending-intent template by the host. Setting
        // the same one on the root and on each child makes a tap anywhere on the row fire it.
        remoteView.setOnClickFillInIntent(R.id.root_container, param);
        remoteView.setOnClickFillInIntent(R.id.textview_temperature_min, param);
        remoteView.setOnClickFillInIntent(R.id.textview_temperature_max, param);
        remoteView.setOnClickFillInIntent(R.id.textview_dayname, param);
        remoteView.setOnClickFillInIntent(R.id.imageview_icon, param);
        return remoteView;
    }

    @Override
    public RemoteViews getLoadingView() {
        // Placeholder the host shows while a row is still being built. It is the same layout used
        // for rows without data.
        return new RemoteViews(context.getPackageName(), R.layout.item_weather_daily_horizontal_loading);
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int index) {
        LongRange range = new LongRange(0L, 1000L);
        // With no day for the index, the id is the index itself, read from the list 0..1000 (index
        // 1 with an empty list gives 1). Otherwise it is the day's timestamp.
        return forecastDays.isEmpty() || index < 0 || index >= forecastDays.size()
                ? ((Number) kotlin.collections.CollectionsKt.toList(range).get(index)).longValue()
                : forecastDays.get(index).getTimestamp();
    }

    @Override
    public boolean hasStableIds() {
        // Rows with data use their day's timestamp as id, so the same day keeps its id across
        // refreshes.
        return true;
    }
}
