/*
 * Checks how Weather picks its current readings out of hourly forecasts timed in epoch
 * milliseconds, and that its JSON form survives a Moshi round trip. Every hour is an offset from
 * the start of the current UTC hour: offset 0 is the hour Weather treats as now, and the following
 * hours supply the upcoming forecast.
 */
package com.talvarex.dev.androidtwelvewidgets.domain.model

import com.squareup.moshi.Moshi
import java.time.Instant
import java.time.temporal.ChronoUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WeatherTest {
    /**
     * Truncating an Instant works in UTC, so this is the top of the current UTC hour in
     * milliseconds.
     */
    private val thisHour = Instant.now().truncatedTo(ChronoUnit.HOURS).toEpochMilli()

    /**
     * For example, hour(2, 12.0) falls 7,200,000 ms after thisHour at 12 °C and 53.6 °F, is
     * labelled c2, and feels like 11 °C.
     */
    private fun hour(offset: Int, c: Double, icon: WeatherIcon = WeatherIcon.Cloudy) =
        ForecastHour(thisHour + offset * 3_600_000L, c, c * 1.8 + 32, "c$offset", 10, icon = icon, feelsLikeC = c - 1)

    @Test
    fun readingsComeFromTheCurrentUtcHourAndTheNextFiveFollow() {
        // Hours -2 through 7, each at 10 plus its offset in °C, with only offset 0 raining. The
        // current reading is therefore 10 °C with the rain icon, and hours 1 to 5 are the next
        // five, leaving out 6 and 7.
        val day = ForecastDay(thisHour, 5.0, 41.0, 15.0, 59.0, "Cloudy", 40, icon = WeatherIcon.Cloudy,
            hourly = (-2..7).map { hour(it, 10.0 + it, if (it == 0) WeatherIcon.Rain else WeatherIcon.Cloudy) })
        val weather = Weather(1, listOf(day), thisHour)

        assertEquals(10.0, weather.getTemperature(TemperatureUnit.Celsius), 0.0)
        assertEquals(WeatherIcon.Rain, weather.icon)
        assertEquals(listOf("c1", "c2", "c3", "c4", "c5"), weather.upcomingHourlyForecast.map { it.condition })
        // Fahrenheit feels-like is worked out from Celsius: 9 °C is 48.2 °F.
        assertEquals(48.2, weather.getFeelsLikeTemperature(TemperatureUnit.Fahrenheit), 1e-9)
        // With no forecast days there is no current hour, so the icon falls back to Unknown.
        assertEquals(WeatherIcon.Unknown, Weather(2, emptyList(), thisHour).icon)
        // Only checks that every icon resolves to a drawable without throwing.
        WeatherIcon.entries.forEach { it.asDrawable(RuntimeEnvironment.getApplication()) }
    }

    @Test
    fun jsonRoundTripKeepsTheForecastAndFillsLeftOutHourFields() {
        val adapter = Moshi.Builder().build().adapter(Weather::class.java)
        val weather = Weather(3, listOf(ForecastDay(thisHour, 1.0, 33.8, 2.0, 35.6, "Snow", 80, willItSnow = true,
            icon = WeatherIcon.Snow, hourly = listOf(hour(0, 1.0)))), thisHour)

        // The round trip must keep every forecast field, including the hourly list and willItSnow.
        val back = adapter.fromJson(adapter.toJson(weather))!!
        assertEquals(weather.forecast, back.forecast)

        // This hour JSON leaves out the wind and rain fields; it must still parse, taking 0 and
        // false for them.
        val bare = Moshi.Builder().build().adapter(ForecastHour::class.java)
            .fromJson("""{"timestamp":1,"temperatureC":1.0,"temperatureF":33.8,"condition":"Fog","precipitation":0,"icon":"Fog"}""")!!
        assertEquals(0.0, bare.windSpeedKph, 0.0)
        assertEquals(false, bare.willItRain)
    }
}
