/*
 * Declares the Retrofit search call for the other geocoding provider, whose matches come wrapped
 * in a data array, and maps them to Location.
 */
package com.talvarex.dev.locationsearchv2.data.api.positionstack

import com.talvarex.dev.locationsearch.domain.model.Location
import retrofit2.http.GET
import retrofit2.http.Query

/** PositionStack's forward geocoding: GET /v1/forward?query&access_key -> {data: [...]}. */
interface PositionStackLocationSearchApi {
    @GET("/v1/forward")
    suspend fun search(
        @Query("query") query: String,
        @Query("access_key") key: String,
    ): PositionStackSearchDto
}

data class PositionStackSearchDto(val data: List<PositionStackPlaceDto> = emptyList()) {
    /** PositionStack gives no id, so a match's id is made from its coordinates. */
    fun toModel(): List<Location> = data.map {
        // Matches at the same coordinates get the same id, because 48.85,2.35 twice hashes the
        // same string. remoteId is always null.
        Location(
            id = "${it.latitude},${it.longitude}".hashCode(), name = it.name, region = it.region,
            country = it.country, latitude = it.latitude, longitude = it.longitude, remoteId = null,
        )
    }
}

data class PositionStackPlaceDto(
    val latitude: Double,
    val longitude: Double,
    val name: String?,
    val region: String?,
    val country: String?,
)
