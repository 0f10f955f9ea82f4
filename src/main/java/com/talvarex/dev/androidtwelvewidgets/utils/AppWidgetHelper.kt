/*
 * Refreshes the app's home-screen widgets by asking the platform which instances are placed and
 * pushing fresh data into each widget type's update routine. updateAllWidgets runs every category
 * one after another. Each category method either hands the shared WidgetConfigRepository to a
 * widget's own update, or walks the placed widget ids, loads each id's config and skips ids that
 * have none. Weather widgets follow one sequence: apply the config colours, fetch location and
 * weather through getWeatherData, then draw either the weather or a fallback. getWeatherData waits
 * one second after each request, so a sequential weather refresh grows longer with every placed
 * weather widget.
 */
package com.talvarex.dev.androidtwelvewidgets.utils

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.talvarex.dev.androidtwelvewidgets.domain.model.WifiStateInfo
import com.talvarex.dev.androidtwelvewidgets.domain.model.location.Location
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.agenda.days.AgendaDaysWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.agenda.header.AgendaHeaderWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.big.CalendarBigWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.small.today.CalendarSmallTodayWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.wide.day_events.CalendarWideDayEventsWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.wide.timeline.CalendarWideTimelineWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.circle.CircleAnalogClockWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.petals.PetalsAnalogClockWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.just_digits.JustDigitsDigitalClockWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.rectangle.basic.RectangleBasicDigitalClockWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.round.blocks.WideBlocksClockWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.round.horizontal.HorizontalDigitalClockWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.round.vertical.VerticalDigitalClockWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.contacts.single.ContactsSingleWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.controls.bluetooth.BluetoothToggleWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.controls.wifi.WiFiToggleWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.google.search.bar.GoogleSearchBarWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.google.search.extended.GoogleExtendedSearchBarWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.music.small.MusicSmallWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.music.wide.MusicWideWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.notifications.NotificationWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.quotes.QuotesWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.screentime.small.ScreentimeSmallWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.screentime.top.ScreentimeTopWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.shortcuts.AppShortcutWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.calendar.WeatherCalendarWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.details.WeatherSmallDetailsWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.diagonal.WeatherSmallDiagonalWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.forecast.WeatherSmallForecastWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.horizontal.WeatherSmallHorizontalWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.location.WeatherSmallLocationWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.square.WeatherSmallSquareWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.wide.daily.WeatherWideDailyWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.wide.daily_hourly.WeatherWideDailyAndHourlyWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.wide.now.WeatherWideNowWidget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logcat.logcat
import repositories.LocationsRepository
import repositories.MediaMetadataRepository
import repositories.NotificationsRepository
import repositories.QuotesRepository
import repositories.WeatherRepository
import repositories.WidgetConfigRepository
import widgetutils.widgetIds
import wifiutils.currentWifiStateInfo
import java.util.concurrent.TimeUnit

/**
 * Holds the Context, the AppWidgetManager and the repositories that the widget update routines
 * read from; the class keeps no mutable fields of its own, so repeated calls work only from what
 * the repositories return at that moment.
 */
