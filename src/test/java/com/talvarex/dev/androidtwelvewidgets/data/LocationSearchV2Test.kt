package com.talvarex.dev.androidtwelvewidgets.data

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.talvarex.dev.androidtwelvewidgets.di.network.CommonNetworkModule
import com.talvarex.dev.locationsearchv2.data.api.locationiq.LocationIqSearchApi
import com.talvarex.dev.locationsearchv2.data.api.positionstack.PositionStackLocationSearchApi
import com.talvarex.dev.locationsearchv2.data.repository.locationiq.LocationIqSearchRepository
import com.talvarex.dev.locationsearchv2.data.repository.positionstack.PositionStackLocationSearchRepository
import com.talvarex.dev.locationsearchv2.di.DataProvider
import com.talvarex.dev.locationsearchv2.di.DataProviderType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import stubs.LocationSearchStub

@RunWith(RobolectricTestRunner::class)
class LocationSearchV2Test {
    private val stub = LocationSearchStub()

    @Before
    fun setUp() {
        val url = stub.start()
        System.setProperty("baseurl.us1.locationiq.com", url)
        System.setProperty("baseurl.api.positionstack.com", url)
    }

    @After
    fun tearDown() {
        stub.stop()
        System.clearProperty("baseurl.us1.locationiq.com")
        System.clearProperty("baseurl.api.positionstack.com")
    }

    private fun retrofit(provider: DataProvider) = Retrofit.Builder().baseUrl(provider.baseUrl)
        .addConverterFactory(CommonNetworkModule.provideMoshiConverterFactory(Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()))
        .build()

    @Test
    fun locationIqSearchReturnsMatchesAndNoneForAnUnknownPlace() = runBlocking {
        val provider = DataProvider.fromType(DataProviderType.LocationIq, RuntimeEnvironment.getApplication())
        val repository = LocationIqSearchRepository(retrofit(provider).create(LocationIqSearchApi::class.java), provider.apiKey, Dispatchers.IO)

        val found = repository.search("new").first()
        val none = repository.search("atlantis").first()

        assertEquals(listOf("New York", "Newcastle"), found.map { it.name })
        assertEquals(40.71, found.first().latitude, 0.001)
        assertEquals(emptyList<Any>(), none)
    }

    @Test
    fun positionStackSearchReturnsMatches() = runBlocking {
        val provider = DataProvider.fromType(DataProviderType.PositionStack, RuntimeEnvironment.getApplication())
        val repository = PositionStackLocationSearchRepository(retrofit(provider).create(PositionStackLocationSearchApi::class.java), provider.apiKey, Dispatchers.IO)

        val found = repository.search("par").first()

        assertEquals(listOf("Paris"), found.map { it.name })
    }
}
