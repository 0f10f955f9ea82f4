/*
 * Holds the location block of a weather response, where any field may be null.
 */
package com.talvarex.dev.androidtwelvewidgets.data.weather.dto.weather_api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationDto(
    val name: String?,
    val region: String?,
    val country: String?
)
