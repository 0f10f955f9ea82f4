/*
 * Holds one hourly forecast entry as parsed from JSON and converts it into the domain
 * ForecastHour, normalising the timestamp to milliseconds and turning integer flags into booleans.
 */
package com.talvarex.dev.androidtwelvewidgets.data.weather.dto.weather_api

import com.talvarex.dev.androidtwelvewidgets.domain.model.ForecastHour
import com.talvarex.dev.androidtwelvewidgets.domain.model.WeatherIcon
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HourForecastDto(
    @Json(name = "time_epoch") val timeEpoch: Long,
    @Json(name = "temp_c") val tempC: Double,
    @Json(name = "temp_f") val tempF: Double,
    @Json(name = "is_day") val isDay: Int = 1,
    @Json(name = "daily_will_it_rain") val willItRain: Int = 0,
    @Json(name = "daily_chance_of_rain") val chanceOfRain: Int = 0,
    @Json(name = "daily_will_it_snow") val willItSnow: Int = 0,
    @Json(name = "daily_chance_of_snow") val chanceOfSnow: Int = 0,
    val condition: ConditionDto,
    @Json(name = "wind_kph") val windKph: Double = 0.0,
    @Json(name = "feelslike_c") val feelsLikeC: Double = 0.0,
) {
    fun toModel(): ForecastHour {
        // Epochs at or before 2000-01-01 are taken as seconds and scaled to milliseconds
        val epoch = if (timeEpoch > 946688461000L) timeEpoch else timeEpoch * 1000L
        // Any nonzero is_day selects the day icon; the default of 1 applies when the key is
        // missing.
        val weatherIcon: WeatherIcon = condition.code.weatherIconFor(isDay != 0)
        // precipitation is the larger of the two chances, so rain 30 and snow 70 give 70; a null
        // condition text becomes an empty string.
        return ForecastHour(
            timestamp = epoch,
            temperatureC = tempC,
            temperatureF = tempF,
            condition = condition.text.orEmpty(),
            precipitation = maxOf(chanceOfRain, chanceOfSnow),
            willItRain = willItRain != 0,
            willItSnow = willItSnow != 0,
            icon = weatherIcon,
            windSpeedKph = windKph,
            feelsLikeC = feelsLikeC,
        )
    }
}
