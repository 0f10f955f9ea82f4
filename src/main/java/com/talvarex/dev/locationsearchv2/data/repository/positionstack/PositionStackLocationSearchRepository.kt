/*
 * Runs a PositionStack search for a query as a cold flow that emits one result on the injected
 * dispatcher.
 */
package com.talvarex.dev.locationsearchv2.data.repository.positionstack

import com.talvarex.dev.locationsearchv2.data.api.positionstack.PositionStackLocationSearchApi
import com.talvarex.dev.locationsearchv2.domain.LocationSearchRepository
import com.talvarex.dev.locationsearchv2.utils.safeApiCall
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PositionStackLocationSearchRepository(
    private val api: PositionStackLocationSearchApi,
    private val apiKey: String,
    private val dispatcher: CoroutineDispatcher,
) : LocationSearchRepository
{
    override suspend fun search(query: String) = flow {
        // Unlike the LocationIq repository, this calls toModel once on the whole response rather
        // than on each list element, and safeApiCall wraps both the request and that mapping.
        val result = safeApiCall { api.search(query, apiKey).toModel() }
        emit(result)
    }.flowOn(dispatcher)
}
