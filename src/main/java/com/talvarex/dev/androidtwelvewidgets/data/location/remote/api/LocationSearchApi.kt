/*
 * Retrofit call for a location text search that returns matches as a list; the q value is sent as
 * given, without URL encoding, so callers must encode it first.
 */
package com.talvarex.dev.androidtwelvewidgets.data.location.remote.api

import com.talvarex.dev.androidtwelvewidgets.data.location.dto.LocationSearchDto
import retrofit2.http.GET
import retrofit2.http.Query

interface LocationSearchApi {
    @GET("/v1/search.json")
    suspend fun search(
        @Query("q", encoded = true) query: String,
        @Query("key") appId: String,
        @Query("lang") language: String
    ): List<LocationSearchDto>
}
