/*
 * Exercises the weather repository, built from the same network-module providers the app's
 * dependency graph uses. The API host is redirected to a local stub and a key is set through
 * system properties, and a Room weather database backs the local source. setUp must set the
 * properties and create the database before it assembles Retrofit and the repository; tearDown
 * undoes each step. The tests cover three paths: an EXPIRES request that fetches, caches and then
 * serves from the cache; an error for a place the stub cannot answer; and NEVER, which reads only
 * the cache and so reports a miss without making any request.
 */
package com.talvarex.dev.androidtwelvewidgets.data

import androidx.room.Room
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.talvarex.dev.androidtwelvewidgets.data.weather.local.WeatherDatabase
import com.talvarex.dev.androidtwelvewidgets.data.weather.repository.weather_api.WeatherApiRepository
import com.talvarex.dev.androidtwelvewidgets.di.network.CommonNetworkModule
import com.talvarex.dev.androidtwelvewidgets.di.network.WeatherApiNetworkModule
import com.talvarex.dev.androidtwelvewidgets.domain.model.location.Location
import com.talvarex.dev.androidtwelvewidgets.utils.CacheMissException
import com.talvarex.dev.androidtwelvewidgets.utils.CachePolicy
import com.talvarex.dev.androidtwelvewidgets.utils.Resource
import com.talvarex.dev.androidtwelvewidgets.data.weather.local.LocalWeatherDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.WeatherApiStub
import unnamed.CachePolicyKey

@RunWith(RobolectricTestRunner::class)
class WeatherApiRepositoryTest {
    private val stub = WeatherApiStub()
    private lateinit var db: WeatherDatabase
    private lateinit var repository: WeatherApiRepository

    @Before
    fun setUp() {
        System.setProperty("baseurl.api.weatherapi.com", stub.start())
        System.setProperty("weatherapi.key", "test-key")
        db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), WeatherDatabase::class.java, "weather.db")
            .allowMainThreadQueries().build()
        // the network graph as di/network provides it
        val moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
        // The providers are called in dependency order: the base URL and OkHttp client feed
        // Retrofit, Retrofit feeds the API, and the API feeds the remote data source.
        val retrofit = WeatherApiNetworkModule.provideRetrofit(
            WeatherApiNetworkModule.provideBaseUrl(),
            WeatherApiNetworkModule.provideOkHttpClient(CommonNetworkModule.providePrettyLoggingInterceptor()),
            CommonNetworkModule.provideMoshiConverterFactory(moshi),
        )
        val remote = WeatherApiNetworkModule.provideWeatherRemoteDataSource(WeatherApiNetworkModule.provideWeatherApi(retrofit))
        // The local source wraps the same DAO the assertions query directly, so the cache the
        // tests check is the one the repository wrote.
        repository = WeatherApiRepository(remote, LocalWeatherDataSource(db.weatherDao), Dispatchers.IO)
    }

    @After
    fun tearDown() {
        db.close()
        stub.stop()
        System.clearProperty("baseurl.api.weatherapi.com")
        System.clearProperty("weatherapi.key")
    }

    @Test
    fun refreshFetchesAndCachesThenReadsTheCacheWithinFourHours() = runBlocking {
        // The returned weather.id and the cache key are the remote ID 2801268, not the local id 7.
        val london = Location(id = 7, name = "London", country = "United Kingdom", latitude = 51.52, longitude = -0.11, remoteId = 2801268)

        val first = repository.getWeather(london, CachePolicyKey(CachePolicy.Type.EXPIRES))
        // A second EXPIRES call made straight after the first falls within the four hours the test
        // name gives, so it must be answered from the cache.
        val second = repository.getWeather(london, CachePolicyKey(CachePolicy.Type.EXPIRES))

        assertTrue(first is Resource.Success)
        val weather = (first as Resource.Success).data
        assertEquals(2801268, weather.id)
        assertEquals(3, weather.forecast.size)
        assertNotNull(db.weatherDao.get(2801268))
        assertEquals(first, second)
        // The stub records each forecast query as "lat,lon"; a single entry proves the second call
        // made no request.
        assertEquals(listOf("51.52,-0.11"), stub.forecastRequests)
    }

    @Test
    fun unknownLocationAnswersWithTheError() = runBlocking {
        // A location the stub has no forecast for, so the fetch fails.
        val nowhere = Location(id = 9, name = "Nowhere", country = null, latitude = 0.0, longitude = -30.0)

        val result = repository.getWeather(nowhere, CachePolicyKey(CachePolicy.Type.EXPIRES))

        assertTrue(result is Resource.Error)
        // A failed fetch must leave no row behind.
        assertEquals(null, db.weatherDao.get(9))
    }

    @Test
    fun neverReadsOnlyTheCache() = runBlocking {
        val paris = Location(id = 3, name = "Paris", country = "France", latitude = 48.87, longitude = 2.33)

        // The database is fresh, so a policy that reads only the cache finds nothing.
        val result = repository.getWeather(paris, CachePolicyKey(CachePolicy.Type.NEVER))

        assertTrue((result as Resource.Error).exception is CacheMissException)
        // An empty request list shows that NEVER kept the repository off the network entirely.
        assertTrue(stub.forecastRequests.isEmpty())
    }
}
