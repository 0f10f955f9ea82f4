/*
 * Refreshes the app's home-screen widgets by pushing new RemoteViews through AppWidgetManager, one
 * widget family after another. WidgetRefresher holds the repositories the families need and passes
 * them to per-family update calls; updateAllWidgets runs every group in a fixed order, and each
 * suspend call finishes before the next one starts. Most weather families share one path per
 * placed instance: read its config, push a themed loading layout, load location and weather
 * through getWeatherData, then push either an error layout with a retry broadcast or the rendered
 * weather. Every layout size comes from the host's options bundle, and the current screen
 * orientation decides which of its values are used.
 */
package com.talvarex.dev.androidtwelvewidgets.utils

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.widget.RemoteViews
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.data.location.LocationRepositoryImpl
import com.talvarex.dev.androidtwelvewidgets.data.notifications.repository.AppNotificationsRepositoryImpl
import com.talvarex.dev.androidtwelvewidgets.data.notifications.repository.MediaMetadataRepositoryImpl
import com.talvarex.dev.androidtwelvewidgets.data.quotes.repository.QuotesRepositoryImpl
import com.talvarex.dev.androidtwelvewidgets.data.weather.repository.weather_api.WeatherApiRepository
import com.talvarex.dev.androidtwelvewidgets.data.widgetconfig.WidgetConfigRepository
import com.talvarex.dev.androidtwelvewidgets.domain.model.Weather
import com.talvarex.dev.androidtwelvewidgets.domain.model.WifiStateInfo
import com.talvarex.dev.androidtwelvewidgets.domain.model.location.Location
import com.talvarex.dev.androidtwelvewidgets.widgets.battery.BatteryAggregatedDeviceContent
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.agenda.days.AgendaDaysWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.agenda.header.AgendaHeaderWidgetCompanion
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.big.CalendarBigWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.small.today.CalendarSmallTodayWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.wide.day_events.CalendarWideDayEventsWidgetCompanion
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.wide.timeline.CalendarWideTimelineWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.circle.CircleAnalogClockWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.foundry.pixel.MaterialFoundryPixelAnalogClockWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.petals.PetalsAnalogClockWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.dashboard.foundry.typographic.MaterialFoundryDashboardWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.just_digits.JustDigitsDigitalClockWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.rectangle.basic.RectangleBasicDigitalClockWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.round.blocks.WidgetUpdater
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.round.horizontal.HorizontalDigitalClockWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.round.vertical.VerticalDigitalClockWidgetUpdater
import com.talvarex.dev.androidtwelvewidgets.widgets.contacts.single.ContactsSingleWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.controls.bluetooth.BluetoothToggleWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.controls.wifi.WiFiToggleWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.google.search.bar.GoogleSearchBarUpdater
import com.talvarex.dev.androidtwelvewidgets.widgets.google.search.extended.GoogleExtendedSearchBarWidgetUpdater
import com.talvarex.dev.androidtwelvewidgets.widgets.music.small.MusicSmallWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.music.wide.MusicWideWidgetUpdater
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
import com.talvarex.dev.widgetfoundry.data.screentime.readScreenTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logcat.logcat
import java.lang.IllegalStateException
import com.talvarex.dev.androidtwelvewidgets.utils.Resource.Error as LoadError
import unnamed.CachePolicyKey
import unnamed.LoadResult
import com.talvarex.dev.androidtwelvewidgets.utils.Resource.Success as LoadSuccess
import unnamed.MaterialFoundryDigitalClockWidget
import unnamed.MaterialFoundryGlowAnalogClockWidget
import unnamed.PreviewSize as WidgetSize
import unnamed.WeatherViewStyle.applyColorScheme as applyWidgetTheme
import unnamed.WeatherViewStyle.applyTextStyle
import unnamed.textColor
import unnamed.dpToPx
import unnamed.WidgetUtils.getLaunchIntent
import unnamed.WidgetUtils.getWidgetIds
import unnamed.resolveColors as getTheme
import unnamed.setOnClickActivityIntent

/**
 * All collaborators are injected once and shared by every update call, and the class keeps no
 * mutable fields of its own, so its methods can be called in any order. widgetConfigRepository
 * supplies per-instance settings to most families. The notification, media, weather, location and
 * quotes repositories each feed only the families that read them. The injected appWidgetManager is
 * used only to list notification widget ids; the weather paths call
 * AppWidgetManager.getInstance(context) each time they need a manager.
 */
