package com.talvarex.dev.androidtwelvewidgets.data.location

import com.talvarex.dev.androidtwelvewidgets.data.location.datasource.LocationLocalDataSource
import com.talvarex.dev.androidtwelvewidgets.data.location.datasource.LocationRemoteDataSource
import com.talvarex.dev.androidtwelvewidgets.domain.model.location.Location
import com.talvarex.dev.androidtwelvewidgets.domain.repository.LocationRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class LocationRepositoryImpl(
    private val localDataSource: LocationLocalDataSource,
    private val remoteDataSource: LocationRemoteDataSource,
    private val coroutineDispatcher: CoroutineDispatcher,
) : LocationRepository {
    /**
     * Runs on the caller's context; only save and delete switch to coroutineDispatcher.
     */
    override suspend fun getLocation(id: Int): Location? = localDataSource.getLocation(id)

    /**
     * flowOn moves only the upstream local flow onto coroutineDispatcher; collectors keep their
     * own context.
     */
    override fun getLocationFlow(id: Int): Flow<Location?> =
        localDataSource.getLocationFlow(id).flowOn(coroutineDispatcher)

    override suspend fun saveLocation(location: Location) {
        // The insert and delete calls return only after the local write finishes.
        withContext(coroutineDispatcher) { localDataSource.insertLocation(location) }
    }

    override suspend fun deleteLocation(location: Location) {
        withContext(coroutineDispatcher) { localDataSource.deleteLocation(location) }
    }
}
