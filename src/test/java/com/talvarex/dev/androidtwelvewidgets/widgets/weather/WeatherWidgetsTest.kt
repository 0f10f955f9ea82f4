/*
 * Starts a WeatherApiStub server per test, sets the weather base URL property to it, places a
 * weather widget through place() and reads the RemoteViews the manager holds for its id. Expected
 * temperatures come from asking the same server and rounding as the widgets show them. place()
 * keeps the order: bind the id, register provider info, set size options, save config and location
 * under the widget id, then deliver APPWIDGET_UPDATE and poll. dailyList binds the day list's
 * service to lay out its rows, and the retry tests stop the server and restart it on the same
 * port.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.weather

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.RemoteViewsAdapter
import android.widget.TextView
import androidx.room.Room
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.colors.WidgetPalette
import com.talvarex.dev.androidtwelvewidgets.data.location.local.LocationsDatabase
import com.talvarex.dev.androidtwelvewidgets.domain.model.location.Location
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.calendar.WeatherCalendarWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.details.WeatherSmallDetailsWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.diagonal.WeatherSmallDiagonalWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.forecast.WeatherSmallForecastWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.horizontal.WeatherSmallHorizontalWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.location.WeatherSmallLocationWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.square.WeatherSmallSquareWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.wide.daily.WeatherWideDailyWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.wide.daily.list.DailyForecastService
import com.android.internal.widget.IRemoteViewsFactory
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.wide.daily_hourly.WeatherWideDailyAndHourlyWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.wide.now.WeatherWideNowWidget
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.WeatherApiStub
import unnamed.MigrationRecord
import unnamed.WidgetEntryPoint
import java.net.URL
import kotlin.math.roundToInt

/**
 * Each weather widget placed with a stored config and a location the weather stand-in serves: its
 * provider's update fetches through WidgetRefresher and pushes RemoteViews with the stand-in's
 * weather in the configured unit.
 */
