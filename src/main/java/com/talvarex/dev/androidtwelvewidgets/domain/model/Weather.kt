/*
 * Derives current and near-term weather readings from a list of forecast days by flattening their
 * hourly entries and picking the first hour at or after the start of the current UTC hour. Every
 * derived value is a getter recomputed on each read, so results shift as the clock moves. The
 * unit-taking methods only choose between the Celsius and Fahrenheit getters.
 */
package com.talvarex.dev.androidtwelvewidgets.domain.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Weather(
    var id: Int,
    val forecast: List<ForecastDay> = listOf(),
    val timestamp: Long,
) : Parcelable {

    /**
     * Concatenates every day's hourly list in order, so the positions hourIndex returns refer to
     * this combined list, which spans days.
     */
    private val hours
        get() = forecast.flatMap { it.hourly }

    /**
     * Double.MAX_VALUE means no current hour was found, for example when the forecast is empty or
     * every hour is in the past.
     */
    @IgnoredOnParcel
    val temperatureC
        get() = hours.getOrNull(hourIndex)?.temperatureC ?: Double.MAX_VALUE

    @IgnoredOnParcel
    val temperatureF
        get() = hours.getOrNull(hourIndex)?.temperatureF ?: Double.MAX_VALUE

    fun getTemperature(temperatureUnit: TemperatureUnit) = when (temperatureUnit) {
        TemperatureUnit.Celsius -> temperatureC
        TemperatureUnit.Fahrenheit -> temperatureF
    }

    fun getMaxTemperature(temperatureUnit: TemperatureUnit) = when (temperatureUnit) {
        TemperatureUnit.Celsius -> maxTemperatureC
        TemperatureUnit.Fahrenheit -> maxTemperatureF
    }

    @IgnoredOnParcel
    val maxTemperatureC
        get() = forecast.firstOrNull()?.maxTemperatureC ?: Double.MAX_VALUE

    @IgnoredOnParcel
    val maxTemperatureF
        get() = forecast.firstOrNull()?.maxTemperatureF ?: Double.MAX_VALUE

    fun getMinTemperature(temperatureUnit: TemperatureUnit) = when (temperatureUnit) {
        TemperatureUnit.Celsius -> minTemperatureC
        TemperatureUnit.Fahrenheit -> minTemperatureF
    }

    @IgnoredOnParcel
    val minTemperatureC
        get() = forecast.firstOrNull()?.minTemperatureC ?: Double.MAX_VALUE

    @IgnoredOnParcel
    val minTemperatureF
        get() = forecast.firstOrNull()?.minTemperatureF ?: Double.MAX_VALUE

    /**
     * An empty forecast gives 0 rather than the max marker.
     */
    @IgnoredOnParcel
    val precipitation
        get() = when {
            // Return max when the first day has no hourly entries.
            forecast.firstOrNull()?.hourly?.isEmpty() == true -> Int.MAX_VALUE
            else -> forecast.firstOrNull()?.precipitation ?: 0
        }

    /**
     * roundToInt rounds to the nearest integer, so 12.5 kph becomes 13; 0 is returned when there
     * is no current hour.
     */
    val windSpeedKph
        get() = hours.getOrNull(hourIndex)?.windSpeedKph?.roundToInt() ?: 0

    @IgnoredOnParcel
    val condition
        get() = hours.getOrNull(hourIndex)?.condition ?: "--"

    @IgnoredOnParcel
    val icon: WeatherIcon
        get() = hours.getOrNull(hourIndex)?.icon ?: WeatherIcon.Unknown

    @IgnoredOnParcel
    val upcomingHourlyForecast: List<ForecastHour>
        get() {
            // With hours.size 10 and index 3 this takes hours 4 to 8, which is five entries; with
            // size 6 it takes only hours 4 and 5; an empty list is returned when the current hour
            // is the last one.
            val index = hourIndex
            return if (index + 1 in hours.indices) {
                hours.subList(
                    index + 1,
                    min(index + 5, hours.size - 1) + 1
                ).toList()
            } else emptyList()
        }

    fun getFeelsLikeTemperature(temperatureUnit: TemperatureUnit) = when (temperatureUnit) {
        TemperatureUnit.Celsius -> feelsLikeC
        // 20 °C gives 68 °F; with no current hour feelsLikeC is 0.0, so this reads 32.
        TemperatureUnit.Fahrenheit -> feelsLikeC * 1.8 + 32
    }

    @IgnoredOnParcel
    val feelsLikeC
        get() = hours.getOrNull(hourIndex)?.feelsLikeC ?: 0.0

    // Index of the first hour at or after the start of the current UTC hour
    private val hourIndex
        get() = hours.indexOfFirst {
            // The threshold is read from the clock again for each element; at 14:37 UTC it is
            // 14:00:00.000 in epoch millis, so an hour stamped 14:00 matches, and -1 results when
            // none does.
            it.timestamp >= LocalDateTime.now(ZoneId.of("UTC")).withMinute(0)
                .withSecond(0).withNano(0)
                .toInstant(ZoneOffset.UTC).toEpochMilli()
        }

    /**
     * Only id and timestamp count, so instances with different forecasts but the same pair compare
     * equal; hashCode uses the same pair.
     */
    override fun equals(other: Any?): Boolean =
        other is Weather && id == other.id && timestamp == other.timestamp

    override fun hashCode(): Int {
        return id.hashCode() * 31 + timestamp.hashCode()
    }

}
