/*
 * Searches locations by free-text query over the network and converts each API result into the
 * domain Location. The call runs through safeApiCall on the injected dispatcher, which is
 * Dispatchers.IO by default, and it yields a ResultWrapper holding either the list or the failure.
 */
package com.talvarex.dev.androidtwelvewidgets.data.location.remote

import com.talvarex.dev.androidtwelvewidgets.data.location.remote.api.LocationSearchApi
import com.talvarex.dev.androidtwelvewidgets.domain.model.location.Location
import com.talvarex.dev.androidtwelvewidgets.utils.ResultWrapper
import com.talvarex.dev.androidtwelvewidgets.utils.safeApiCall
import com.talvarex.dev.androidtwelvewidgets.di.network.ApiKeys
import java.net.URLEncoder
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class LocationSearchRemoteDataSource @Inject constructor(
    private val api: LocationSearchApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    suspend fun search(
        query: String
    ): ResultWrapper<List<Location>> {
        return safeApiCall(dispatcher) {
            // The query is URL-encoded as UTF-8 before it is sent, so "New York" becomes
            // "New+York". The device's default language code, such as "en", is passed along with
            // it.
            api.search(query = URLEncoder.encode(query, "UTF-8"), appId = ApiKeys.weatherApi, language = Locale.getDefault().language).map { it.toModel() }
        }
    }
}