class WidgetRefresher(
    private val context: Context,
    private val notificationsRepository: AppNotificationsRepositoryImpl,
    private val mediaMetadataRepository: MediaMetadataRepositoryImpl,
    private val weatherApiRepository: WeatherApiRepository,
    private val locationRepository: LocationRepositoryImpl,
    private val appWidgetManager: AppWidgetManager,
    private val widgetConfigRepository: WidgetConfigRepository,
    private val quotesRepository: QuotesRepositoryImpl,
) {

    /**
     * Clears the cached weather kept under this widget id. The work runs in a GlobalScope
     * coroutine on the IO dispatcher, so the call returns at once, before the cache has been
     * cleared, and an exception thrown by clearCache never reaches the caller.
     */
    fun deleteWeatherWidgetData(appWidgetId: Int) {
        GlobalScope.launch(Dispatchers.IO) {
            weatherApiRepository.clearCache(appWidgetId)
        }
    }

    /**
     * Pairs the stored location of one widget with the weather loaded for it, so that renderers
     * that show a place can use the location. A null location short-circuits to (null, LoadError)
     * wrapping an IllegalStateException, with no weather request and no delay. This means that
     * whenever the result is LoadSuccess, the location in the pair is non-null.
     */
    suspend fun getWeatherData(appWidgetId: Int): Pair<Location?, LoadResult> {
        // Only the first value the location flow emits is used, so later changes to the stored
        // location are not awaited here.
        val location = locationRepository.getLocation(appWidgetId).first()
            ?: return Pair(null, LoadError(IllegalStateException("Null location")))
        // The request carries a CachePolicyKey built from CachePolicy.Type.EXPIRES, so whether the
        // network is actually hit is up to the repository. Its LoadResult, success or error, is
        // returned unchanged.
        val weatherResult = withContext(Dispatchers.IO) {
            weatherApiRepository.getWeather(location, CachePolicyKey(CachePolicy.Type.EXPIRES))
        }
        // Suspends without blocking a thread, but every caller's loop still waits. For example,
        // three placed forecast widgets keep updateWeatherSmallForecastWidgets in this method for
        // at least three seconds.
        delay(1000)
        return location to weatherResult
    }

    /**
     * Runs a full refresh pass over every widget family, strictly in sequence. No exception is
     * caught here, so a throw in one family ends the pass, and the families listed after it keep
     * their old content until the next pass. MaterialFoundryDashboardWidget.updateWidgets runs
     * three times per pass, through the calendar, digital clock and weather groups.
     */
    suspend fun updateAllWidgets() {
        logcat { "Updating all widgets ..." }
        // Passes no intent. Callers that react to a broadcast can pass their intent through
        // updateBatteryWidgets themselves.
        updateBatteryWidgets(null)
        // Passes the class's own context to a method that also accepts a different one.
        updateCalendarWidgets(context)
        updateAnalogClockWidgets()
        updateDigitalClockWidgets()
        BluetoothToggleWidget.updateAll(context, widgetConfigRepository)
        // Wi-Fi state is read once per pass, so every Wi-Fi toggle instance refreshed here shows
        // the same snapshot.
        val wifiStateInfo: WifiStateInfo = getWifiStateInfo(context)
        WiFiToggleWidget.updateAll(context, widgetConfigRepository, wifiStateInfo)
        updateGoogleSearchWidgets()
        ContactsSingleWidget.updateAll(context, widgetConfigRepository)
        // Quotes widgets are the only family here that receives quotesRepository.
        QuotesWidget.updateAll(context, widgetConfigRepository, quotesRepository)
        updateNotificationWidgets()
        // Each weather instance that goes through getWeatherData with a stored location adds at
        // least one second to this step.
        updateWeatherWidgets()
        updateMusicWidgets(context)
        AppShortcutWidget.updateAll(context, widgetConfigRepository)
        // Screen time comes last and is read only when a screentime widget is placed.
        updateScreentimeWidgets(context)
    }

    /**
     * Refreshes only the circle and petals analog clocks. The glow and pixel analog clocks are
     * refreshed in updateDigitalClockWidgets instead.
     */
    suspend fun updateAnalogClockWidgets() {
        CircleAnalogClockWidget.updateAll(context, widgetConfigRepository)
        PetalsAnalogClockWidget.updateAll(context, widgetConfigRepository)
    }

    /**
     * coroutineScope returns only once every child coroutine started inside its block has
     * finished, and the value of update becomes the result of this call. A null intent is
     * accepted, and updateAllWidgets passes one.
     */
    suspend fun updateBatteryWidgets(intent: Intent?) = coroutineScope {
        BatteryAggregatedDeviceContent.update(context, intent)
    }

    /**
     * The parameter shadows the context field, so all seven calls here use the caller's context.
     * None of these calendar families takes a repository from this class.
     */
    suspend fun updateCalendarWidgets(context: Context) {
        // The dashboard is refreshed here as well as in the clock and weather groups, so a
        // calendar-only refresh still updates it.
        MaterialFoundryDashboardWidget.updateWidgets(context)
        CalendarSmallTodayWidget.updateAll(context)
        CalendarWideDayEventsWidgetCompanion.updateAll(context)
        CalendarBigWidget.updateAll(context)
        CalendarWideTimelineWidget.updateAll(context)
        AgendaDaysWidget.updateAll(context)
        AgendaHeaderWidgetCompanion.updateAll(context)
    }

    /**
     * Refreshes the digital clock families together with the glow and pixel analog clocks.
     * VerticalDigitalClockWidgetUpdater is built fresh on each call, while the other families are
     * reached through static-style calls.
     */
    suspend fun updateDigitalClockWidgets() {
        MaterialFoundryDashboardWidget.updateWidgets(context)
        HorizontalDigitalClockWidget.updateAll(context, widgetConfigRepository)
        VerticalDigitalClockWidgetUpdater().updateAll(context, widgetConfigRepository)
        // This WidgetUpdater is the one imported from the round blocks digital clock package.
        WidgetUpdater.updateAll(context, widgetConfigRepository)
        RectangleBasicDigitalClockWidget.updateAll(context, widgetConfigRepository)
        JustDigitsDigitalClockWidget.updateAll(context, widgetConfigRepository)
        MaterialFoundryDigitalClockWidget.updateWidgets(context)
        MaterialFoundryGlowAnalogClockWidget.updateWidgets(context)
        MaterialFoundryPixelAnalogClockWidget.updateWidgets(context)
    }

    /**
     * Both search bar updaters are created anew on each call and get the shared config repository.
     */
    suspend fun updateGoogleSearchWidgets() {
        GoogleSearchBarUpdater().updateAll(context, widgetConfigRepository)
        GoogleExtendedSearchBarWidgetUpdater().updateAll(context, widgetConfigRepository)
    }

    /**
     * The parameter shadows the context field. Both music families read the same
     * mediaMetadataRepository, so in one pass they render from the same source.
     */
    suspend fun updateMusicWidgets(context: Context) {
        MusicSmallWidget.updateAll(context, widgetConfigRepository, mediaMetadataRepository)
        MusicWideWidgetUpdater().updateAll(context, widgetConfigRepository, mediaMetadataRepository)
    }

    /**
     * Lists the NotificationWidget ids through the injected manager and renders them one at a
     * time. An empty id array does nothing.
     */
    suspend fun updateNotificationWidgets() {
        val component = ComponentName(context, NotificationWidget::class.java)
        val notifications = appWidgetManager.getAppWidgetIds(component)
        notifications.forEach { appWidgetId ->
            withContext(Dispatchers.Default) {
                NotificationWidget.updateWidget(context, appWidgetId, widgetConfigRepository, notificationsRepository)
            }
        }
    }

    /**
     * The parameter shadows the context field. The id lookups decide whether screen time is read
     * at all.
     */
    suspend fun updateScreentimeWidgets(context: Context) {
        val screentimeSmall = getWidgetIds(context, ScreentimeSmallWidget::class.java)
        val screentimeTop = getWidgetIds(context, ScreentimeTopWidget::class.java)
        // With no small and no top instances placed, the method returns before readScreenTime
        // runs.
        if (screentimeSmall.isEmpty() && screentimeTop.isEmpty()) return
        // One read feeds both families. If only one kind is placed, both updaters are still called
        // with the same data.
        val apps = readScreenTime(context)
        ScreentimeSmallWidget.updater.updateAll(context, widgetConfigRepository, apps)
        ScreentimeTopWidget.updateAll(context, widgetConfigRepository, apps)
    }

    /**
     * Refreshes each WeatherCalendarWidget instance in turn, finishing its config read, loading
     * layout and fetch before the next id starts.
     */
    suspend fun updateWeatherCalendarWidgets() {
        val calendarWidgets = getWidgetIds(context, WeatherCalendarWidget::class.java)
        calendarWidgets.forEach { appWidgetId ->
            val weatherWidgetConfig = widgetConfigRepository.getWidgetConfig(appWidgetId).first()
            // An instance with no stored config is skipped entirely: no loading layout is pushed,
            // no fetch is made, and its current content stays.
            if (weatherWidgetConfig != null) {
                // Loading layout while the weather is fetched
                val loadingTheme = weatherWidgetConfig.getTheme(context)
                // The size comes from the host's options bundle, read in dp under the standard
                // AppWidgetManager option keys.
                val loadingManager = AppWidgetManager.getInstance(context)
                // Orientation decides which bounds to read. Portrait uses minimum width and
                // maximum height; landscape uses maximum width and minimum height.
                val loadingPortrait = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
                // Worked example: a portrait host reporting a minimum width of 110 and a maximum
                // height of 250 gives a 110 by 250 dp size. If a key is missing, getInt falls back
                // to 0.
                val loadingWidth = if (loadingPortrait) loadingManager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMinWidth", 0)
                else loadingManager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMaxWidth", 0)
                val loadingHeight = if (loadingPortrait) loadingManager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMaxHeight", 0)
                else loadingManager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMinHeight", 0)
                // Both dp values are converted with dpToPx before the size object is built.
                val loadingSize = WidgetSize(dpToPx(loadingWidth), dpToPx(loadingHeight))
                val loadingViews = RemoteViews(context.packageName, R.layout.weather_loading_widget)
                // The loading layout is pushed only when area() is positive. Otherwise the widget
                // keeps what it last showed while the fetch runs.
                if (loadingSize.area() > 0) {
                    applyWidgetTheme(loadingViews, loadingTheme)
                    AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, loadingViews)
                }

                // Only the load result is used; this renderer takes no location.
                val (_, result) = getWeatherData(appWidgetId)
                when (result) {
                    is LoadError -> {
                        // Theme, orientation and size are read again after the fetch instead of
                        // being reused from the loading step, so a rotation during the wait is
                        // picked up.
                        val theme = weatherWidgetConfig.getTheme(context)
                        val manager = AppWidgetManager.getInstance(context)
                        val portrait = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
                        val width = if (portrait) manager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMinWidth", 0)
                        else manager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMaxWidth", 0)
                        val height = if (portrait) manager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMaxHeight", 0)
                        else manager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMinHeight", 0)
                        val size = WidgetSize(dpToPx(width), dpToPx(height))
                        // The error layout is built before the size check but is pushed only when
                        // area() is positive.
                        val views = RemoteViews(context.packageName, R.layout.weather_error_widget)
                        if (size.area() > 0) {
                            // This family colours the error text directly with textColor(theme).
                            // The other error paths go through applyTextStyle instead.
                            views.setTextColor(R.id.textview_error_message, weatherWidgetConfig.textColor(theme))
                            applyWidgetTheme(views, theme)
                            // The retry tap targets the WeatherCalendarWidget receiver explicitly,
                            // and that receiver must match the exact action string set on the next
                            // line.
                            val intent = Intent(context, WeatherCalendarWidget::class.java)
                            intent.action = "com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.details.RETRY"
                            // The intent carries no widget id or extras, so every instance of this
                            // class shares one retry PendingIntent, and a tap on any of them sends
                            // the same broadcast.
                            val broadcast = PendingIntent.getBroadcast(context, 998878, intent, PendingIntentFlags.DEFAULT)
                            views.setOnClickPendingIntent(R.id.button_retry, broadcast)
                            AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views)
                        }
                    }
                    is LoadSuccess -> {
                        // The cast is not checked first. A null passes through, but a non-null
                        // value of another type throws ClassCastException here and ends the pass.
                        val weather = result.data as Weather?
                        val theme = weatherWidgetConfig.getTheme(context)
                        val manager = AppWidgetManager.getInstance(context)
                        val portrait = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
                        val width = if (portrait) manager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMinWidth", 0)
                        else manager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMaxWidth", 0)
                        val height = if (portrait) manager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMaxHeight", 0)
                        else manager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMinHeight", 0)
                        // The success size is computed the same way as the loading size, so the
                        // view sizing stays in line with the options bundle at push time.
                        val size = WidgetSize(dpToPx(width), dpToPx(height))
                        // With null weather nothing is pushed, and the loading layout from before
                        // the fetch stays visible.
                        if (weather != null) {
                            val views = WeatherCalendarWidget.buildRemoteViews(context, size, weatherWidgetConfig, theme, weather)
                            // A configured package is opened through getLaunchIntent; when none is
                            // set, a fixed VIEW intent is built instead.
                            val weatherAppPackageName = weatherWidgetConfig.appToLaunchPackage
                            val intent = if (weatherAppPackageName != null) {
                                getLaunchIntent(context, weatherAppPackageName)
                            } else {
                                // Falls back to the Google app's weather screen
                                Intent("android.intent.action.VIEW").apply {
                                    data = Uri.parse("dynact://velour/weather/ProxyActivity")
                                    // setClassName makes the intent explicit, so it goes straight
                                    // to that one component and no chooser appears.
                                    setClassName(
                                        "com.google.android.googlequicksearchbox",
                                        "com.google.android.apps.gsa.velour.DynamicActivityTrampoline"
                                    )
                                    // A new Intent starts with flags 0, so this sum equals exactly
                                    // FLAG_ACTIVITY_NEW_TASK, which puts the launched activity in
                                    // its own task.
                                    flags = flags + Intent.FLAG_ACTIVITY_NEW_TASK
                                }
                            }
                            // The whole root_container becomes the tap target, with the widget id
                            // handed to setOnClickActivityIntent along with the intent.
                            setOnClickActivityIntent(views, context, intent, appWidgetId, R.id.root_container)
                            // This push replaces the loading layout with the rendered weather for
                            // this instance.
                            AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views)
                        }
                    }
                }
            }
        }
    }

    suspend fun updateWeatherSmallDetailsWidgets() {
        coroutineScope {
            WeatherSmallDetailsWidget.updateWidgets(context, widgetConfigRepository)
        }
    }

    /**
     * Follows the same per-instance flow as the calendar method. On success, rendering is handed
     * to WeatherSmallDiagonalWidget.updateWidget, which gets the config and the weather but no
     * location.
     */
    suspend fun updateWeatherSmallDiagonalWidgets() {
        val diagonalWeatherWidgets = getWidgetIds(context, WeatherSmallDiagonalWidget::class.java)
        diagonalWeatherWidgets.forEach { appWidgetId ->
            val weatherWidgetConfig = widgetConfigRepository.getWidgetConfig(appWidgetId).first()
            // A null config skips this instance: no loading layout and no fetch.
            if (weatherWidgetConfig != null) {
                // Loading layout while the weather is fetched
                val loadingTheme = weatherWidgetConfig.getTheme(context)
                val loadingManager = AppWidgetManager.getInstance(context)
                val loadingPortrait = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
                val loadingWidth = if (loadingPortrait) loadingManager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMinWidth", 0)
                else loadingManager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMaxWidth", 0)
                val loadingHeight = if (loadingPortrait) loadingManager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMaxHeight", 0)
                else loadingManager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMinHeight", 0)
                val loadingSize = WidgetSize(dpToPx(loadingWidth), dpToPx(loadingHeight))
                val loadingViews = RemoteViews(context.packageName, R.layout.weather_loading_widget)
                // As in the other families, a size whose area() is not positive skips the loading
                // push.
                if (loadingSize.area() > 0) {
                    applyWidgetTheme(loadingViews, loadingTheme)
                    AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, loadingViews)
                }

                // The location is dropped because the diagonal renderer does not take one.
                val (_, result) = getWeatherData(appWidgetId)
                when (result) {
                    is LoadError -> {
                        val theme = weatherWidgetConfig.getTheme(context)
                        val manager = AppWidgetManager.getInstance(context)
                        // The orientation is read again after the fetch, so the error layout is
                        // sized for the screen as it is now.
                        val portrait = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
                        val width = if (portrait) manager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMinWidth", 0)
                        else manager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMaxWidth", 0)
                        val height = if (portrait) manager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMaxHeight", 0)
                        else manager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMinHeight", 0)
                        val size = WidgetSize(dpToPx(width), dpToPx(height))
                        val views = RemoteViews(context.packageName, R.layout.weather_error_widget)
                        // The error layout is pushed only when area() is positive. Otherwise the
                        // loading layout, if any, stays.
                        if (size.area() > 0) {
                            // Here the text style is applied before the theme; the horizontal and
                            // square families apply them in the opposite order.
                            applyTextStyle(R.id.textview_error_message, theme, weatherWidgetConfig, views)
                            applyWidgetTheme(views, theme)
                            // The retry broadcast is explicit to the diagonal receiver with its
                            // own action, so its PendingIntent differs from the other families' by
                            // component and action.
                            val intent = Intent(context, WeatherSmallDiagonalWidget::class.java)
                            intent.action = "com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.diagonal.RETRY"
                            val broadcast = PendingIntent.getBroadcast(context, 998880, intent, PendingIntentFlags.DEFAULT)
                            views.setOnClickPendingIntent(R.id.button_retry, broadcast)
                            AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views)
                        }
                    }
                    is LoadSuccess -> {
                        // A null weather is still handed to updateWidget, so the null case is left
                        // to the diagonal renderer.
                        val weather = result.data as Weather?
                        WeatherSmallDiagonalWidget.updateWidget(appWidgetId, weatherWidgetConfig, context, weather)
                    }
                }
            }
        }
    }

    /**
     * Same flow as the other small weather families, but the success renderer receives the
     * location as well as the weather.
     */
    suspend fun updateWeatherSmallForecastWidgets() {
        val forecastWeatherWidgets = getWidgetIds(context, WeatherSmallForecastWidget::class.java)
        forecastWeatherWidgets.forEach { appWidgetId ->
            val weatherWidgetConfig = widgetConfigRepository.getWidgetConfig(appWidgetId).first()
            // A null config skips the instance completely.
            if (weatherWidgetConfig != null) {
                // Loading layout while the weather is fetched
                val loadingTheme = weatherWidgetConfig.getTheme(context)
                val loadingManager = AppWidgetManager.getInstance(context)
                val loadingPortrait = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
                val loadingWidth = if (loadingPortrait) loadingManager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMinWidth", 0)
                else loadingManager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMaxWidth", 0)
                val loadingHeight = if (loadingPortrait) loadingManager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMaxHeight", 0)
                else loadingManager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMinHeight", 0)
                val loadingSize = WidgetSize(dpToPx(loadingWidth), dpToPx(loadingHeight))
                val loadingViews = RemoteViews(context.packageName, R.layout.weather_loading_widget)
                // The loading layout is pushed only for a positive area().
                if (loadingSize.area() > 0) {
                    applyWidgetTheme(loadingViews, loadingTheme)
                    AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, loadingViews)
                }

                // The location is kept for the success path. In that branch it is non-null,
                // because getWeatherData returns an error whenever the location is null.
                val (location, result) = getWeatherData(appWidgetId)
                when (result) {
                    is LoadError -> {
                        val theme = weatherWidgetConfig.getTheme(context)
                        val manager = AppWidgetManager.getInstance(context)
                        val portrait = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
                        val width = if (portrait) manager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMinWidth", 0)
                        else manager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMaxWidth", 0)
                        val height = if (portrait) manager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMaxHeight", 0)
                        else manager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMinHeight", 0)
                        val size = WidgetSize(dpToPx(width), dpToPx(height))
                        val views = RemoteViews(context.packageName, R.layout.weather_error_widget)
                        // Nothing is pushed when the recomputed size's area() is not positive.
                        if (size.area() > 0) {
                            applyTextStyle(R.id.textview_error_message, theme, weatherWidgetConfig, views)
                            applyWidgetTheme(views, theme)
                            // The retry is explicit to the forecast receiver, and that receiver
                            // must match the action string below.
                            val intent = Intent(context, WeatherSmallForecastWidget::class.java)
                            intent.action = "com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.forecast.RETRY"
                            val broadcast = PendingIntent.getBroadcast(context, 998878, intent, PendingIntentFlags.DEFAULT)
                            views.setOnClickPendingIntent(R.id.button_retry, broadcast)
                            AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views)
                        }
                    }
                    is LoadSuccess -> {
                        // The cast lets null through to updateWidget. A non-null value of another
                        // type throws ClassCastException.
                        val weather = result.data as Weather?
                        WeatherSmallForecastWidget.updateWidget(context, appWidgetId, weather, location)
                    }
                }
            }
        }
    }

    /**
     * The flow matches the diagonal family: on success the horizontal renderer gets the config and
     * the weather, but no location.
     */
    suspend fun updateWeatherSmallHorizontalWidgets() {
        val horizontalWeatherWidgets = getWidgetIds(context, WeatherSmallHorizontalWidget::class.java)
        horizontalWeatherWidgets.forEach { appWidgetId ->
            val weatherWidgetConfig = widgetConfigRepository.getWidgetConfig(appWidgetId).first()
            // A null config skips this instance without a loading layout or fetch.
            if (weatherWidgetConfig != null) {
                // Loading layout while the weather is fetched
                val loadingTheme = weatherWidgetConfig.getTheme(context)
                val loadingManager = AppWidgetManager.getInstance(context)
                val loadingPortrait = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
                val loadingWidth = if (loadingPortrait) loadingManager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMinWidth", 0)
                else loadingManager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMaxWidth", 0)
                val loadingHeight = if (loadingPortrait) loadingManager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMaxHeight", 0)
                else loadingManager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMinHeight", 0)
                val loadingSize = WidgetSize(dpToPx(loadingWidth), dpToPx(loadingHeight))
                val loadingViews = RemoteViews(context.packageName, R.layout.weather_loading_widget)
                if (loadingSize.area() > 0) {
                    applyWidgetTheme(loadingViews, loadingTheme)
                    AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, loadingViews)
                }

                // The location is discarded because this renderer has no parameter for it.
                val (_, result) = getWeatherData(appWidgetId)
                when (result) {
                    is LoadError -> {
                        val theme = weatherWidgetConfig.getTheme(context)
                        val manager = AppWidgetManager.getInstance(context)
                        val portrait = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
                        val width = if (portrait) manager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMinWidth", 0)
                        else manager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMaxWidth", 0)
                        val height = if (portrait) manager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMaxHeight", 0)
                        else manager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMinHeight", 0)
                        val size = WidgetSize(dpToPx(width), dpToPx(height))
                        val views = RemoteViews(context.packageName, R.layout.weather_error_widget)
                        // Here the theme is applied before the error text style.
                        if (size.area() > 0) {
                            applyWidgetTheme(views, theme)
                            applyTextStyle(R.id.textview_error_message, theme, weatherWidgetConfig, views)
                            // The retry goes explicitly to the horizontal receiver with its own
                            // action string.
                            val intent = Intent(context, WeatherSmallHorizontalWidget::class.java)
                            intent.action = "com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.horizontal.RETRY"
                            val broadcast = PendingIntent.getBroadcast(context, 998878, intent, PendingIntentFlags.DEFAULT)
                            views.setOnClickPendingIntent(R.id.button_retry, broadcast)
                            AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views)
                        }
                    }
                    is LoadSuccess -> {
                        // A null weather is passed on to updateWidget rather than being handled
                        // here.
                        val weather = result.data as Weather?
                        WeatherSmallHorizontalWidget.updateWidget(appWidgetId, weatherWidgetConfig, context, weather)
                    }
                }
            }
        }
    }

    /**
     * The location-aware small family: on success both the weather and the location from
     * getWeatherData are passed to the renderer.
     */
    suspend fun updateWeatherSmallLocationWidgets() {
        val locationWeatherWidgets = getWidgetIds(context, WeatherSmallLocationWidget::class.java)
        locationWeatherWidgets.forEach { appWidgetId ->
            val weatherWidgetConfig = widgetConfigRepository.getWidgetConfig(appWidgetId).first()
            // A null config skips this instance entirely.
            if (weatherWidgetConfig != null) {
                // Loading layout while the weather is fetched
                val loadingTheme = weatherWidgetConfig.getTheme(context)
                val loadingManager = AppWidgetManager.getInstance(context)
                val loadingPortrait = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
                val loadingWidth = if (loadingPortrait) loadingManager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMinWidth", 0)
                else loadingManager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMaxWidth", 0)
                val loadingHeight = if (loadingPortrait) loadingManager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMaxHeight", 0)
                else loadingManager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMinHeight", 0)
                val loadingSize = WidgetSize(dpToPx(loadingWidth), dpToPx(loadingHeight))
                val loadingViews = RemoteViews(context.packageName, R.layout.weather_loading_widget)
                if (loadingSize.area() > 0) {
                    applyWidgetTheme(loadingViews, loadingTheme)
                    AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, loadingViews)
                }

                // On LoadSuccess this location is non-null, per getWeatherData. On LoadError it
                // may be null, but that path does not use it.
                val (location, result) = getWeatherData(appWidgetId)
                when (result) {
                    is LoadError -> {
                        val theme = weatherWidgetConfig.getTheme(context)
                        val manager = AppWidgetManager.getInstance(context)
                        val portrait = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
                        val width = if (portrait) manager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMinWidth", 0)
                        else manager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMaxWidth", 0)
                        val height = if (portrait) manager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMaxHeight", 0)
                        else manager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMinHeight", 0)
                        val size = WidgetSize(dpToPx(width), dpToPx(height))
                        val views = RemoteViews(context.packageName, R.layout.weather_error_widget)
                        // The error layout is pushed only when the post-fetch size has a positive
                        // area().
                        if (size.area() > 0) {
                            applyTextStyle(R.id.textview_error_message, theme, weatherWidgetConfig, views)
                            applyWidgetTheme(views, theme)
                            // The retry broadcast targets WeatherSmallLocationWidget explicitly,
                            // and its receiver must match the action below.
                            val intent = Intent(context, WeatherSmallLocationWidget::class.java)
                            intent.action = "com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.location.RETRY"
                            val broadcast = PendingIntent.getBroadcast(context, 998878, intent, PendingIntentFlags.DEFAULT)
                            views.setOnClickPendingIntent(R.id.button_retry, broadcast)
                            AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views)
                        }
                    }
                    is LoadSuccess -> {
                        // A non-null value of the wrong type would throw ClassCastException here,
                        // while null passes through.
                        val weather = result.data as Weather?
                        WeatherSmallLocationWidget.updateWidget(context, appWidgetId, weather, location)
                    }
                }
            }
        }
    }

    /**
     * Square small weather: on success the renderer receives context, id, weather and location,
     * but not the config.
     */
    suspend fun updateWeatherSmallSquareWidgets() {
        val squareWeatherWidgets = getWidgetIds(context, WeatherSmallSquareWidget::class.java)
        squareWeatherWidgets.forEach { appWidgetId ->
            val weatherWidgetConfig = widgetConfigRepository.getWidgetConfig(appWidgetId).first()
            // A null config skips the instance, so no fetch is made for it.
            if (weatherWidgetConfig != null) {
                // Loading layout while the weather is fetched
                val loadingTheme = weatherWidgetConfig.getTheme(context)
                val loadingManager = AppWidgetManager.getInstance(context)
                val loadingPortrait = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
                val loadingWidth = if (loadingPortrait) loadingManager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMinWidth", 0)
                else loadingManager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMaxWidth", 0)
                val loadingHeight = if (loadingPortrait) loadingManager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMaxHeight", 0)
                else loadingManager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMinHeight", 0)
                val loadingSize = WidgetSize(dpToPx(loadingWidth), dpToPx(loadingHeight))
                val loadingViews = RemoteViews(context.packageName, R.layout.weather_loading_widget)
                if (loadingSize.area() > 0) {
                    applyWidgetTheme(loadingViews, loadingTheme)
                    AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, loadingViews)
                }

                // The location is kept for the square renderer and is non-null whenever the result
                // is LoadSuccess.
                val (location, result) = getWeatherData(appWidgetId)
                when (result) {
                    is LoadError -> {
                        val theme = weatherWidgetConfig.getTheme(context)
                        val manager = AppWidgetManager.getInstance(context)
                        val portrait = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
                        val width = if (portrait) manager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMinWidth", 0)
                        else manager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMaxWidth", 0)
                        val height = if (portrait) manager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMaxHeight", 0)
                        else manager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMinHeight", 0)
                        val size = WidgetSize(dpToPx(width), dpToPx(height))
                        val views = RemoteViews(context.packageName, R.layout.weather_error_widget)
                        if (size.area() > 0) {
                            // As in the horizontal family, the theme is applied before the text
                            // style.
                            applyWidgetTheme(views, theme)
                            applyTextStyle(R.id.textview_error_message, theme, weatherWidgetConfig, views)
                            // The retry is explicit to the square receiver with its own action and
                            // request code.
                            val intent = Intent(context, WeatherSmallSquareWidget::class.java)
                            intent.action = "com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.square.RETRY"
                            val broadcast = PendingIntent.getBroadcast(context, 998877, intent, PendingIntentFlags.DEFAULT)
                            views.setOnClickPendingIntent(R.id.button_retry, broadcast)
                            AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views)
                        }
                    }
                    is LoadSuccess -> {
                        // A null weather reaches updateWidget unchanged.
                        val weather = result.data as Weather?
                        WeatherSmallSquareWidget.updateWidget(context, appWidgetId, weather, location)
                    }
                }
            }
        }
    }

    /**
     * Wide daily-and-hourly weather: same loading, fetch and error handling as the small families,
     * with the location passed on success.
     */
    suspend fun updateWeatherWideDailyHourlyWidgets() {
        val dailyHourlyWeatherWidgets = getWidgetIds(context, WeatherWideDailyAndHourlyWidget::class.java)
        dailyHourlyWeatherWidgets.forEach { appWidgetId ->
            val weatherWidgetConfig = widgetConfigRepository.getWidgetConfig(appWidgetId).first()
            // A null config skips this instance entirely.
            if (weatherWidgetConfig != null) {
                // Loading layout while the weather is fetched
                val loadingTheme = weatherWidgetConfig.getTheme(context)
                val loadingManager = AppWidgetManager.getInstance(context)
                val loadingPortrait = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
                val loadingWidth = if (loadingPortrait) loadingManager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMinWidth", 0)
                else loadingManager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMaxWidth", 0)
                val loadingHeight = if (loadingPortrait) loadingManager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMaxHeight", 0)
                else loadingManager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMinHeight", 0)
                val loadingSize = WidgetSize(dpToPx(loadingWidth), dpToPx(loadingHeight))
                val loadingViews = RemoteViews(context.packageName, R.layout.weather_loading_widget)
                if (loadingSize.area() > 0) {
                    applyWidgetTheme(loadingViews, loadingTheme)
                    AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, loadingViews)
                }

                // The location is used only by the success renderer and is non-null in that
                // branch.
                val (location, result) = getWeatherData(appWidgetId)
                when (result) {
                    is LoadError -> {
                        val theme = weatherWidgetConfig.getTheme(context)
                        val manager = AppWidgetManager.getInstance(context)
                        val portrait = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
                        val width = if (portrait) manager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMinWidth", 0)
                        else manager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMaxWidth", 0)
                        val height = if (portrait) manager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMaxHeight", 0)
                        else manager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMinHeight", 0)
                        val size = WidgetSize(dpToPx(width), dpToPx(height))
                        val views = RemoteViews(context.packageName, R.layout.weather_error_widget)
                        // The error layout is pushed only for a positive area(); otherwise the
                        // loading layout stays.
                        if (size.area() > 0) {
                            applyTextStyle(R.id.textview_error_message, theme, weatherWidgetConfig, views)
                            applyWidgetTheme(views, theme)
                            // The retry is explicit to the daily-and-hourly receiver with its own
                            // action and request code.
                            val intent = Intent(context, WeatherWideDailyAndHourlyWidget::class.java)
                            intent.action = "com.talvarex.dev.androidtwelvewidgets.widgets.weather.wide.daily_hourly.RETRY"
                            val broadcast = PendingIntent.getBroadcast(context, 998988, intent, PendingIntentFlags.DEFAULT)
                            views.setOnClickPendingIntent(R.id.button_retry, broadcast)
                            AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views)
                        }
                    }
                    is LoadSuccess -> {
                        // A null weather is handed to the renderer unchanged.
                        val weather = result.data as Weather?
                        WeatherWideDailyAndHourlyWidget.updateWidget(context, appWidgetId, weather, location)
                    }
                }
            }
        }
    }

    /**
     * Wide daily weather: the success renderer receives the config as well as the weather and the
     * location.
     */
    suspend fun updateWeatherWideDailyWidgets() {
        val dailyWeatherWidgets = getWidgetIds(context, WeatherWideDailyWidget::class.java)
        dailyWeatherWidgets.forEach { appWidgetId ->
            val weatherWidgetConfig = widgetConfigRepository.getWidgetConfig(appWidgetId).first()
            // A null config skips the instance with no fetch.
            if (weatherWidgetConfig != null) {
                // Loading layout while the weather is fetched
                val loadingTheme = weatherWidgetConfig.getTheme(context)
                val loadingManager = AppWidgetManager.getInstance(context)
                val loadingPortrait = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
                val loadingWidth = if (loadingPortrait) loadingManager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMinWidth", 0)
                else loadingManager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMaxWidth", 0)
                val loadingHeight = if (loadingPortrait) loadingManager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMaxHeight", 0)
                else loadingManager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMinHeight", 0)
                val loadingSize = WidgetSize(dpToPx(loadingWidth), dpToPx(loadingHeight))
                val loadingViews = RemoteViews(context.packageName, R.layout.weather_loading_widget)
                if (loadingSize.area() > 0) {
                    applyWidgetTheme(loadingViews, loadingTheme)
                    AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, loadingViews)
                }

                // The location is non-null on LoadSuccess, because a null location yields
                // LoadError first.
                val (location, result) = getWeatherData(appWidgetId)
                when (result) {
                    is LoadError -> {
                        val theme = weatherWidgetConfig.getTheme(context)
                        val manager = AppWidgetManager.getInstance(context)
                        val portrait = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
                        val width = if (portrait) manager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMinWidth", 0)
                        else manager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMaxWidth", 0)
                        val height = if (portrait) manager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMaxHeight", 0)
                        else manager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMinHeight", 0)
                        val size = WidgetSize(dpToPx(width), dpToPx(height))
                        val views = RemoteViews(context.packageName, R.layout.weather_error_widget)
                        // The recomputed size must have a positive area() before the error layout
                        // is pushed.
                        if (size.area() > 0) {
                            applyTextStyle(R.id.textview_error_message, theme, weatherWidgetConfig, views)
                            applyWidgetTheme(views, theme)
                            // The retry goes explicitly to the wide daily receiver, which must
                            // match the action string set below.
                            val intent = Intent(context, WeatherWideDailyWidget::class.java)
                            intent.action = "com.talvarex.dev.androidtwelvewidgets.widgets.weather.wide.daily.RETRY"
                            val broadcast = PendingIntent.getBroadcast(context, 998989, intent, PendingIntentFlags.DEFAULT)
                            views.setOnClickPendingIntent(R.id.button_retry, broadcast)
                            AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views)
                        }
                    }
                    is LoadSuccess -> {
                        // The cast passes null through, and a non-null value of another type
                        // throws ClassCastException.
                        val weather = result.data as Weather?
                        WeatherWideDailyWidget.updateWidget(context, appWidgetId, weatherWidgetConfig, weather, location)
                    }
                }
            }
        }
    }

    /**
     * Wide "now" weather: unlike the other families, the error layout is fully delegated, and the
     * success layout is built and pushed here, much like the calendar family.
     */
    suspend fun updateWeatherWideNowWidgets() {
        val nowWeatherWidgets = getWidgetIds(context, WeatherWideNowWidget::class.java)
        nowWeatherWidgets.forEach { appWidgetId ->
            val weatherWidgetConfig = widgetConfigRepository.getWidgetConfig(appWidgetId).first()
            // A null config skips this instance completely.
            if (weatherWidgetConfig != null) {
                // Loading layout while the weather is fetched
                val loadingTheme = weatherWidgetConfig.getTheme(context)
                val loadingManager = AppWidgetManager.getInstance(context)
                val loadingPortrait = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
                val loadingWidth = if (loadingPortrait) loadingManager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMinWidth", 0)
                else loadingManager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMaxWidth", 0)
                val loadingHeight = if (loadingPortrait) loadingManager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMaxHeight", 0)
                else loadingManager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMinHeight", 0)
                val loadingSize = WidgetSize(dpToPx(loadingWidth), dpToPx(loadingHeight))
                val loadingViews = RemoteViews(context.packageName, R.layout.weather_loading_widget)
                if (loadingSize.area() > 0) {
                    applyWidgetTheme(loadingViews, loadingTheme)
                    AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, loadingViews)
                }

                // Both parts of the pair are used. On LoadSuccess the location is non-null, per
                // getWeatherData.
                val (location, result) = getWeatherData(appWidgetId)
                when (result) {
                    is LoadError -> {
                        val theme = weatherWidgetConfig.getTheme(context)
                        // showError receives only the theme, so no size check or retry wiring
                        // happens in this method for the error case.
                        WeatherWideNowWidget.showError(context, appWidgetId, theme)
                    }
                    is LoadSuccess -> {
                        // The cast is not checked; a non-null value of another type throws
                        // ClassCastException and ends the pass.
                        val weather = result.data as Weather?
                        val theme = weatherWidgetConfig.getTheme(context)
                        val manager = AppWidgetManager.getInstance(context)
                        val portrait = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
                        val width = if (portrait) manager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMinWidth", 0)
                        else manager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMaxWidth", 0)
                        val height = if (portrait) manager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMaxHeight", 0)
                        else manager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMinHeight", 0)
                        val size = WidgetSize(dpToPx(width), dpToPx(height))
                        // Since the location is non-null in this branch, only a null weather skips
                        // the push, which leaves the loading layout showing.
                        if (weather != null && location != null) {
                            val views = WeatherWideNowWidget.buildRemoteViews(context, size, weatherWidgetConfig, theme, weather, location)
                            val weatherAppPackageName = weatherWidgetConfig.appToLaunchPackage
                            // A configured package opens its app; otherwise the fixed VIEW intent
                            // below is used.
                            val intent = if (weatherAppPackageName != null) {
                                getLaunchIntent(context, weatherAppPackageName)
                            } else {
                                // Falls back to the Google app's weather screen
                                Intent("android.intent.action.VIEW").apply {
                                    data = Uri.parse("dynact://velour/weather/ProxyActivity")
                                    // The explicit component makes the intent go straight to that
                                    // one activity, without a chooser.
                                    setClassName(
                                        "com.google.android.googlequicksearchbox",
                                        "com.google.android.apps.gsa.velour.DynamicActivityTrampoline"
                                    )
                                    // Flags start at 0 on a new Intent, so this adds exactly
                                    // FLAG_ACTIVITY_NEW_TASK.
                                    flags = flags + Intent.FLAG_ACTIVITY_NEW_TASK
                                }
                            }
                            // The whole root_container opens the chosen intent when tapped.
                            setOnClickActivityIntent(views, context, intent, appWidgetId, R.id.root_container)
                            // Replaces the loading layout with the rendered current weather.
                            AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views)
                        }
                    }
                }
            }
        }
    }

    /**
     * Refreshes the dashboard first and then each weather family in sequence, with every instance
     * awaiting its own fetch. For example, two wide daily widgets and one square widget with
     * stored locations keep this pass in getWeatherData for at least three seconds.
     */
    suspend fun updateWeatherWidgets() {
        MaterialFoundryDashboardWidget.updateWidgets(context)
        logcat { "Updating weather widgets" }
        updateWeatherWideDailyWidgets()
        updateWeatherWideDailyHourlyWidgets()
        updateWeatherWideNowWidgets()
        updateWeatherSmallHorizontalWidgets()
        updateWeatherSmallLocationWidgets()
        // Details widgets are refreshed through WeatherSmallDetailsWidget's own updateWidgets
        // rather than the loading and fetch loop the neighbouring families use here.
        updateWeatherSmallDetailsWidgets()
        updateWeatherSmallForecastWidgets()
        updateWeatherSmallDiagonalWidgets()
        updateWeatherSmallSquareWidgets()
        // The calendar family runs last, after every other weather family has finished its
        // fetches.
        updateWeatherCalendarWidgets()
    }
}
