/*
 * Tests the locationsearchv2 module through its Instances factory, with both geocoding hosts
 * pointed at one local stub through system properties. The first test searches, caches a found
 * place, reads it back and removes it. The second switches the global provider type to
 * PositionStack. That type is shared process-wide, so tearDown puts LocationIq back for later
 * tests.
 */
package com.talvarex.dev.androidtwelvewidgets.data

import com.talvarex.dev.locationsearchv2.di.DataProviderType
import com.talvarex.dev.locationsearchv2.di.Instances
import com.talvarex.dev.locationsearchv2.di.LocationSearchConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.LocationSearchStub

@RunWith(RobolectricTestRunner::class)
class LocationSearchV2Test {
    private val stub = LocationSearchStub()
    /**
     * A getter, so each use asks Robolectric for the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        val url = stub.start()
        // Both providers' base URLs go to the same stub, which answers for either host.
        System.setProperty("baseurl.us1.locationiq.com", url)
        System.setProperty("baseurl.api.positionstack.com", url)
    }

    @After
    fun tearDown() {
        LocationSearchConfig.dataProviderType = DataProviderType.LocationIq
        stub.stop()
        System.clearProperty("baseurl.us1.locationiq.com")
        System.clearProperty("baseurl.api.positionstack.com")
    }

    @Test
    fun searchReturnsMatchesAndAPickedPlaceIsCached() = runBlocking {
        val search = Instances.provideLocationSearchRepository(app)
        val cache = Instances.provideLocationCacheRepository(app)

        // The stub answers "new" with New York, then Newcastle, in that order.
        val found = search.search("new").first()
        cache.cacheLocation(found.first())
        // the cache database is the process's one: other tests may have cached places too
        val cached = cache.getCachedLocations().first().filter { it.id == found.first().id }
        cache.removeLocation(found.first().id)

        assertEquals(listOf("New York", "Newcastle"), found.map { it.name })
        assertEquals(listOf(found.first()), cached)
        // The cached place keeps the cachedAt of the found one, so caching does not restamp it.
        assertEquals(found.first().cachedAt, cached.single().cachedAt)
        assertTrue(cache.getCachedLocations().first().none { it.id == found.first().id })
        // A query with no match gives an empty list.
        assertTrue(search.search("atlantis").first().isEmpty())
    }

    @Test
    fun positionStackIsUsedWhenConfigured() = runBlocking {
        // Set before the repository is built, so the factory builds the PositionStack source.
        LocationSearchConfig.dataProviderType = DataProviderType.PositionStack

        val found = Instances.provideLocationSearchRepository(app).search("par").first()

        assertEquals(listOf("Paris"), found.map { it.name })
    }
}
