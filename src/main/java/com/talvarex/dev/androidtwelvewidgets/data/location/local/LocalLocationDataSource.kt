/*
 * Passes each location read, write and delete straight through to LocationDao, with no caching,
 * mapping or thread switching of its own. Reads come back as Room Flows that emit again whenever
 * the Location table changes.
 */
package com.talvarex.dev.androidtwelvewidgets.data.location.local

import com.talvarex.dev.androidtwelvewidgets.domain.model.location.Location
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

class LocalLocationDataSource @Inject constructor(
    private val locationDao: LocationDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    suspend fun insert(location: Location) =
        locationDao.insert(location)

    fun get(id: Int): Flow<Location?> =
        locationDao.get(id)

    fun getAll(): Flow<List<Location>> =
        locationDao.getAll()

    suspend fun delete(location: Location) =
        locationDao.delete(location)

    /**
     * Deletes by primary key alone, so callers need no full Location object; an id with no row
     * does nothing.
     */
    suspend fun delete(id: Int) =
        locationDao.delete(id)
}
