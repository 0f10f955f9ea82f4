/*
 * Inserts and deletes locations through the DAO on the injected dispatcher, and passes the DAO's
 * Flow of cached locations through unchanged.
 */
package com.talvarex.dev.locationsearchv2.data.repository.cache

import com.talvarex.dev.locationsearch.domain.model.Location
import com.talvarex.dev.locationsearchv2.data.local.LocationDao
import com.talvarex.dev.locationsearchv2.domain.LocationCacheRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class LocationCacheRepositoryImpl(
    private val dao: LocationDao, private val dispatcher: CoroutineDispatcher,
) :
    LocationCacheRepository
{
    override suspend fun cacheLocation(location: Location) = withContext(dispatcher)
    {
        dao.insert(location)
    }

    // There is no dispatcher switch here, so the Flow runs wherever the DAO and the collector put
    // it.
    override fun getCachedLocations(): Flow<List<Location>> = dao.getAll()

    override suspend fun removeLocation(id: Int) = withContext(dispatcher)
    {
        dao.deleteById(id)
    }
}
