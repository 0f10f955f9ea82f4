/*
 * Holds the forecast days read from a JSON "forecastday" array, and falls back to an empty list
 * when that key is absent.
 */
package com.talvarex.dev.androidtwelvewidgets.data.weather.dto.weather_api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForecastDto(
    @Json(name = "forecastday") val forecastDay: List<ForecastDayDto> = emptyList(),
)
