/*
 * Holds one forecast day from the weather API: an epoch timestamp, a DayDto summary and its hourly
 * entries. toModel converts it into the domain ForecastDay and maps each hourly entry along with
 * it.
 */
package com.talvarex.dev.androidtwelvewidgets.data.weather.dto.weather_api

import com.talvarex.dev.androidtwelvewidgets.domain.model.ForecastDay
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlin.math.max
import unnamed.WeatherIconMapper

@JsonClass(generateAdapter = true)
data class ForecastDayDto(
    @Json(name = "date_epoch") val dateEpoch: Long,
    val day: DayDto,
    val hour: List<HourForecastDto>
) {
    fun toModel(): ForecastDay {
        // Values past this threshold are already in milliseconds; smaller ones are seconds.
        val milliseconds = dateEpoch * if (dateEpoch > 946688461000) 1L else 1000L
        return ForecastDay(
            timestamp = milliseconds,
            minTemperatureC = day.minTempC,
            minTemperatureF = day.minTempF,
            maxTemperatureC = day.maxTempC,
            maxTemperatureF = day.maxTempF,
            condition = day.condition.text ?: "",
            precipitation = max(day.chanceOfRain, day.chanceOfSnow),
            willItRain = day.willItRain != 0,
            willItSnow = day.willItSnow != 0,
            icon = WeatherIconMapper.fromConditionCode(day.condition.code, true),
            hourly = hour.map(HourForecastDto::toModel)
        )
    }
}