@RunWith(RobolectricTestRunner::class)
class WeatherWidgetsTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own server object.
     */
    private val stub = WeatherApiStub()
    private val app = RuntimeEnvironment.getApplication()
    private val manager = AppWidgetManager.getInstance(app)
    /**
     * The id 0 is replaced: place() inserts a copy whose id is the widget id.
     */
    private val london = Location(id = 0, name = "London", country = "United Kingdom", latitude = 51.52, longitude = -0.11, remoteId = 2801268)
    /**
     * Set in setUp and reassigned when a retry test restarts the server.
     */
    private lateinit var baseUrl: String

    @Before
    fun setUp() {
        baseUrl = stub.start()
        // tearDown clears both properties, so values set in one test never reach the next in the
        // same JVM.
        System.setProperty("baseurl.api.weatherapi.com", baseUrl)
        System.setProperty("weatherapi.key", "test-key")
    }

    @After
    fun tearDown() {
        stub.stop()
        System.clearProperty("baseurl.api.weatherapi.com")
        System.clearProperty("weatherapi.key")
    }

    /** The stand-in's answer for London today, as the widgets read it: (current °, max °, min °) in [unit] ("c"/"f"). */
    private fun standInToday(unit: String, q: String = "51.52,-0.11"): Triple<String, String, String> {
        // trimEnd('/') avoids a double slash when baseUrl ends in one.
        val json = org.json.JSONObject(URL("${baseUrl.trimEnd('/')}/v1/forecast.json?q=$q&key=k&days=3").readText())
        val today = json.getJSONObject("forecast").getJSONArray("forecastday").getJSONObject(0)
        // The current UTC hour picks the hourly entry read as the current temperature, e.g. 14:20
        // UTC reads hour[14].
        val hour = today.getJSONArray("hour").getJSONObject(java.time.LocalTime.now(java.time.ZoneOffset.UTC).hour)
        val day = today.getJSONObject("day")
        // Rounds to the nearest whole degree and appends °, e.g. 11.6 gives "12°".
        fun f(v: Double) = "${v.roundToInt()}°"
        // unit selects the fields: "c" reads temp_c, maxtemp_c and mintemp_c.
        return Triple(f(hour.getDouble("temp_$unit")), f(day.getDouble("maxtemp_$unit")), f(day.getDouble("mintemp_$unit")))
    }

    /** Places a widget of [provider] ([width] × [height] dp) with a stored config in [unit] and London as its location, then delivers APPWIDGET_UPDATE. */
    private fun place(provider: Class<out AppWidgetProvider>, id: Int, unit: String = "°C", width: Int = 250, height: Int = 180, at: Location = london, until: (View) -> Boolean): View {
        val component = ComponentName(app, provider)
        // Binds the id to this provider and gives it provider info before any update is delivered.
        shadowOf(manager).bindAppWidgetId(id, component)
        shadowOf(manager).putWidgetInfo(id, AppWidgetProviderInfo().apply { this.provider = component })
        // Min and max are equal, so width and height give one exact size; the wide widgets show or
        // hide their lists by it.
        manager.updateAppWidgetOptions(id, Bundle().apply {
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, width)
            putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, width)
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, height)
            putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, height)
        })
        val configs = EntryPointAccessors.fromApplication(app, WidgetEntryPoint::class.java).widgetConfigRepository()
        val locations = Room.databaseBuilder(app, LocationsDatabase::class.java, "locations.db").build()
        // Config and location are saved before the update so the provider finds both. The location
        // row's id is the widget id.
        runBlocking {
            configs.save(MigrationRecord(widgetId = id, palette = WidgetPalette.default(), backgroundColor = "background",
                shapeId = "rounded", temperatureUnit = unit, appToLaunchPackage = app.packageName))
            locations.locationDao().insert(at.copy(id = id))
        }
        locations.close()

        // A fresh provider, made reflectively, receives APPWIDGET_UPDATE for this id alone.
        provider.getDeclaredConstructor().newInstance().onReceive(app, Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            .setComponent(component).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        // Runs up to 200 rounds of idling the main looper and then sleeping 50 ms, about 10 s in
        // all, because the view can be pushed from another thread. Only a view that passes until
        // is returned.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            val view = shadowOf(manager).getViewFor(id)
            if (view != null && until(view)) return view
            Thread.sleep(50)
        }
        throw AssertionError("${provider.simpleName} pushed no weather")
    }

    /**
     * Null rather than failing when the view has no such TextView.
     */
    private fun View.text(id: Int): String? = findViewById<TextView>(id)?.text?.toString()

    /**
     * True only when the TextView exists and has non-empty text.
     */
    private fun View.shows(id: Int) = !text(id).isNullOrEmpty()

    /** The placed wide daily widget's day list with its rows laid out as its host gets them: through the real binding of the list's service. */
    private fun dailyList(view: View): AbsListView {
        val list = view.findViewById<AbsListView>(R.id.listview_daily)!!
        // The pushed list holds a RemoteViewsAdapter. Its service intent is bound on a
        // DailyForecastService built by Robolectric, and the binder is wrapped as an
        // IRemoteViewsFactory so its rows can be read here.
        val binder = Robolectric.setupService(DailyForecastService::class.java).onBind((list.adapter as RemoteViewsAdapter).remoteViewsServiceIntent)
        val rows = IRemoteViewsFactory.Stub.asInterface(binder)
        // The adapter is swapped for one that inflates each row's RemoteViews with apply().
        list.adapter = object : BaseAdapter() {
            override fun getCount() = rows.count
            override fun getItem(position: Int) = null
            override fun getItemId(position: Int) = rows.getItemId(position)
            override fun getView(position: Int, convertView: View?, parent: ViewGroup) = rows.getViewAt(position).apply(parent.context, parent)
        }
        // A fixed 800 × 400 px measure and layout makes the list create child views, so
        // getChildAt(0) is the first day's row.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 800, 400)
        return list
    }

    @Test
    fun smallDetailsShowsTodaysTemperaturesAndDetails() {
        val (now, max, min) = standInToday("c")
        val view = place(WeatherSmallDetailsWidget::class.java, 21) { it.shows(R.id.textview_temperature) }
        assertEquals("London", view.text(R.id.textview_location))
        assertEquals(now, view.text(R.id.textview_temperature))
        // Max and min only have to appear within their labels, which may hold more text.
        assertTrue(view.text(R.id.textview_temperature_max)!!.contains(max))
        assertTrue(view.text(R.id.textview_temperature_min)!!.contains(min))
        assertTrue(view.text(R.id.textview_wind_value)!!.endsWith("km/h"))
        // distinct() leaves exactly London's "lat,lon", so every forecast request used the stored
        // location.
        assertEquals(listOf("51.52,-0.11"), stub.forecastRequests.distinct())
    }

    @Test
    fun smallForecastShowsTodayAndTheNextDays() {
        val (now, _, _) = standInToday("c")
        val view = place(WeatherSmallForecastWidget::class.java, 22) { it.shows(R.id.textview_temperature) }
        assertEquals(now, view.text(R.id.textview_temperature))
        // the stand-in serves three days: slots 1 and 2 show tomorrow and the day after, slot 3 hides
        assertTrue(view.shows(R.id.textview_forecast_dayname_1))
        assertTrue(view.shows(R.id.textview_forecast_temp_max_2))
        assertEquals(View.GONE, view.findViewById<View>(R.id.container_forecast_3)!!.visibility)
    }

    @Test
    fun smallHorizontalShowsTheTemperaturesInFahrenheit() {
        val (now, max, min) = standInToday("f")
        // The "°F" config must show the _f values, already rounded as the widget shows them.
        val view = place(WeatherSmallHorizontalWidget::class.java, 23, unit = "°F") { it.shows(R.id.textview_temperature) }
        assertEquals(listOf(now, max, min), listOf(R.id.textview_temperature, R.id.textview_temperature_max, R.id.textview_temperature_min).map { view.text(it) })
    }

    @Test
    fun smallDiagonalShowsTheTemperature() {
        val (now, _, _) = standInToday("c")
        val view = place(WeatherSmallDiagonalWidget::class.java, 24) { it.shows(R.id.textview_temperature) }
        assertEquals(now, view.text(R.id.textview_temperature))
    }

    @Test
    fun smallSquareShowsPlaceAndTemperatures() {
        val (now, max, min) = standInToday("c")
        val view = place(WeatherSmallSquareWidget::class.java, 25) { it.shows(R.id.textview_temperature) }
        assertEquals(listOf("London", now, max, min),
            listOf(R.id.textview_location, R.id.textview_temperature, R.id.textview_temperature_max, R.id.textview_temperature_min).map { view.text(it) })
    }

    @Test
    fun smallLocationShowsPlaceConditionsAndExtremes() {
        val (_, max, min) = standInToday("c")
        // This widget shows the place in textview_info, so that is what until waits on.
        val view = place(WeatherSmallLocationWidget::class.java, 26) { it.shows(R.id.textview_info) }
        assertEquals("London", view.text(R.id.textview_info))
        assertTrue(view.shows(R.id.textview_conditions))
        assertEquals(listOf(max, min), listOf(view.text(R.id.textview_temperature_max), view.text(R.id.textview_temperature_min)))
    }

    @Test
    fun wideNowShowsPlaceConditionsAndTemperatures() {
        val (now, _, _) = standInToday("c")
        val view = place(WeatherWideNowWidget::class.java, 27) { it.shows(R.id.textview_temperature) }
        assertEquals("London", view.text(R.id.textview_location))
        assertEquals(now, view.text(R.id.textview_temperature))
        assertTrue(view.shows(R.id.textview_conditions))
    }

    @Test
    fun wideDailyAtMessageWidthShowsTheWeather() {
        val (now, max, min) = standInToday("c")
        // 250 dp: at most 250 dp the widget shows no daily list (see the note below)
        val view = place(WeatherWideDailyWidget::class.java, 28) { it.shows(R.id.textview_temperature) }
        assertEquals(listOf("London", now, max, min),
            listOf(R.id.textview_location, R.id.textview_temperature, R.id.textview_temperature_max, R.id.textview_temperature_min).map { view.text(it) })
        assertTrue(view.shows(R.id.textview_conditions))
    }

    // Sizes that attach a list (wider than 203 dp: hours; taller than 250 dp: days) can't be drawn
    // here: Robolectric applies pushed RemoteViews on the pushing IO thread, and a list adapter needs
    // a Looper there. The lists' rows are tested through their factories (WeatherForecastListsTest).
    @Test
    fun wideDailyAndHourlyTooSmallForTheListsShowsTheWeatherAlone() {
        val (now, _, _) = standInToday("c")
        // 200 × 180 dp is below both list sizes in the note above, so both list areas stay GONE.
        val view = place(WeatherWideDailyAndHourlyWidget::class.java, 29, width = 200, height = 180) { it.shows(R.id.textview_temperature) }
        assertEquals(now, view.text(R.id.textview_temperature))
        assertEquals("London", view.text(R.id.textview_location))
        assertEquals(View.GONE, view.findViewById<View>(R.id.listview_hourly)!!.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.container_daily_forecast)!!.visibility)
    }

    @Test
    fun calendarShowsTodaysWeatherBesideTheBattery() {
        val (now, _, _) = standInToday("c")
        // Sticky, so it stays available when the widget reads the battery later; level 57 of scale
        // 100 shows as "57%".
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 57).putExtra("scale", 100))
        val view = place(WeatherCalendarWidget::class.java, 30) { it.shows(R.id.textview_current_temperature) }
        // The expected text is built from the current_temperature format string, since only the
        // value is known here.
        assertEquals(app.getString(R.string.current_temperature, now), view.text(R.id.textview_current_temperature))
        assertTrue(view.shows(R.id.textview_conditions))
        assertEquals("57%", view.text(R.id.textview_battery_level_value))
    }

    @Test
    fun withTheStandInDownDetailsShowsTheErrorAndRetryFetchesAgain() {
        stub.stop()
        // ServerSocket(0) takes a free port and closes it at once. The URL then points at a port
        // with nothing listening, so the fetch fails.
        val port = java.net.ServerSocket(0).use { it.localPort }
        System.setProperty("baseurl.api.weatherapi.com", "http://127.0.0.1:$port/")
        // until waits for the error layout's retry button instead of a temperature.
        val view = place(WeatherSmallDetailsWidget::class.java, 31) { it.findViewById<View>(R.id.button_retry) != null }
        assertNotNull(view.findViewById<View>(R.id.textview_error_message))
        assertFalse(view.shows(R.id.textview_temperature))

        // The server starts again on the same port, so the property set above now reaches it
        // unchanged.
        baseUrl = stub.start(port)
        val (now, _, _) = standInToday("c")
        view.findViewById<View>(R.id.button_retry)!!.performClick()
        // The click is recorded as a broadcast. The last one is the retry, and this test hands it
        // to a new provider itself.
        val retry = shadowOf(app).broadcastIntents.last()
        assertEquals("com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.details.RETRY", retry.action)
        WeatherSmallDetailsWidget().onReceive(app, retry)
        // Success is the temperature text matching the current value from the restarted server.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (shadowOf(manager).getViewFor(31)?.text(R.id.textview_temperature) == now) return
            Thread.sleep(50)
        }
        throw AssertionError("RETRY drew no weather")
    }

    @Test
    fun withTheStandInDownDailyAndHourlyRetryReachesItsOwnWidgetAndFetchesAgain() {
        stub.stop()
        val port = java.net.ServerSocket(0).use { it.localPort }
        System.setProperty("baseurl.api.weatherapi.com", "http://127.0.0.1:$port/")
        val view = place(WeatherWideDailyAndHourlyWidget::class.java, 33, width = 200, height = 180) { it.findViewById<View>(R.id.button_retry) != null }

        baseUrl = stub.start(port)
        val (now, _, _) = standInToday("c")
        view.findViewById<View>(R.id.button_retry)!!.performClick()
        val retry = shadowOf(app).broadcastIntents.last()
        // the broadcast reaches the receiver it names, which fetches again
        assertEquals(ComponentName(app, WeatherWideDailyAndHourlyWidget::class.java), retry.component)
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (shadowOf(manager).getViewFor(33)?.text(R.id.textview_temperature) == now) return
            Thread.sleep(50)
        }
        throw AssertionError("RETRY drew no weather")
    }

    @Test
    fun aListRowTapOpensTheWidgetsConfiguredApp() {
        val configs = EntryPointAccessors.fromApplication(app, WidgetEntryPoint::class.java).widgetConfigRepository()
        // Only a config is stored for id 32: no widget is bound and no location is saved.
        runBlocking {
            configs.save(MigrationRecord(widgetId = 32, palette = WidgetPalette.default(), backgroundColor = "background",
                shapeId = "rounded", temperatureUnit = "°C", appToLaunchPackage = app.packageName))
        }

        // The click action with the widget id is enough to start the configured app.
        WeatherWideDailyWidget().onReceive(app, Intent("WEATHER_WIDGET_ACTION_CLICK").putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 32))

        val started = shadowOf(app).nextStartedActivity
        // The start may name a component or only a package; either way it must be this app's
        // package, the one saved as appToLaunchPackage.
        assertEquals(app.packageName, started.component?.packageName ?: started.getPackage())
    }

    @Test
    fun aDayRowTapOnAPlacedWideDailyWidgetOpensItsConfiguredApp() {
        // A width of 300 dp, over 250, makes the wide daily widget attach its day list.
        val list = dailyList(place(WeatherWideDailyWidget::class.java, 34, width = 300) { it.shows(R.id.textview_temperature) })
        // performItemClick goes through the list's item click handling for row 0, and idling lets
        // the start it causes happen.
        list.performItemClick(list.getChildAt(0), 0, 0)
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(app).nextStartedActivity
        assertEquals(app.packageName, started.component?.packageName ?: started.getPackage())
    }

    @Test
    fun twoPlacedWideDailyWidgetsEachListTheirOwnPlacesDays() {
        val sydney = Location(id = 0, name = "Sydney", country = "Australia", latitude = -33.87, longitude = 151.21, remoteId = 2801269)
        val inLondon = dailyList(place(WeatherWideDailyWidget::class.java, 35, width = 300) { it.shows(R.id.textview_temperature) }).getChildAt(0)
        // Widgets 35 and 36 each get their own location row, London and Sydney.
        val inSydney = dailyList(place(WeatherWideDailyWidget::class.java, 36, width = 300, at = sydney) { it.shows(R.id.textview_temperature) }).getChildAt(0)
        assertEquals(standInToday("c").second, inLondon.text(R.id.textview_temperature))
        // The first row's temperature is that place's max for today, so each list reads its own
        // widget's place; the query q is Sydney's "lat,lon".
        assertEquals(standInToday("c", "-33.87,151.21").second, inSydney.text(R.id.textview_temperature))
    }
}
