package com.talvarex.dev.locationsearchv2.data.local

import com.talvarex.dev.locationsearch.domain.model.Location
import kotlinx.coroutines.flow.Flow

/**
 * Writes to dcidev_locations re-emit every Flow returned here, including getById flows for other
 * ids.
 */
interface LocationDao {
    /** Observe all cached locations */
    fun getAll(): Flow<List<Location>>

    /** Observe a single location by its DB id */
    fun getById(id: Int): Flow<Location?>

    /** Insert or replace a location */
    suspend fun insert(location: Location)

    /** Delete a location by its id */
    suspend fun deleteById(id: Int)

    /** Clear all cached locations */
    suspend fun deleteAll()
}
