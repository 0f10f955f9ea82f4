/*
 * Runs a LocationIq search for a query as a cold flow that emits a single result, mapping each
 * element of the returned list to the domain model.
 */
package com.talvarex.dev.locationsearchv2.data.repository.locationiq

import com.talvarex.dev.locationsearchv2.data.api.locationiq.LocationIqSearchApi
import com.talvarex.dev.locationsearchv2.domain.LocationSearchRepository
import com.talvarex.dev.locationsearchv2.utils.safeApiCall
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LocationIqSearchRepository(
    private val api: LocationIqSearchApi,
    private val apiKey: String,
    private val dispatcher: CoroutineDispatcher,
) : LocationSearchRepository
{
    // Nothing runs until the flow is collected, and flowOn then moves the request onto the
    // dispatcher.
    override suspend fun search(query: String) = flow {
        val result = safeApiCall { api.search(query, apiKey).map { it.toModel() } }
        emit(result)
    }.flowOn(dispatcher)
}
