/*
 * Builds a real Weather by calling the app's network module providers and a Room-backed
 * WeatherApiRepository against the WeatherApiStub server. It then hands that weather's daily or
 * hourly list to the matching RemoteViewsService as a JSON intent extra, together with a widget
 * id. The test checks the rows the service's factory draws. saveConfig must store the widget's °F
 * config before the factory is created, because the intent carries only the id and the expected
 * texts are in Fahrenheit. tearDown stops the server and clears the base-URL property after every
 * test.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.weather

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.widget.FrameLayout
import android.widget.TextView
import androidx.room.Room
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.talvarex.dev.androidtwelvewidgets.AndroidTwelveApp
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.colors.WidgetPalette
import com.talvarex.dev.androidtwelvewidgets.data.weather.local.WeatherDatabase
import com.talvarex.dev.androidtwelvewidgets.data.weather.repository.weather_api.WeatherApiRepository
import com.talvarex.dev.androidtwelvewidgets.di.network.CommonNetworkModule
import com.talvarex.dev.androidtwelvewidgets.di.network.WeatherApiNetworkModule
import com.talvarex.dev.androidtwelvewidgets.domain.model.ForecastDay
import com.talvarex.dev.androidtwelvewidgets.domain.model.ForecastHour
import com.talvarex.dev.androidtwelvewidgets.domain.model.Weather
import com.talvarex.dev.androidtwelvewidgets.domain.model.location.Location
import com.talvarex.dev.androidtwelvewidgets.utils.CachePolicy
import com.talvarex.dev.androidtwelvewidgets.utils.Resource
import com.talvarex.dev.androidtwelvewidgets.data.weather.local.LocalWeatherDataSource
import com.talvarex.dev.androidtwelvewidgets.utils.listToJson
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.wide.daily.list.DailyForecastService
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.wide.daily_hourly.list.hourly.HourlyForecastService
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.WeatherApiStub
import unnamed.CachePolicyKey
import unnamed.MigrationRecord
import unnamed.WidgetEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

/** The weather widgets' lists (their RemoteViewsServices) fed with the weather stand-in's forecast. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidTwelveApp::class)
class WeatherForecastListsTest {
    /**
     * JUnit creates a new instance for each test method, so each test gets its own server, which
     * standInWeather starts and tearDown stops.
     */
    private val stub = WeatherApiStub()
    /**
     * This is a getter, not a stored value, so every use reads the application Robolectric set up
     * for the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        // Runs even when the test fails, so no server or address carries over to the next test in
        // the same JVM.
        stub.stop()
        System.clearProperty("baseurl.api.weatherapi.com")
    }

    private fun standInWeather(): Weather {
        // The server's address and an API key go into system properties before any network module
        // below is built.
        System.setProperty("baseurl.api.weatherapi.com", stub.start())
        System.setProperty("weatherapi.key", "test-key")
        // The database is in memory, so every call to this helper starts with an empty weather
        // cache and nothing survives the test.
        val db = Room.inMemoryDatabaseBuilder(app, WeatherDatabase::class.java).allowMainThreadQueries().build()
        // Retrofit is assembled by calling the module providers directly, with Moshi's reflective
        // Kotlin adapter added last.
        val retrofit = WeatherApiNetworkModule.provideRetrofit(
            WeatherApiNetworkModule.provideBaseUrl(),
            WeatherApiNetworkModule.provideOkHttpClient(CommonNetworkModule.providePrettyLoggingInterceptor()),
            CommonNetworkModule.provideMoshiConverterFactory(Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()),
        )
        // The remote source goes through the Retrofit built above, the local source through the
        // in-memory DAO, and the work runs on Dispatchers.IO.
        val repository = WeatherApiRepository(
            WeatherApiNetworkModule.provideWeatherRemoteDataSource(WeatherApiNetworkModule.provideWeatherApi(retrofit)),
            LocalWeatherDataSource(db.weatherDao), Dispatchers.IO,
        )
        val london = Location(id = 7, name = "London", country = "United Kingdom", latitude = 51.52, longitude = -0.11, remoteId = 2801268)
        // Any result other than Resource.Success makes the cast below throw ClassCastException, so
        // a failed fetch fails the test there.
        val result = runBlocking { repository.getWeather(london, CachePolicyKey(CachePolicy.Type.EXPIRES)) }
        return (result as Resource.Success).data
    }

    /**
     * Saves the config through the Hilt entry point's repository; the unit "°F" is what makes the
     * rows below expected in Fahrenheit.
     */
    private fun saveConfig(widgetId: Int) = runBlocking {
        EntryPointAccessors.fromApplication(app, WidgetEntryPoint::class.java).widgetConfigRepository().save(
            MigrationRecord(widgetId = widgetId, palette = WidgetPalette.default(), backgroundColor = "background",
                shapeId = "rounded", temperatureUnit = "°F")
        )
    }

    @Test
    fun listsTheStandInsDaysInTheConfiguredUnit() {
        val days = standInWeather().forecast
        val widgetId = 12
        saveConfig(widgetId)
        val intent = Intent()
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
            .putExtra("weather_data_bundle_daily", listToJson(days, ForecastDay::class.java))
        // setupService creates the service under Robolectric, and onCreate is called on the
        // factory by hand before count or getViewAt, as a host calls it first.
        val factory = Robolectric.setupService(DailyForecastService::class.java).onGetViewFactory(intent).apply { onCreate() }

        // The count is the number of days capped at four: 3 days give 3, and 7 days give 4.
        assertEquals(days.size.coerceAtMost(4), factory.count)
        // apply inflates the row's RemoteViews into a real view tree under a throwaway
        // FrameLayout, so its TextViews can be read.
        val row = factory.getViewAt(1).apply(app, FrameLayout(app))
        // The expected text is the day's °F maximum rounded to the nearest whole degree plus a
        // degree sign, so 63.6 gives "64°".
        assertEquals("${days[1].maxTemperatureF.roundToInt()}°", row.findViewById<TextView>(R.id.textview_temperature)!!.text.toString())
        // The expected day name is the short weekday of the day's epoch-millisecond timestamp in
        // the default locale and time zone, such as "Tue".
        assertEquals(SimpleDateFormat("EEE", Locale.getDefault()).format(Date(days[1].timestamp)),
            row.findViewById<TextView>(R.id.textview_timestamp)!!.text.toString())
    }

    @Test
    fun listsTheStandInsNextHoursInTheConfiguredUnit() {
        val hours = standInWeather().upcomingHourlyForecast
        saveConfig(13)
        val intent = Intent()
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 13)
            .putExtra("weather_data_bundle_hourly", listToJson(hours, ForecastHour::class.java))
        // Same setup as the daily test, with the hourly service and the hourly extra key.
        val factory = Robolectric.setupService(HourlyForecastService::class.java).onGetViewFactory(intent).apply { onCreate() }

        val row = factory.getViewAt(0).apply(app, FrameLayout(app))
        // Row 0 is the first upcoming hour, and its °F temperature is rounded the same way as the
        // daily rows.
        assertEquals("${hours[0].temperatureF.roundToInt()}°", row.findViewById<TextView>(R.id.textview_temperature)!!.text.toString())
    }
}
