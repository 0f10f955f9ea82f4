/*
 * Supplies the rows of a widget collection that lists daily weather forecasts. The forecast days
 * come as a JSON string in the "weather_data_bundle_daily" extra of the launching intent. They are
 * parsed into forecastDays in the constructor, in onCreate and in each onDataSetChanged. getViewAt
 * then builds one row per day from that list. For each row it loads the widget's configuration and
 * colour scheme by blocking the calling thread. A parse failure leaves the list as it was and is
 * only logged at ERROR, so the widget keeps showing its previous days.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.weather.wide.daily.list;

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
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import androidx.core.graphics.drawable.DrawableKt;

import com.talvarex.dev.androidtwelvewidgets.R;
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme;
import com.talvarex.dev.androidtwelvewidgets.utils.DateKt;
import com.talvarex.dev.androidtwelvewidgets.utils.JsonUtilsKt;
import com.talvarex.dev.androidtwelvewidgets.utils.TemperatureFormatKt;

import java.time.ZoneId;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ranges.LongRange;
import unnamed.CoroutineRunner;

import logcat.LogPriority;
import logcat.LogcatKt;
import logcat.LogcatLogger;
import logcat.ThrowablesKt;

import unnamed.EntryPointResolver;
import unnamed.MigrationRecord;
import unnamed.WidgetColors;
import unnamed.WidgetConfigBlocks;
import unnamed.WidgetEntryPoint;

/**
 * The host calls onCreate, then onDataSetChanged, then getCount and getViewAt; the constructor
 * already fills the list, so rows exist even before onDataSetChanged runs.
 */
public final class DailyForecastRemoteFactory implements RemoteViewsService.RemoteViewsFactory {
    public final Context context;
    public final Intent intent;
    /**
     * Shared by all methods and replaced whole on each successful parse; clear() runs only after
     * parsing succeeds, so bad JSON never empties it.
     */
    public final ArrayList forecastDays = new ArrayList<>();

    public DailyForecastRemoteFactory(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
        // A missing extra is not an error: the list simply stays empty, and getCount returns 0.
        String stringExtra = intent.getStringExtra("weather_data_bundle_daily");
        if (stringExtra != null) {
            try {

                List list = JsonUtilsKt.listFromJson(stringExtra, ForecastDay.class);

                forecastDays.clear();
                forecastDays.addAll(list);
            } catch (Exception e) {
                // Logging goes through logcat: it does nothing unless a logger is installed, and
                // it writes only to loggers that accept ERROR for this class's tag.
                LogPriority priority2 = LogPriority.ERROR;
                LogcatLogger.Companion.getClass();
                if (!LogcatLogger.isInstalled()) {
                    return;
                }
                String tag = LogcatKt.outerClassSimpleNameInternalOnlyDoNotUseKThxBye(this);
                List listeners = LogcatLogger.getLoggers();
                ArrayList list1 = new ArrayList();
                for (Object o : listeners) {
                    Object o1;
                    Object listener = o1 = (LogcatLogger) o;
                    if (((LogcatLogger) o1).isLoggable(priority2, tag)) {
                        list1.add(listener);
                    }
                }
                if (!list1.isEmpty()) {
                    LogcatLogger.Companion.getClass();
                    LogcatLogger.Companion instance = LogcatLogger.Companion;
                    // asLog turns the exception into text that includes its stack trace, and each
                    // chosen logger receives the same message.
                    String message = ThrowablesKt.asLog(e);

                    for (LogcatLogger listener1 : (ArrayList<LogcatLogger>) list1) {

                        ((LogcatLogger) listener1).log(priority2, tag, message);
                    }
                }
                return;
            }
        }
    }

    /**
     * Shows at most four days: a list of 7 yields 4, a list of 2 yields 2, and an empty list
     * yields 0.
     */
    @Override
    public final int getCount() {
        int size = forecastDays.size();
        if (size > 4) {
            return 4;
        }
        return size;
    }

