/*
 * Contract for searching places by query text, observing one by id, saving one, and deleting one
 * either by id or by the entity itself.
 */
package com.talvarex.dev.androidtwelvewidgets.domain.repository

import com.talvarex.dev.androidtwelvewidgets.domain.model.location.Location
import kotlinx.coroutines.flow.Flow

interface LocationRepository {
    fun search(query: String): Flow<List<Location>?>
    fun getLocation(id: Int): Flow<Location?>
    suspend fun saveLocation(location: Location)
    suspend fun deleteLocation(id: Int)
    suspend fun deleteLocation(location: Location)
}
