package com.talvarex.dev.androidtwelvewidgets.data

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.talvarex.dev.androidtwelvewidgets.di.network.CommonNetworkModule
import com.talvarex.dev.androidtwelvewidgets.di.network.LocationSearchModule
import com.talvarex.dev.androidtwelvewidgets.utils.ResultWrapper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.WeatherApiStub

@RunWith(RobolectricTestRunner::class)
class LocationSearchTest {
    private val stub = WeatherApiStub()

    @Before
    fun setUp() {
        System.setProperty("baseurl.api.weatherapi.com", stub.start())
        System.setProperty("weatherapi.key", "test-key")
    }

    @After
    fun tearDown() {
        stub.stop()
        System.clearProperty("baseurl.api.weatherapi.com")
        System.clearProperty("weatherapi.key")
    }

    @Test
    fun searchReturnsThePlacesMatchingWhatWasTyped() = runBlocking {
        val moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
        val retrofit = LocationSearchModule.provideRetrofit(
            LocationSearchModule.provideBaseUrl(),
            LocationSearchModule.provideOkHttpClient(CommonNetworkModule.providePrettyLoggingInterceptor()),
            CommonNetworkModule.provideMoshiConverterFactory(moshi),
        )
        val remote = LocationSearchModule.provideLocationSearchRemoteDataSource(
            LocationSearchModule.provideLocationSearchApi(retrofit)
        )

        val result = remote.search("lond")

        val places = (result as ResultWrapper.Success).data
        assertEquals(listOf("London", "Londonderry"), places.map { it.name })
        assertEquals(2801268, places.first().remoteId)
    }
}