    /**
     * Returns the day's timestamp when the index is inside the list. Otherwise it takes the
     * element at that position in 0..1000 converted to a list, so index 3 yields 3.
     */
    @Override
    public final long getItemId(int index) {
        LongRange range = new LongRange(0L, 1000L);
        ArrayList list = forecastDays;
        if (!list.isEmpty() && index >= 0 && index < list.size()) {
            return ((ForecastDay) list.get(index)).getTimestamp();
        }
        return ((Number) CollectionsKt.toList(range).get(index)).longValue();
    }

    /**
     * Shown by the host in place of a row while getViewAt is still building it.
     */
    @Override
    public final RemoteViews getLoadingView() {
        return new RemoteViews(context.getPackageName(), R.layout.item_weather_daily_vertical_loading);
    }

    /**
     * Builds the row for one day: the maximum temperature in the configured unit, a short weekday
     * name, the day's icon, and colours from the widget's scheme.
     */
    @Override
    public final RemoteViews getViewAt(int index) {
        // Resolves the entry point on each call, because this factory is created by the service
        // and has no injected fields.
        WidgetEntryPoint entryPoint = EntryPointResolver.resolve(context, WidgetEntryPoint.class);
        MigrationRecord widgetConfigurationBlocking = (MigrationRecord) CoroutineRunner.runBlocking(EmptyCoroutineContext.INSTANCE, WidgetConfigBlocks.widgetConfiguration(entryPoint, intent));
        // Without a stored configuration for this widget, an empty row layout is returned and
        // nothing is filled in.
        if (widgetConfigurationBlocking == null) {
            return new RemoteViews(context.getPackageName(), R.layout.item_weather_hourly_vertical);
        }
        if (index >= 0 && index < forecastDays.size()) {
            TemperatureUnit temperatureUnit;
            TemperatureUnit temperatureUnit2;
            TemperatureUnit.Companion companion = TemperatureUnit.Companion;
            String unitCode = widgetConfigurationBlocking.getTemperatureUnit();
            companion.getClass();
            // The unit is read from the configuration on every row, so a changed unit shows up on
            // the next refresh.
            temperatureUnit = companion.fromString(unitCode);
            temperatureUnit2 = temperatureUnit;

            ForecastDay previousDay = (ForecastDay) forecastDays.get(index);

            // A second blocking call derives the colour scheme from the configuration and context.
            ColorScheme colorScheme = (ColorScheme) CoroutineRunner.runBlocking(EmptyCoroutineContext.INSTANCE, WidgetConfigBlocks.colorScheme(widgetConfigurationBlocking, context));

            RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.item_weather_hourly_vertical);
            rv.setTextColor(R.id.textview_temperature, WidgetColors.textColor(widgetConfigurationBlocking, colorScheme));
            WidgetColors.applyTextColor(R.id.textview_timestamp, colorScheme, widgetConfigurationBlocking, rv);
            // getMaxTemperature takes the unit, so the day's value is converted before formatting,
            // not only labelled.
            rv.setTextViewText(R.id.textview_temperature, TemperatureFormatKt.formatTemperature(previousDay.getMaxTemperature(temperatureUnit2), temperatureUnit2));
            // The "EEE" pattern gives the abbreviated weekday, such as "Mon", for the day's
            // timestamp.
            rv.setTextViewText(R.id.textview_timestamp, DateKt.formattedDate(previousDay.getTimestamp(), "EEE"));
            android.graphics.drawable.Drawable icon = previousDay.getIcon().asDrawable(context);
            // The drawable is rasterised at its intrinsic size because RemoteViews carries a
            // bitmap, not a drawable.
            rv.setImageViewBitmap(R.id.imageview_icon, DrawableKt.toBitmap(icon, icon.getIntrinsicWidth(), icon.getIntrinsicHeight(), null));

            Bundle bundle = new Bundle();
            // The click value is midnight today in the device's time zone, in epoch milliseconds;
            // it is the same for every row, whichever day the row shows.
            LocalDate today = LocalDate.now();
            today.getClass();
            bundle.putLong("WEATHER_WIDGET_ACTION_CLICK", today.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());

            Intent intent1 = new Intent();
            intent1.putExtras(bundle);
            // The widget id is copied from the launching intent, so the click can be routed to
            // this widget; INVALID_APPWIDGET_ID is used if it is absent.
            intent1.putExtra("appWidgetId", intent.getIntExtra("appWidgetId", AppWidgetManager.INVALID_APPWIDGET_ID));

            // Fill-in intents only complete the pending-intent template the widget sets on its
            // list, and every view in the row sends the same one.
            rv.setOnClickFillInIntent(R.id.root_container, intent1);
            rv.setOnClickFillInIntent(R.id.textview_temperature, intent1);
            rv.setOnClickFillInIntent(R.id.textview_timestamp, intent1);
            rv.setOnClickFillInIntent(R.id.imageview_icon, intent1);

            return rv;
        }

