/*
 * Declares the Retrofit search call for one geocoding provider and maps its matches, which carry
 * string coordinates, to the shared Location model.
 */
package com.talvarex.dev.locationsearchv2.data.api.locationiq

import com.squareup.moshi.Json
import com.talvarex.dev.locationsearch.domain.model.Location
import retrofit2.http.GET
import retrofit2.http.Query

/** LocationIQ's forward geocoding: GET /v1/search?q&key&format=json -> its matches. */
interface LocationIqSearchApi {
    @GET("/v1/search")
    suspend fun search(
        @Query("q") query: String,
        @Query("key") key: String,
        @Query("format") format: String = "json",
    ): List<LocationIqPlaceDto>
}

/** One LocationIQ match; it sends the coordinates as strings. */
data class LocationIqPlaceDto(
    @Json(name = "place_id") val placeId: String,
    val lat: String,
    val lon: String,
    @Json(name = "display_name") val displayName: String?,
    val address: LocationIqAddressDto? = null,
) {
    /**
     * A numeric place_id becomes both id and remoteId. Any other value, for example one past Int
     * range, is hashed for id and leaves remoteId null. The name falls back from address name to
     * city to the display name's first part, so "Paris, France" gives "Paris". Non-numeric
     * coordinates throw NumberFormatException.
     */
    fun toModel(): Location = Location(
        id = placeId.toIntOrNull() ?: placeId.hashCode(),
        name = address?.name ?: address?.city ?: displayName?.substringBefore(','),
        region = address?.state,
        country = address?.country,
        latitude = lat.toDouble(),
        longitude = lon.toDouble(),
        remoteId = placeId.toIntOrNull(),
    )
}

data class LocationIqAddressDto(
    val name: String? = null,
    val city: String? = null,
    val state: String? = null,
    val country: String? = null,
)
