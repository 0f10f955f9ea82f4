package com.talvarex.dev.androidtwelvewidgets.data.location.dto

import com.talvarex.dev.androidtwelvewidgets.domain.model.location.Location

/** One match of the weather API's location search (GET /v1/search.json). */
data class LocationSearchDto(
    val id: Int,
    val name: String?,
    val region: String?,
    val country: String?,
    val lat: Double,
    val lon: Double,
) {
    /** The weather API's id becomes the remoteId that the weather cache is keyed on. */
    fun toModel(): Location = Location(
        id = id, name = name, region = region, country = country,
        latitude = lat, longitude = lon, remoteId = id,
    )
}