        // Indexes outside the list get the bare row layout instead of an exception.
        return new RemoteViews(context.getPackageName(), R.layout.item_weather_hourly_vertical);
    }

    /**
     * Every row, including the fallbacks, comes from the same item layout.
     */
    @Override
    public final int getViewTypeCount() {
        return 1;
    }

    /**
     * Ids are not stable, so the host may rebind rows after each data change.
     */
    @Override
    public final boolean hasStableIds() {
        return false;
    }

    /**
     * Re-parses the same extra as the constructor, so a new instance re-created by the host still
     * starts with data.
     */
    @Override
    public final void onCreate() {
        ArrayList list = forecastDays;
        String widgetDataBundle = intent.getStringExtra("weather_data_bundle_daily");
        if (widgetDataBundle != null) {
            try {

                List forecast = JsonUtilsKt.listFromJson(widgetDataBundle, ForecastDay.class);

                list.clear();
                list.addAll(forecast);
            } catch (Exception e) {
                LogPriority priority = LogPriority.ERROR;
                LogcatLogger.Companion.getClass();
                if (!LogcatLogger.isInstalled()) {
                    return;
                }
                String tag = LogcatKt.outerClassSimpleNameInternalOnlyDoNotUseKThxBye(this);
                List listeners = LogcatLogger.getLoggers();
                ArrayList list2 = new ArrayList();
                for (Object o : listeners) {
                    Object o1;
                    Object listener = o1 = (LogcatLogger) o;
                    if (((LogcatLogger) o1).isLoggable(priority, tag)) {
                        list2.add(listener);
                    }
                }
                if (list2.isEmpty()) {
                    return;
                }
                LogcatLogger.Companion.getClass();
                LogcatLogger.Companion instance = LogcatLogger.Companion;
                String message = ThrowablesKt.asLog(e);

                Iterator it = list2.iterator();
                while (it.hasNext()) {
                    ((LogcatLogger) it.next()).log(priority, tag, message);
                }
            }
        }
    }

    /**
     * Reads this factory's stored intent, not a new one, so a refresh only picks up new data if
     * the stored intent carries it.
     */
    @Override
    public final void onDataSetChanged() {
        ArrayList list2 = forecastDays;
        String widgetDataBundle = intent.getStringExtra("weather_data_bundle_daily");
        if (widgetDataBundle != null) {
            try {

                List forecast = JsonUtilsKt.listFromJson(widgetDataBundle, ForecastDay.class);

                list2.clear();
                list2.addAll(forecast);
            } catch (Exception e) {
                LogPriority priority = LogPriority.ERROR;
                LogcatLogger.Companion.getClass();
                if (!LogcatLogger.isInstalled()) {
                    return;
                }
                String tag = LogcatKt.outerClassSimpleNameInternalOnlyDoNotUseKThxBye(this);

                List listeners = LogcatLogger.getLoggers();
                ArrayList list3 = new ArrayList();
                for (Object o : listeners) {
                    Object o1;
                    Object listener = o1 = (LogcatLogger) o;
                    if (((LogcatLogger) o1).isLoggable(priority, tag)) {
                        list3.add(listener);
                    }
                }

                if (list3.isEmpty()) {
                    return;
                }

                LogcatLogger.Companion.getClass();
                LogcatLogger.Companion instance = LogcatLogger.Companion;
                String message = ThrowablesKt.asLog(e);

                Iterator it = list3.iterator();
                while (it.hasNext()) {
                    ((LogcatLogger) it.next()).log(priority, tag, message);
                }
            }
        }
    }

    /**
     * Nothing to release: the only state is the in-memory list.
     */
    @Override
    public final void onDestroy() {
    }
}
