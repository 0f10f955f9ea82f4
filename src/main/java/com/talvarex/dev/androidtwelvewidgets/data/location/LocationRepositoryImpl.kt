/*
 * Puts a local store of saved locations and a remote place search behind the location repository
 * interface. Reads return flows from the local source, while saves and deletes run in withContext
 * on the injected dispatcher so callers can invoke them from any thread. Search runs the remote
 * query again on each collection and emits one value.
 */
package com.talvarex.dev.androidtwelvewidgets.data.location

import com.talvarex.dev.androidtwelvewidgets.data.location.local.LocalLocationDataSource as LocationLocalDataSource
import com.talvarex.dev.androidtwelvewidgets.data.location.remote.LocationSearchRemoteDataSource as LocationRemoteDataSource
import com.talvarex.dev.androidtwelvewidgets.domain.model.location.Location
import com.talvarex.dev.androidtwelvewidgets.domain.repository.LocationRepository
import kotlinx.coroutines.CoroutineDispatcher
import com.talvarex.dev.androidtwelvewidgets.utils.ResultWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class LocationRepositoryImpl(
    private val localDataSource: LocationLocalDataSource,
    private val remoteDataSource: LocationRemoteDataSource,
    private val coroutineDispatcher: CoroutineDispatcher,
) : LocationRepository {
    /**
     * Unlike getLocationFlow, this returns the local flow unchanged, so its upstream runs in the
     * collector's context.
     */
    override fun getLocation(id: Int): Flow<Location?> = localDataSource.get(id)

    fun getLocationFlow(id: Int): Flow<Location?> =
        localDataSource.get(id).flowOn(coroutineDispatcher)

    override suspend fun saveLocation(location: Location) {
        withContext(coroutineDispatcher) { localDataSource.insert(location) }
    }

    override suspend fun deleteLocation(location: Location) {
        withContext(coroutineDispatcher) { localDataSource.delete(location) }
    }

    /**
     * The places matching the query from the remote search, or null when the search failed.
     */
    override fun search(query: String): Flow<List<Location>?> = flow {
        // The safe cast maps every ResultWrapper case except Success to null, so a failed search
        // emits null instead of throwing out of the flow.
        emit((remoteDataSource.search(query) as? ResultWrapper.Success)?.data)
    }.flowOn(coroutineDispatcher)

    override suspend fun deleteLocation(id: Int) {
        withContext(coroutineDispatcher) { localDataSource.delete(id) }
    }
}
