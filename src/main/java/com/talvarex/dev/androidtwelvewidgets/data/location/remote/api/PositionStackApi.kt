/*
 * Retrofit forward-search call that returns a single result wrapper; the query is sent unencoded,
 * so callers must encode it, and limit caps how many results are requested.
 */
package com.talvarex.dev.androidtwelvewidgets.data.location.remote.api

import com.talvarex.dev.androidtwelvewidgets.data.location.dto.PositionStackResultDto
import retrofit2.http.GET
import retrofit2.http.Query

interface PositionStackApi {
    @GET("/v1/forward")
    suspend fun search(
        @Query("query", encoded = true) query: String,
        @Query("access_key") appId: String,
        @Query("limit") limit: Int
    ): PositionStackResultDto
}
