/*
 * Contract for running a text query that yields matching Locations as a Flow.
 */
package com.talvarex.dev.locationsearchv2.domain

import com.talvarex.dev.locationsearch.domain.model.Location
import kotlinx.coroutines.flow.Flow

interface LocationSearchRepository {

    suspend fun search(query: String): Flow<List<Location>>

}
