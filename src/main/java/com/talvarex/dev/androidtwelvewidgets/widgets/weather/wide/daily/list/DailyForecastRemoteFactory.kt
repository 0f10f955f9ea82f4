/*
 * Supplies the rows of a widget's collection view from a JSON list of ForecastDay carried on the
 * intent under "weather_data_bundle_daily". The list is decoded into forecasts at construction, in
 * onCreate and again in every onDataSetChanged, each time with the same steps. getCount caps the
 * rows at four. getViewAt looks up the widget's configuration by the app widget id from the same
 * intent and builds a row with the day's maximum temperature, weekday and icon, plus a fill-in
 * intent for taps.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.weather.wide.daily.list

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import androidx.core.graphics.drawable.toBitmap
import com.talvarex.dev.androidtwelvewidgets.domain.model.ForecastDay
import com.talvarex.dev.androidtwelvewidgets.domain.model.TemperatureUnit
import di.ServiceLocator
import formatting.TemperatureFormatter
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import logcat.LogPriority
import logging.LogMessages
import logging.Logger
import provider.ConfigurationProvider
import res.IdRes
import res.LayoutRes
import tagging.LogTags
import utils.Clock
import utils.JsonCodec

class DailyForecastRemoteFactory(
    private val context: Context,
    private val intent: Intent
) : RemoteViewsService.RemoteViewsFactory {

    companion object {
        /**
         * Upper bound on rows reported by getCount: with six decoded days only the first four are
         * shown.
         */
        private const val MAX_ITEMS = 4
    }

    /**
     * Shared state read by getCount, getViewAt and getItemId; each successful decode replaces it
     * as a whole.
     */
    private val forecasts = mutableListOf<ForecastDay>()

    init {
        // A missing extra leaves the list unchanged, and a decode failure also keeps the previous
        // contents, because clear only runs after decodeList has returned.
        intent.getStringExtra("weather_data_bundle_daily")?.let {
            try {
                val data = JsonCodec.decodeList(it, ForecastDay::class.java)
                forecasts.clear()
                forecasts.addAll(data)
            } catch (e: Exception) {
                // The exception is logged only when a logger is installed and at least one logger
                // accepts ERROR for this caller's tag; otherwise it is dropped without a trace.
                val priority = LogPriority.ERROR
                if (Logger.isInstalled()) {
                    val tag = LogTags.forCaller(this)
                    val loggers = Logger.loggers().filter { logger -> logger.isLoggable(priority, tag) }
                    if (loggers.isNotEmpty()) {
                        Logger.prepare()
                        val message = LogMessages.fromThrowable(e)
                        loggers.forEach { logger -> logger.log(priority, tag, message) }
                    }
                }
            }
        }
    }

    /**
     * Yields INVALID_APPWIDGET_ID when the extra is absent, and that value is then passed on to
     * the configuration lookup.
     */
    private fun readAppWidgetId(): Int = intent.getIntExtra(
        AppWidgetManager.EXTRA_APPWIDGET_ID,
        AppWidgetManager.INVALID_APPWIDGET_ID
    )

    override fun onCreate() {
        intent.getStringExtra("weather_data_bundle_daily")?.let {
            try {
                val data = JsonCodec.decodeList(it, ForecastDay::class.java)
                forecasts.clear()
                forecasts.addAll(data)
            } catch (e: Exception) {
                val priority = LogPriority.ERROR
                if (Logger.isInstalled()) {
                    val tag = LogTags.forCaller(this)
                    val loggers = Logger.loggers().filter { logger -> logger.isLoggable(priority, tag) }
                    if (loggers.isNotEmpty()) {
                        Logger.prepare()
                        val message = LogMessages.fromThrowable(e)
                        loggers.forEach { logger -> logger.log(priority, tag, message) }
                    }
                }
            }
        }
    }

    override fun onDataSetChanged() {
        // Rereads the extra from the intent this factory was built with, so the rows change only
        // if that intent's data differs from the last decode.
        intent.getStringExtra("weather_data_bundle_daily")?.let {
            try {
                val data = JsonCodec.decodeList(it, ForecastDay::class.java)
                forecasts.clear()
                forecasts.addAll(data)
            } catch (e: Exception) {
                val priority = LogPriority.ERROR
                if (Logger.isInstalled()) {
                    val tag = LogTags.forCaller(this)
                    val loggers = Logger.loggers().filter { logger -> logger.isLoggable(priority, tag) }
                    if (loggers.isNotEmpty()) {
                        Logger.prepare()
                        val message = LogMessages.fromThrowable(e)
                        loggers.forEach { logger -> logger.log(priority, tag, message) }
                    }
                }
            }
        }
    }

    override fun onDestroy() {}

    /**
     * Returns the smaller of the list size and the cap: two days give two rows, seven days give
     * four.
     */
    override fun getCount(): Int = forecasts.size.coerceAtMost(MAX_ITEMS)

    override fun getViewAt(position: Int): RemoteViews {
        val configurationProvider = ServiceLocator.get(
            context.applicationContext,
            ConfigurationProvider::class.java
        )
        // Blocks the calling thread until the configuration source for this widget id emits its
        // first value; a null result returns the fallback row.
        val widgetConfiguration =
            runBlocking {
                configurationProvider.sourceFactory()
                    .sourceFor(readAppWidgetId())
                    .first()
            }
                ?: return fallbackView()

        // The position is checked against the full list rather than the capped count.
        return if (position >= 0 && position < forecasts.size) {
            val temperatureUnit = TemperatureUnit.fromPreference(
                widgetConfiguration.temperatureUnitCode()
            )
            val data = forecasts[position]
            val colorScheme =
                runBlocking {
                    // Resolved once per row and used for both text colors below.
                    widgetConfiguration.resolveColorScheme(context)
                }

            RemoteViews(context.packageName, LayoutRes.item_weather_hourly_vertical).apply {
                // Apply colors to UI elements
                setTextColor(
                    IdRes.textview_temperature,
                    widgetConfiguration.textColor(colorScheme)
                )
                setTextColor(
                    IdRes.textview_timestamp,
                    widgetConfiguration.textColor(colorScheme)
                )

                setTextViewText(
                    IdRes.textview_temperature,
                    TemperatureFormatter.format(
                        data.getMaxTemperature(temperatureUnit),
                        temperatureUnit,
                        false
                    )
                )
                // The "EEE" pattern renders the weekday alone, so a timestamp on a Monday shows as
                // "Mon".
                setTextViewText(
                    IdRes.textview_timestamp,
                    Clock.format(data.timestamp, "EEE")
                )
                setImageViewBitmap(
                    IdRes.imageview_icon,
                    data.icon.asDrawable(context).toBitmap()
                )

                // The click value comes from today's date, so every row sends the same millisecond
                // value whichever day is tapped.
                val extras = Bundle().apply {
                    putLong(
                        "WEATHER_WIDGET_ACTION_CLICK",
                        Clock.toEpochMillis(LocalDate.now())
                    )
                }
                val fillInIntent = Intent().apply {
                    putExtras(extras)
                    putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, readAppWidgetId())
                }
                // The same fill-in intent is attached to the root and to each child, so a tap
                // anywhere on the row carries the date and widget id.
                setOnClickFillInIntent(IdRes.root_container, fillInIntent)
                setOnClickFillInIntent(IdRes.textview_temperature, fillInIntent)
                setOnClickFillInIntent(IdRes.textview_timestamp, fillInIntent)
                setOnClickFillInIntent(IdRes.imageview_icon, fillInIntent)
            }
        } else {
            fallbackView()
        }
    }

    override fun getLoadingView(): RemoteViews {
        return RemoteViews(
            context.packageName,
            LayoutRes.item_weather_daily_vertical_loading
        )
    }

    override fun getViewTypeCount(): Int {
        return 1
    }

    /**
     * Inside the list the day's timestamp serves as the id. Otherwise the position is looked up in
     * the list 0..1000, whose element at index n is n itself, so position 5 gives 5.
     */
    override fun getItemId(position: Int): Long {
        return when {
            forecasts.isNotEmpty() &&
                    position >= 0 &&
                    position < forecasts.size -> {
                forecasts[position].timestamp
            }

            else -> LongRange(0, 1000).toList()[position]
        }
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    /**
     * A row with only the layout inflated: no text, image, colors or click intent, used when the
     * configuration is null or the position is outside the list.
     */
    private fun fallbackView(): RemoteViews {
        return RemoteViews(context.packageName, LayoutRes.item_weather_hourly_vertical)
    }
}
