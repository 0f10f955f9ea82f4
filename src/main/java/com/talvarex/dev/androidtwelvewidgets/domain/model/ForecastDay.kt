/*
 * Describes one forecast day with each temperature stored in both Celsius and Fahrenheit, so
 * callers pick a unit instead of converting. It is Parcelable for passing between Android
 * components. Its Moshi codegen annotation routes JSON reading and writing through a generated
 * adapter. The rain and snow flags and the hourly list fall back to their declared defaults when
 * absent.
 */
package com.talvarex.dev.androidtwelvewidgets.domain.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ForecastDay(
    val timestamp: Long,
    val minTemperatureC: Double,
    val minTemperatureF: Double,
    val maxTemperatureC: Double,
    val maxTemperatureF: Double,
    val condition: String,
    val precipitation: Int,
    val willItRain: Boolean = false,
    val willItSnow: Boolean = false,
    val icon: WeatherIcon,
    val hourly: List<ForecastHour> = emptyList()
) : Parcelable {

    /**
     * Returns the stored value for the requested unit without converting, so the result is only as
     * consistent as the Celsius and Fahrenheit pair it was built with.
     */
    fun getMinTemperature(temperatureUnit: TemperatureUnit): Double =
        when (temperatureUnit) {
            TemperatureUnit.Celsius -> minTemperatureC
            TemperatureUnit.Fahrenheit -> minTemperatureF
        }

    fun getMaxTemperature(temperatureUnit: TemperatureUnit): Double =
        when (temperatureUnit) {
            TemperatureUnit.Celsius -> maxTemperatureC
            TemperatureUnit.Fahrenheit -> maxTemperatureF
        }
}
