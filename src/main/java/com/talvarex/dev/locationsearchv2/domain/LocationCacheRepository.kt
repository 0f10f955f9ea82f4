/*
 * Contract for saving Locations, deleting them by id and observing the saved list as a Flow.
 */
package com.talvarex.dev.locationsearchv2.domain

import com.talvarex.dev.locationsearch.domain.model.Location
import kotlinx.coroutines.flow.Flow

interface LocationCacheRepository {

    suspend fun cacheLocation(location: Location)

    suspend fun removeLocation(id: Int)

    fun getCachedLocations(): Flow<List<Location>>

}
