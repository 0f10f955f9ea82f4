/*
 * Supplies the rows of a widget collection that shows daily forecasts. A list of ForecastDay is
 * decoded from a JSON string extra on the launching intent, and each row is built as RemoteViews
 * from that list plus the widget's stored configuration. The same decode runs at construction, in
 * onCreate and in onDataSetChanged. getViewAt reads the configuration synchronously and falls back
 * to the loading layout when there is no configuration or no forecast at that position. Each row's
 * click fill-in intent carries today's epoch millis and the widget id.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.weather.wide.daily_hourly.list.daily

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import androidx.core.graphics.drawable.toBitmap
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.domain.model.ForecastDay
import com.talvarex.dev.androidtwelvewidgets.domain.model.TemperatureUnit
import dagger.hilt.android.EntryPointAccessors
import di.ConfigurationProvider
import formatting.TemperatureFormatter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import logcat.LogPriority
import logcat.asLog
import logcat.logcat
import utils.Clock
import utils.IntentUtils
import utils.JsonCodec
import java.time.LocalDate
import java.util.Locale

class DailyForecastRemoteFactory(
    private val context: Context,
    private val intent: Intent
): RemoteViewsService.RemoteViewsFactory {

    /**
     * Shared by every callback and changed only by clear followed by addAll, which run after
     * parsing succeeds.
     */
    private val forecasts = mutableListOf<ForecastDay>()

    init {
        // A missing extra leaves the list untouched. A decode failure is logged, and the list
        // keeps its earlier contents because the throw happens before clear.
        intent.getStringExtra("weather_data_bundle_daily")?.let { json ->
            try {
                val weatherData = JsonCodec.fromJsonList(
                    json,
                    ForecastDay::class.java
                )
                forecasts.clear()
                forecasts.addAll(weatherData)
            } catch (e: Exception) {
                logcat(LogPriority.ERROR) { e.asLog() }
            }
        }
    }

    override fun onCreate() {
        intent.getStringExtra("weather_data_bundle_daily")?.let { json ->
            try {
                val weatherData = JsonCodec.fromJsonList(
                    json,
                    ForecastDay::class.java
                )
                forecasts.clear()
                forecasts.addAll(weatherData)
            } catch (e: Exception) {
                logcat(LogPriority.ERROR) { e.asLog() }
            }
        }
    }

    /**
     * Re-reads the same intent extra rather than fetching new data, so refreshed rows differ only
     * if this factory's intent carries different JSON.
     */
    override fun onDataSetChanged() {
        intent.getStringExtra("weather_data_bundle_daily")?.let { json ->
            try {
                val weatherData = JsonCodec.fromJsonList(
                    json,
                    ForecastDay::class.java
                )
                forecasts.clear()
                forecasts.addAll(weatherData)
            } catch (e: Exception) {
                logcat(LogPriority.ERROR) { e.asLog() }
            }
        }
    }

    override fun onDestroy() {
        // do nothing
    }

    /**
     * Caps the row count at two. An empty list still reports two, and getViewAt turns both rows
     * into loading placeholders. For example, 7 days gives 2, 0 days gives 2, and 1 day gives 1.
     */
    override fun getCount(): Int {
        return when {
            forecasts.isEmpty() -> 2
            forecasts.size >= 2 -> 2
            else -> forecasts.size
        }
    }

    override fun getViewAt(position: Int): RemoteViews {
        val configurationProvider =
            EntryPointAccessors.fromApplication<ConfigurationProvider>(context.applicationContext)
        // Blocks the calling thread until the configuration flow emits its first value. If the
        // flow completes without emitting, firstOrNull yields null and the row becomes the loading
        // layout.
        val config = runBlocking {
            configurationProvider.configurationRepository().getConfiguration(readAppWidgetId())
                .firstOrNull()
        } ?: return RemoteViews(
            context.packageName,
            R.layout.item_weather_daily_horizontal_loading
        )

        // Positions past the decoded list, such as the two placeholder rows of an empty list, get
        // the loading layout.
        return if (position in forecasts.indices) {
            val unit = TemperatureUnit.from(config.temperatureUnit)
            val day = forecasts[position]
            val colorScheme = runBlocking {
                config.resolveColorScheme(context)
            }

            RemoteViews(
                context.packageName,
                R.layout.item_weather_daily_horizontal
            ).apply {
                // Colors
                setTextColor(R.id.textview_temperature, config.textColor(colorScheme))
                setTextColor(R.id.textview_dayname, config.textColor(colorScheme))
                setTextColor(R.id.textview_temperature_max, config.textColor(colorScheme))
                setTextColor(R.id.textview_temperature_min, config.textColor(colorScheme))

                // Text values
                setTextViewText(
                    R.id.textview_temperature_max,
                    TemperatureFormatter.format(
                        day.getMaxTemperature(unit),
                        unit,
                        false
                    )
                )
                setTextViewText(
                    R.id.textview_temperature_min,
                    TemperatureFormatter.format(
                        day.getMinTemperature(unit),
                        unit,
                        false
                    )
                )
                // The full weekday pattern may produce a lowercase name depending on locale, so
                // its first letter is title-cased. For example, "monday" becomes "Monday".
                setTextViewText(
                    R.id.textview_dayname,
                    Clock.format(day.timestamp, "EEEE")
                        .replaceFirstChar {
                            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                        }
                )
                setImageViewBitmap(
                    R.id.imageview_icon,
                    day.icon.asDrawable(context).toBitmap()
                )

                // Stores today's date as epoch millis, not this row's date, so every row sends the
                // same value.
                val clickExtra = Bundle().apply {
                    putLong(
                        "WEATHER_WIDGET_ACTION_CLICK",
                        Clock.toEpochMilli(LocalDate.now())
                    )
                }
                val clickIntent = Intent().apply {
                    putExtras(clickExtra)
                    putExtra(
                        AppWidgetManager.EXTRA_APPWIDGET_ID,
                        IntentUtils.getWidgetId(this@DailyForecastRemoteFactory.intent)
                    )
                }
                // The same fill-in intent is set on the root and on each child, so a tap anywhere
                // in the row merges these extras into the widget's pending-intent template.
                setOnClickFillInIntent(R.id.root_container, clickIntent)
                setOnClickFillInIntent(R.id.textview_temperature_min, clickIntent)
                setOnClickFillInIntent(R.id.textview_temperature_max, clickIntent)
                setOnClickFillInIntent(R.id.textview_dayname, clickIntent)
                setOnClickFillInIntent(R.id.imageview_icon, clickIntent)
            }
        } else {
            RemoteViews(
                context.packageName,
                R.layout.item_weather_daily_horizontal_loading
            )
        }
    }

    override fun getLoadingView(): RemoteViews {
        return RemoteViews(
            context.packageName,
            R.layout.item_weather_daily_horizontal_loading
        )
    }

    override fun getViewTypeCount(): Int {
        return 1
    }

    /**
     * A row with a forecast uses that forecast's timestamp as its id. Any other row gets an
     * element of 0..1000, which equals the position itself; for example, placeholder position 1
     * yields 1.
     */
    override fun getItemId(position: Int): Long {
        val range = 0L..1000L
        return when {
            forecasts.isEmpty() -> range.toList()[position]
            forecasts.isNotEmpty() && position in forecasts.indices -> {
                forecasts[position].timestamp
            }
            else -> {
                range.toList()[position]
            }
        }
    }

    /**
     * Tells the host that ids from getItemId identify the same rows across refreshes.
     */
    override fun hasStableIds(): Boolean {
        return true
    }

    /**
     * Falls back to 0 when the intent has no widget id extra.
     */
    private fun readAppWidgetId() = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0)

    companion object
}
