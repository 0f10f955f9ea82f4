/*
 * Holds the current weather reading. is_day and both precipitation fields fall back to 1 and 0.0
 * when absent, and the other fields are required.
 */
package com.talvarex.dev.androidtwelvewidgets.data.weather.dto.weather_api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentDto(
    @Json(name = "last_updated_epoch") val lastUpdatedEpoch: Long,
    @Json(name = "temp_c") val tempC: Double,
    @Json(name = "temp_f") val tempF: Double,
    @Json(name = "is_day") val isDay: Int = 1,
    val condition: ConditionDto,
    @Json(name = "precip_mm") val precipitationMm: Double = 0.0,
    @Json(name = "precip_in") val precipitationIn: Double = 0.0,
)
