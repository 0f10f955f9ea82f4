/*
 * Holds one day's summary from the weather API: Celsius and Fahrenheit highs and lows, rain and
 * snow flags and chances, and a nested condition. The four integer fields default to 0 when
 * absent.
 */
package com.talvarex.dev.androidtwelvewidgets.data.weather.dto.weather_api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DayDto(
    @Json(name = "maxtemp_c") val maxTempC: Double,
    @Json(name = "maxtemp_f") val maxTempF: Double,
    @Json(name = "mintemp_c") val minTempC: Double,
    @Json(name = "mintemp_f") val minTempF: Double,
    @Json(name = "daily_will_it_rain") val willItRain: Int = 0,
    @Json(name = "daily_chance_of_rain") val chanceOfRain: Int = 0,
    @Json(name = "daily_will_it_snow") val willItSnow: Int = 0,
    @Json(name = "daily_chance_of_snow") val chanceOfSnow: Int = 0,
    val condition: ConditionDto
)
