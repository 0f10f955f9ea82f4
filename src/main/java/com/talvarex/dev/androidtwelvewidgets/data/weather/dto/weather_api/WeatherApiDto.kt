/*
 * Maps the full weather response to the domain Weather model, keeping only the forecast days and
 * stamping it with the current UTC hour.
 */
package com.talvarex.dev.androidtwelvewidgets.data.weather.dto.weather_api

import com.talvarex.dev.androidtwelvewidgets.domain.model.Weather
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import unnamed.DateTimeUtils

@JsonClass(generateAdapter = true)
data class WeatherApiDto(
    @Json(name = "location")
    val location: LocationDto,
    @Json(name = "current")
    val current: CurrentDto,
    @Json(name = "forecast")
    val forecast: ForecastDto
) {
    fun toModel(): Weather {
        // Truncates the current time to the hour in UTC, so 14:37:12.5 becomes 14:00:00.0 and
        // every fetch within the same hour gets the same timestamp.
        val referenceTime= LocalDateTime.ofInstant(Instant.now(), ZoneId.of("UTC"))
            .withMinute(0)
            .withSecond(0)
            .withNano(0)
        return Weather(
            timestamp = DateTimeUtils.toTimestamp(referenceTime),
            forecast = forecast.forecastDay.map {
                // Each forecast day converts itself, while location and current are not carried
                // into the model.
                it.toModel()
            },
            id = -1
        )
    }

    companion object {
        private const val REFERENCE_TIME_MILLIS = 946688461000L
    }
}