class AppWidgetHelper(
    val context: Context,
    private val notificationsRepository: NotificationsRepository,
    private val mediaMetadataRepository: MediaMetadataRepository,
    private val weatherRepository: WeatherRepository,
    private val locationsRepository: LocationsRepository,
    private val appWidgetManager: AppWidgetManager,
    private val widgetConfigRepository: WidgetConfigRepository,
    private val quotesRepository: QuotesRepository
) {

    /** Whether a widget of this provider is placed on a home screen. */
    fun isAnyWidgetOnHomescreen(provider: Class<*>): Boolean =
        appWidgetManager.getAppWidgetIds(ComponentName(context, provider)).isNotEmpty()

    /** Whether a widget of any of these providers is placed. */
    fun isAnyWidgetOnHomescreen(providers: List<Class<*>>): Boolean =
        providers.any { isAnyWidgetOnHomescreen(it) }

    /**
     * Every category is awaited in turn, so a slow one delays the rest; for example the weather
     * step, with its one-second pause per request, holds back music, shortcuts and screentime. An
     * exception thrown by any step ends the method, and the steps after it do not run.
     */
    suspend fun updateAllWidgets() {
        logcat { "Updating all widgets ..." }

        // No battery broadcast is at hand here, so null is passed through to batteryWidgetsUpdate.
        updateBatteryWidgets(null)

        updateCalendarWidgets(context)

        updateAnalogClockWidgets()
        updateDigitalClockWidgets()
        updateBluetoothToggleWidgets()
        // Null makes updateWifiToggleWidget read the current Wi-Fi state itself instead of using a
        // broadcast value.
        updateWifiToggleWidget(null)
        updateGoogleSearchWidgets()
        updateContactsWidgets()
        updateQuotesWidgets()
        updateNotificationWidgets()
        updateWeatherWidgets()
        updateMusicWidgets(context)
        updateAppShortcutWidgets(context)
        updateScreentimeWidgets(context)
    }

    /**
     * Runs the weather types in this fixed order. Apart from the small-details type, each type
     * handles its ids one at a time, so every widget that reaches a weather request adds at least
     * one second; three wide daily widgets and two square ones take five seconds or more.
     */
    suspend fun updateWeatherWidgets() {
        logcat { "Updating weather widgets" }
        updateWeatherWideDailyWidgets()
        updateWeatherWideDailyHourlyWidgets()
        updateWeatherWideNowWidgets()
        updateWeatherSmallHorizontalWidgets()
        updateWeatherSmallLocationWidgets()
        updateWeatherSmallDetailsWidgets()
        updateWeatherSmallForecastWidgets()
        updateWeatherSmallDiagonalWidgets()
        updateWeatherSmallSquareWidgets()
        updateWeatherCalendarWidgets()
    }

    /**
     * Uses the context passed in rather than the helper's own, so a caller can supply the context
     * it received.
     */
    suspend fun updateMusicWideWidget(context: Context) {
        MusicWideWidget.update(context, widgetConfigRepository, mediaMetadataRepository)
    }

    suspend fun updateWifiToggleWidget(info: WifiStateInfo?) {
        // A caller that already holds a Wi-Fi state, for example from a broadcast, passes it and
        // skips the lookup; with null, currentWifiStateInfo supplies the state.
        WiFiToggleWidget.update(context, widgetConfigRepository, info ?: context.currentWifiStateInfo())
    }

    fun deleteWeatherWidgetData(widgetId: Int) {
        // Launched in GlobalScope on the IO dispatcher, so the method returns at once and the work
        // is tied to no caller's lifecycle or cancellation.
        GlobalScope.launch(Dispatchers.IO) {
            // distinctUntilChanged drops repeated equal emissions, so the same stored location is
            // not deleted twice in a row. Each non-null location is deleted and then passed on
            // unchanged.
            locationsRepository.watch(widgetId)
                .distinctUntilChanged()
                .map { location ->
                    location?.let { locationsRepository.delete(it) }
                    location
                }
                .collect {
                    // Only a null emission is logged, as the sign that this widget id has no
                    // stored location.
                    if (it == null) {
                        logcat {
                            "Cleared location for widgets: $widgetId"
                        }
                    }
                }
        }
    }

    /**
     * A widget without a stored location gets an Error result straight away, with a null location,
     * no network call and no pause. Otherwise the weather is fetched on the IO dispatcher with a
     * cache policy that expires after four hours, and the pair of location and result is returned.
     */
    suspend fun getWeatherData(widgetId: Int): Pair<Location?, WeatherResult> {
        val location = locationsRepository.get(widgetId)?: return Pair(
            null,
            WeatherResult.Error(
            WeatherError.Message("Null location")
        ))
        // TimeUnit.HOURS.toMillis(4) is 4 × 3,600,000 = 14,400,000 milliseconds, the cache
        // lifetime passed to the weather repository.
        return withContext(Dispatchers.IO){ Pair(location, weatherRepository.getWeather(location, CachePolicy(
            CachePolicy.Type.EXPIRES,
            TimeUnit.HOURS.toMillis(4)
        ))) }.also {
            // pause after each weather request
            delay(1000)
        }
    }


    suspend fun updateBatteryWidgets(batteryIntentArg: Intent?) {
        // coroutineScope lets batteryWidgetsUpdate launch child coroutines in the given scope, and
        // this method returns only after all of them have finished. A failure in one cancels the
        // others and is rethrown here.
        coroutineScope {
            batteryWidgetsUpdate(batteryIntentArg,this)
        }
    }

    suspend fun updateBluetoothToggleWidgets() {
        BluetoothToggleWidget.update(context, widgetConfigRepository)
    }

    /**
     * The calendar widgets receive only a context and no config repository, and they are updated
     * one after another in this order.
     */
    suspend fun updateCalendarWidgets(context: Context) {
        CalendarSmallTodayWidget.update(context)
        CalendarWideDayEventsWidget.update(context)
        CalendarBigWidget.update(context)
        CalendarWideTimelineWidget.update(context)
        AgendaDaysWidget.update(context)
        AgendaHeaderWidget.update(context)
    }

    suspend fun updateContactsWidgets() {
        ContactsSingleWidget.update(context,widgetConfigRepository)
    }

    /**
     * The five digital clock types are updated in sequence, each with the shared config
     * repository.
     */
    suspend fun updateDigitalClockWidgets() {
        HorizontalDigitalClockWidget.update(context, widgetConfigRepository)
        VerticalDigitalClockWidget.update(context, widgetConfigRepository)
        WideBlocksClockWidget.update(context, widgetConfigRepository)
        RectangleBasicDigitalClockWidget.update(context, widgetConfigRepository)
        JustDigitsDigitalClockWidget.update(context, widgetConfigRepository)
    }

    suspend fun updateGoogleSearchWidgets() {
        GoogleSearchBarWidget.update(context, widgetConfigRepository)
        GoogleExtendedSearchBarWidget.update(context, widgetConfigRepository)
    }

    suspend fun updateMusicWidgets(context: Context) {
        updateMusicSmallWidgets(context)
        updateMusicWideWidget(context)
    }

    suspend fun updateNotificationWidgets() {
        // Ids come straight from the AppWidgetManager for the notification provider, and each one
        // is handled on the main dispatcher.
        appWidgetManager.getAppWidgetIds(ComponentName(context,NotificationWidget::class.java)).forEach {
            withContext(Dispatchers.Main) {
                // first() takes the config's current emission. A null config ends the withContext
                // block for this id only, and the loop moves on to the next id.
                val config = widgetConfigRepository.observe(it).first()
                    ?: // no config for this widget
                    return@withContext
                // The latest notification for the package named in the config is read once and
                // drawn together with that config.
                val notification =
                    notificationsRepository.get(config.appPackage ?: "").first()
                NotificationWidget.update(context, it, config, notification)
            }
        }
    }

    suspend fun updateQuotesWidgets() {
        QuotesWidget.update(context, widgetConfigRepository, quotesRepository)
    }

    suspend fun updateScreentimeWidgets(context: Context) {
        // Both screentime types are drawn with an empty list; only widgets that have a config are
        // updated.
        context.widgetIds(ScreentimeSmallWidget::class.java)
            .forEach {
                // return@forEach works like continue: an id without a config is skipped, and the
                // loop goes on.
                val config = widgetConfigRepository.observe(it).first()?: return@forEach // no config for this widget
                ScreentimeSmallWidget.update(context, it, config, emptyList())
            }

        context.widgetIds(ScreentimeTopWidget::class.java)
            .forEach {
                val config = widgetConfigRepository.observe(it).first()?: return@forEach // no config for this widget
                ScreentimeTopWidget.update(context, it, config, emptyList())
            }
    }

    /**
     * Shares the media metadata repository with the wide music widget, so both music types draw
     * from the same source.
     */
    suspend fun updateMusicSmallWidgets(context: Context) {
        MusicSmallWidget.update(context, widgetConfigRepository, mediaMetadataRepository)
    }

    suspend fun updateAnalogClockWidgets() {
        CircleAnalogClockWidget.update(context, widgetConfigRepository)
        PetalsAnalogClockWidget.update(context, widgetConfigRepository)
    }

    suspend fun updateAppShortcutWidgets(context: Context) {
        AppShortcutWidget.update(context, widgetConfigRepository)
    }

    suspend fun updateWeatherSmallDetailsWidgets(){
        // Unlike the other weather types, each id gets its own child coroutine, so the widgets are
        // handled concurrently rather than one after another. coroutineScope makes the method wait
        // for all of them, and one failure cancels the rest.
        coroutineScope {
            context.widgetIds(
                WeatherSmallDetailsWidget::class.java
            ).forEach {
                launch {
                    // this@AppWidgetHelper is needed because inside launch the plain this is the
                    // CoroutineScope; the helper is passed so the per-widget function can reach
                    // its members.
                    updateSmallDetailsWidget(this@AppWidgetHelper, it)
                }
            }
        }
    }

    /**
     * All the sequential weather types share this shape: skip ids without a config, set colours,
     * fetch, then draw either the weather or a fallback. An Error result, including one caused by
     * a missing location, always leads to the fallback.
     */
    suspend fun updateWeatherSmallLocationWidgets(){
        context.widgetIds(WeatherSmallLocationWidget::class.java).forEach {
            // An id without a config is skipped before any weather request is made, so it adds no
            // one-second pause.
            val config = widgetConfigRepository.observe(it).first()?: return@forEach//might be unavailable

            // Colours are applied before getWeatherData, which suspends for at least a second, so
            // the widget shows its configured colours even when the fetch later fails.
            WeatherSmallLocationWidget.updateColors(context, it, config.resolve(context))

            // On Success the location is the one the weather was fetched for, and the widget draws
            // it alongside the weather.
            val (location, weatherResult) = getWeatherData(it)

            when (weatherResult) {
                is WeatherResult.Success -> {
                    WeatherSmallLocationWidget.update(context, it, weatherResult.weather, location)
                }
                is WeatherResult.Error -> {
                    // The fallback receives both the stored config and the result of resolving it
                    // against the context.
                    WeatherSmallLocationWidget.updateFallback(context, it, config, config.resolve(context))
                }
            }
        }
    }

    /**
     * Same sequence as the small location type, with the location shown next to the weather.
     */
    suspend fun updateWeatherSmallSquareWidgets(){
        context.widgetIds(WeatherSmallSquareWidget::class.java).forEach {
            val config = widgetConfigRepository.observe(it).first()?: return@forEach//might be unavailable

            WeatherSmallSquareWidget.updateColors(context, it, config.resolve(context))

            val (location, weatherResult) = getWeatherData(it)

            when (weatherResult) {
                is WeatherResult.Success -> {
                    WeatherSmallSquareWidget.update(context, it, weatherResult.weather, location)
                }
                is WeatherResult.Error -> {
                    WeatherSmallSquareWidget.updateFallback(context, it, config, config.resolve(context))
                }
            }
        }
    }

    /**
     * The same sequence with the branches in the other order. The when is exhaustive over the two
     * result types, so the order does not change which branch runs.
     */
    suspend fun updateWeatherWideDailyHourlyWidgets() {
        context.widgetIds(WeatherWideDailyAndHourlyWidget::class.java).forEach {
            val config = widgetConfigRepository.observe(it).first()?: return@forEach//might be unavailable

            WeatherWideDailyAndHourlyWidget.updateColors(context, it, config.resolve(context))

            val (location, weatherResult) = getWeatherData(it)

            when (weatherResult) {
                is WeatherResult.Error -> {
                    WeatherWideDailyAndHourlyWidget.updateFallback(context, it, config, config.resolve(context))
                }
                is WeatherResult.Success -> {
                    // This type's update takes the weather and location but not the config.
                    WeatherWideDailyAndHourlyWidget.update(context, it, weatherResult.weather, location)
                }
            }
        }
    }

    /**
     * Unlike the small types, the wide daily update also receives the stored config along with the
     * weather and location.
     */
    suspend fun updateWeatherWideDailyWidgets(){
        context.widgetIds(WeatherWideDailyWidget::class.java).forEach {
            val config = widgetConfigRepository.observe(it).first() ?: return@forEach//might be unavailable

            WeatherWideDailyWidget.updateColors(context, it, config.resolve(context))

            val (location, weatherResult) = getWeatherData(it)

            when (weatherResult) {
                is WeatherResult.Success -> {
                    WeatherWideDailyWidget.update(context, it, config, weatherResult.weather, location)
                }
                is WeatherResult.Error -> {
                    WeatherWideDailyWidget.updateFallback(context, it, config, config.resolve(context))
                }
            }
        }
    }

    /**
     * The fallback here receives only the resolved config, while success receives the weather, the
     * stored config, the resolved config and the location.
     */
    suspend fun updateWeatherWideNowWidgets(){
        context.widgetIds(WeatherWideNowWidget::class.java).forEach {
            val config = widgetConfigRepository.observe(it).first() ?: return@forEach//might be unavailable

            WeatherWideNowWidget.updateColors(context, it, config.resolve(context))

            val (location, weatherResult) = getWeatherData(it)

            when (weatherResult) {
                is WeatherResult.Error -> {
                    WeatherWideNowWidget.updateFallback(context, it, config.resolve(context))
                }
                is WeatherResult.Success -> {
                    WeatherWideNowWidget.update(context, it, weatherResult.weather, config, config.resolve(context), location)
                }
            }
        }
    }

    /**
     * The location from the pair is ignored, and the widget draws the weather using only its
     * config.
     */
    suspend fun updateWeatherSmallDiagonalWidgets(){
        context.widgetIds(WeatherSmallDiagonalWidget::class.java).forEach {
            val config = widgetConfigRepository.observe(it).first() ?: return@forEach//might be unavailable

            WeatherSmallDiagonalWidget.updateColors(context, it, config.resolve(context))

            val (_, weatherResult) = getWeatherData(it)

            when (weatherResult) {
                is WeatherResult.Success -> {
                    WeatherSmallDiagonalWidget.update(context, it, weatherResult.weather, config)
                }
                is WeatherResult.Error -> {
                    WeatherSmallDiagonalWidget.updateFallback(context, it, config, config.resolve(context))
                }
            }
        }
    }

    /**
     * Same sequence as the small location type: colours, fetch, then the weather with its location
     * or the fallback.
     */
    suspend fun updateWeatherSmallForecastWidgets(){
        context.widgetIds(WeatherSmallForecastWidget::class.java).forEach {
            val config = widgetConfigRepository.observe(it).first()?: return@forEach//might be unavailable

            WeatherSmallForecastWidget.updateColors(context, it, config.resolve(context))

            val (location, weatherResult) = getWeatherData(it)

            when (weatherResult) {
                is WeatherResult.Success -> {
                    WeatherSmallForecastWidget.update(context, it, weatherResult.weather, location)
                }
                is WeatherResult.Error -> {
                    WeatherSmallForecastWidget.updateFallback(context, it, config, config.resolve(context))
                }
            }
        }
    }

    /**
     * The location is discarded. The update takes the config first and the weather after it, which
     * is the reverse of most other types.
     */
    suspend fun updateWeatherSmallHorizontalWidgets(){

        context.widgetIds(WeatherSmallHorizontalWidget::class.java).forEach {
            val config = widgetConfigRepository.observe(it).first() ?: return@forEach//might be unavailable

            WeatherSmallHorizontalWidget.updateColors(context, it, config.resolve(context))

            val (_, weatherResult) = getWeatherData(it)

            when (weatherResult) {
                is WeatherResult.Success -> {
                    WeatherSmallHorizontalWidget.update(context, it, config, weatherResult.weather)
                }
                is WeatherResult.Error -> {
                    WeatherSmallHorizontalWidget.updateFallback(context, it, config, config.resolve(context))
                }
            }
        }
    }

    /**
     * The location is discarded. Success gets the stored config, the resolved config and the
     * weather, and the fallback gets only the resolved config.
     */
    suspend fun updateWeatherCalendarWidgets(){

        context.widgetIds(WeatherCalendarWidget::class.java).forEach {
            val config = widgetConfigRepository.observe(it).first() ?: return@forEach//might be unavailable

            WeatherCalendarWidget.updateColors(context, it, config.resolve(context))

            val (_, weatherResult) = getWeatherData(it)

            when (weatherResult) {
                is WeatherResult.Success -> {
                    WeatherCalendarWidget.update(context, it, config, config.resolve(context), weatherResult.weather)
                }
                is WeatherResult.Error -> {
                    WeatherCalendarWidget.updateFallback(context, it, config.resolve(context))
                }
            }
        }

    }

}
