package com.talvarex.dev.androidtwelvewidgets.widgets.weather.wide.daily_hourly.list.hourly

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import androidx.core.graphics.drawable.toBitmap
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.domain.model.ForecastHour
import com.talvarex.dev.androidtwelvewidgets.domain.model.TemperatureUnit
import dagger.hilt.android.EntryPointAccessors
import di.ConfigurationProvider
import formatting.formatTemperature
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import logcat.LogPriority
import logcat.asLog
import logcat.logcat
import util.appWidgetId
import util.formatTimestamp
import util.is24HourFormat
import util.parseJsonList
import util.toEpochMillis
import java.time.LocalDate

/**
 * Factory that provides the RemoteViews for the hourly forecast list of the wide weather widget.
 */
class HourlyForecastRemoteFactory(
    private val context: Context,
    private val intent: Intent
) : RemoteViewsService.RemoteViewsFactory {

    private val configRepository = EntryPointAccessors.fromApplication(
        context.applicationContext,
        ConfigurationProvider::class.java
    )
    private val hours = mutableListOf<ForecastHour>()

    companion object {
        // Maximum number of hours to display in the widget
        private const val MAX_HOURS = 6
    }

    /**
     * Hours are loaded here and again in onCreate and onDataSetChanged. Each load parses before
     * clearing, so a parse failure is logged and leaves the previous list in place, and a missing
     * extra changes nothing.
     */
    init {
        // Load data from intent extras
        intent.getStringExtra("weather_data_bundle_hourly")?.let { hourlyData ->
            try {
                val parsedHours = parseJsonList(hourlyData, ForecastHour::class.java)

                hours.clear()
                // At most MAX_HOURS entries are kept; for example, 24 parsed hours become the
                // first 6.
                hours.addAll(parsedHours.take(MAX_HOURS)) // Take only the limited number of hours
            } catch (e: Exception) {
                logcat(LogPriority.ERROR) { e.asLog() }
            }
        }
    }

    override fun onCreate() {
        // Load data from intent extras
        intent.getStringExtra("weather_data_bundle_hourly")?.let { hourlyData ->
            try {
                val parsedHours = parseJsonList(hourlyData, ForecastHour::class.java)

                // Store hours data in memory
                hours.clear()
                hours.addAll(parsedHours.take(MAX_HOURS)) // Take only the limited number of hours
            } catch (e: Exception) {
                logcat(LogPriority.ERROR) { e.asLog() }
            }
        }
    }

    override fun onDataSetChanged() {
        // Reload data from intent
        intent.getStringExtra("weather_data_bundle_hourly")?.let { hourlyData ->
            try {
                val parsedHours = parseJsonList(hourlyData, ForecastHour::class.java)

                hours.clear()
                hours.addAll(parsedHours.take(MAX_HOURS)) // Take only the limited number of hours
            } catch (e: Exception) {
                logcat(LogPriority.ERROR) { e.asLog() }
            }
        }
    }

    override fun onDestroy() {
        // Implementation needed for RemoteViewsFactory (not used)
    }

    /**
     * The host always asks for four rows, whatever hours holds. Rows past the parsed hours render
     * the loading layout in getViewAt.
     */
    override fun getCount(): Int = 4

    override fun getViewAt(position: Int): RemoteViews {
        val configController = EntryPointAccessors.fromApplication(
            context.applicationContext,
            ConfigurationProvider::class.java
        )

        // getViewAt must return its RemoteViews synchronously, so the configuration flow is
        // awaited in place, and only its first emission is read.
        val currentState = runBlocking {
            configController.widgetConfigurationRepository().observeConfiguration(widgetId).first()
        }

        // A widget id with no stored configuration shows the loading row instead of an hour.
        if (currentState == null) {
            return RemoteViews(
                context.packageName,
                R.layout.item_weather_daily_vertical_loading
            )
        }

        // Check if position is valid
        if (position !in 0 until hours.size) {
            return RemoteViews(
                context.packageName,
                R.layout.item_weather_daily_vertical_loading
            )
        }

        // Re-check bounds just to be extra safe
        if (!isValidIndex(position)) {
            return RemoteViews(
                context.packageName,
                R.layout.item_weather_daily_vertical_loading
            )
        }

        val units = TemperatureUnit.from(currentState.temperatureUnit())
        val forecastHour = hours[position]

        // Format timestamp using the device's 12/24-hour preference
        val timeFormat = if (context.is24HourFormat) "HH:mm" else "ha"
        val formattedTime = formatTimestamp(forecastHour.timestamp, timeFormat)

        // colorScheme suspends, so it is also awaited in place.
        val themeColorScheme = runBlocking { currentState.colorScheme(context) }

        // Create RemoteViews for the item
        val remoteViews = RemoteViews(
            context.packageName,
            R.layout.item_weather_hourly_vertical
        ).apply {
            // Set text colors from the color scheme
            setTextColor(
                R.id.textview_temperature,
                currentState.textColor(themeColorScheme)
            )
            setTextColor(
                R.id.textview_timestamp,
                currentState.textColor(themeColorScheme)
            )

            // Set temperature
            setTextViewText(
                R.id.textview_temperature,
                formatTemperature(
                    forecastHour.getTemperature(units),
                    units,
                    false
                )
            )

            // Set formatted time
            setTextViewText(R.id.textview_timestamp, formattedTime)

            // Load and set weather icon
            val bitmap = forecastHour.icon.asDrawable(context).toBitmap()

            setImageViewBitmap(R.id.imageview_icon, bitmap)

            // Set click handling
            val bundle = Bundle()
            // The click extra carries today's date, not this hour's timestamp, so every row sends
            // the same value.
            val date = LocalDate.now()

            bundle.putLong(
                "WEATHER_WIDGET_ACTION_CLICK",
                date.toEpochMillis()
            )

            val fillInIntent = Intent()
            fillInIntent.putExtras(bundle)
            fillInIntent.putExtra(
                AppWidgetManager.EXTRA_APPWIDGET_ID,
                widgetId
            )

            // Set each click target individually
            setOnClickFillInIntent(R.id.root_container, fillInIntent)
            setOnClickFillInIntent(R.id.textview_temperature, fillInIntent)
            setOnClickFillInIntent(R.id.textview_timestamp, fillInIntent)
            setOnClickFillInIntent(R.id.imageview_icon, fillInIntent)
        }

        return remoteViews
    }

    override fun getLoadingView(): RemoteViews =
        RemoteViews(context.packageName, R.layout.item_weather_daily_vertical_loading)

    override fun getViewTypeCount(): Int = 1

    override fun getItemId(position: Int): Long {
        // Return the timestamp as ID, or the position as a fallback
        val defaultIds = 0L..1000L
        // With hasStableIds true, a row keyed by its hour's timestamp can be reused while that
        // hour stays in the list.
        return if (isValidIndex(position)) {
            // Try to use timestamp as ID if available
            hours[position].timestamp
        } else {
            // Outside the parsed hours, the id equals the position, for positions 0 to 1000.
            defaultIds.toList()[position]
        }
    }

    override fun hasStableIds(): Boolean = true

    private fun isValidIndex(position: Int): Boolean {
        return hours.isNotEmpty() && position >= 0 && position < hours.size
    }

    /**
     * Without the extra, this is INVALID_APPWIDGET_ID, and the configuration lookup uses that
     * value.
     */
    private val widgetId: Int
        get() = intent.getIntExtra(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID
        )
}
