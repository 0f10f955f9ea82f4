/*
 * Holds one hour of forecast data, with temperature in both Celsius and Fahrenheit, and can be
 * passed between Android components as a Parcelable. Moshi serialises it through a generated JSON
 * adapter.
 */
package com.talvarex.dev.androidtwelvewidgets.domain.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ForecastHour(
    val timestamp: Long,
    val temperatureC: Double,
    val temperatureF: Double,
    val condition: String,
    val precipitation: Int,
    val willItRain: Boolean = false,
    val willItSnow: Boolean = false,
    val icon: WeatherIcon,
    val windSpeedKph: Double = 0.0,
    val feelsLikeC: Double = 0.0,
): Parcelable {
    /**
     * Returns the stored value for the chosen unit and does no conversion, so temperatureC and
     * temperatureF must already agree.
     */
    fun getTemperature(temperatureUnit: TemperatureUnit): Double = when (
        temperatureUnit
    ) {
        TemperatureUnit.Celsius -> temperatureC
        TemperatureUnit.Fahrenheit -> temperatureF
    }
}
