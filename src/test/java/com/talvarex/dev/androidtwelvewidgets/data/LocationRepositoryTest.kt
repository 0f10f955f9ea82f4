/*
 * Wires the location repository by hand from the location search module's providers, pointed at a
 * local weather API stub, plus a Room database file. It searches the stub, stores the picked place
 * under id 12, reads it back and deletes it. It checks that the stored place equals the picked one
 * and is gone afterwards. setUp sets the stub's address and key before the test builds any client,
 * and tearDown undoes both.
 */
package com.talvarex.dev.androidtwelvewidgets.data

import androidx.room.Room
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.talvarex.dev.androidtwelvewidgets.data.location.LocationRepositoryImpl
import com.talvarex.dev.androidtwelvewidgets.data.location.local.LocalLocationDataSource
import com.talvarex.dev.androidtwelvewidgets.data.location.local.LocationsDatabase
import com.talvarex.dev.androidtwelvewidgets.di.network.CommonNetworkModule
import com.talvarex.dev.androidtwelvewidgets.di.network.LocationSearchModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.WeatherApiStub

@RunWith(RobolectricTestRunner::class)
class LocationRepositoryTest {
    private val stub = WeatherApiStub()
    private lateinit var db: LocationsDatabase

    @Before
    fun setUp() {
        // Set in setUp so they are in place before the test calls provideBaseUrl.
        System.setProperty("baseurl.api.weatherapi.com", stub.start())
        System.setProperty("weatherapi.key", "test-key")
        db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), LocationsDatabase::class.java, "locations.db").build()
    }

    @After
    fun tearDown() {
        db.close()
        stub.stop()
        System.clearProperty("baseurl.api.weatherapi.com")
        System.clearProperty("weatherapi.key")
    }

    @Test
    fun aPickedPlaceIsStoredAndDeleted() = runBlocking {
        val retrofit = LocationSearchModule.provideRetrofit(
            LocationSearchModule.provideBaseUrl(),
            LocationSearchModule.provideOkHttpClient(CommonNetworkModule.providePrettyLoggingInterceptor()),
            CommonNetworkModule.provideMoshiConverterFactory(Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()),
        )
        val repository = LocationRepositoryImpl(
            LocalLocationDataSource(db.locationDao()),
            LocationSearchModule.provideLocationSearchRemoteDataSource(LocationSearchModule.provideLocationSearchApi(retrofit)),
            Dispatchers.IO,
        )

        // The stub answers "tok" with exactly one place; single() fails the test on none or
        // several. The copy gives the place a known id.
        val picked = repository.search("tok").first()!!.single().copy(id = 12)
        repository.saveLocation(picked)
        val stored = repository.getLocation(12).first()
        repository.deleteLocation(12)

        assertEquals("Tokyo", stored!!.name)
        // Whole-value equality: every field of the picked place survives the trip through the
        // database.
        assertEquals(picked, stored)
        // Once deleted, the id reads back as null.
        assertNull(repository.getLocation(12).first())
    }
}
