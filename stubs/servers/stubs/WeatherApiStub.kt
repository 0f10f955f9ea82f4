package stubs

import com.sun.net.httpserver.HttpExchange
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * Stand-in for the remote weather API (api.weatherapi.com), for the tests and the start:
 * GET /v1/forecast.json?q&key&lang&days -> {location, current, forecast{forecastday[...]}} and
 * GET /v1/search.json?q&key -> [{id, name, region, country, lat, lon}].
 * The forecast is computed from the place and the dates asked for (the same place and day always
 * give the same weather); an unknown place answers 400 with error code 1006, a missing key 401.
 */
class WeatherApiStub : StubServer() {
    /** The q values of the forecast requests received, in order. */
    val forecastRequests = mutableListOf<String>()

    override fun handle(
        method: String, path: String, query: Map<String, String>, body: String, exchange: HttpExchange,
    ): Pair<Int, String> {
        if (method != "GET") return 405 to error(0, "Method not allowed")
        // Any non-empty key passes; weatherapi.com also answers 401 to a key it does not
        // recognise.
        if (query["key"].isNullOrEmpty()) return 401 to error(1002, "API key is invalid or not provided.")
        val q = query["q"].orEmpty()
        // the app's annotation carries a trailing space, which arrives as %20
        return when (path.removeSuffix("%20").trimEnd()) {
            "/v1/forecast.json" -> {
                synchronized(forecastRequests) { forecastRequests += q }
                val place = Places.find(q) ?: return 400 to error(1006, "No matching location found.")
                val days = (query["days"]?.toIntOrNull() ?: 1).coerceIn(1, 14)
                200 to json(forecast(place, days))
            }
            "/v1/search.json" -> 200 to json(Places.search(q).map {
                mapOf("id" to it.id, "name" to it.name, "region" to it.region, "country" to it.country,
                    "lat" to it.lat, "lon" to it.lon, "url" to it.name.lowercase().replace(' ', '-'))
            })
            else -> 404 to error(0, "Not found")
        }
    }

    private fun error(code: Int, message: String) =
        json(mapOf("error" to mapOf("code" to code, "message" to message)))

    private fun forecast(place: Place, days: Int): Map<String, Any?> {
        // Days start at today's UTC date and current takes the UTC hour, where weatherapi.com uses
        // the place's local date and time.
        val today = LocalDate.now(ZoneOffset.UTC)
        val dayList = (0 until days).map { day(place, today.plusDays(it.toLong())) }
        @Suppress("UNCHECKED_CAST")
        val now = (dayList.first()["hour"] as List<Map<String, Any?>>)[java.time.LocalTime.now(ZoneOffset.UTC).hour]
        // Precipitation in current is always zero here, even under rainy conditions, where
        // weatherapi.com reports the amounts.
        return mapOf(
            "location" to mapOf("name" to place.name, "region" to place.region, "country" to place.country,
                "lat" to place.lat, "lon" to place.lon),
            "current" to mapOf(
                "last_updated_epoch" to now["time_epoch"], "temp_c" to now["temp_c"], "temp_f" to now["temp_f"],
                "is_day" to now["is_day"], "condition" to now["condition"], "precip_mm" to 0.0, "precip_in" to 0.0,
            ),
            "forecast" to mapOf("forecastday" to dayList),
        )
    }

    private fun day(place: Place, date: LocalDate): Map<String, Any?> {
        val seed = (place.name + date).hashCode().toLong() and 0xffffffffL
        // a mean for the place's latitude and season, shifted by the day's seed
        val season = Math.cos((date.dayOfYear - 200) / 365.0 * 2 * Math.PI) * (if (place.lat >= 0) 1 else -1)
        val mean = 25 - Math.abs(place.lat) / 3 + season * 8 + (seed % 7 - 3)
        val swing = 3 + seed % 5
        val condition = CONDITIONS[(seed % CONDITIONS.size).toInt()]
        val rainChance = if (condition.third) (40 + seed % 60).toInt() else (seed % 20).toInt()
        val start = date.atStartOfDay().toEpochSecond(ZoneOffset.UTC)
        val hours = (0 until 24).map { h ->
            val t = round1(mean + swing * Math.sin((h - 9) / 24.0 * 2 * Math.PI))
            // Day and night split at fixed hours for every place and date, where weatherapi.com
            // follows the place's sunrise and sunset.
            val isDay = if (h in 7..19) 1 else 0
            mapOf(
                "time_epoch" to start + h * 3600, "temp_c" to t, "temp_f" to f(t), "is_day" to isDay,
                "daily_will_it_rain" to (if (rainChance >= 50) 1 else 0), "daily_chance_of_rain" to rainChance,
                "daily_will_it_snow" to 0, "daily_chance_of_snow" to 0,
                "condition" to cond(condition),
                "wind_kph" to round1(5.0 + (seed + h) % 20), "feelslike_c" to round1(t - 1.5),
            )
        }
        val temps = hours.map { it["temp_c"] as Double }
        return mapOf(
            "date" to date.toString(), "date_epoch" to start,
            "day" to mapOf(
                "maxtemp_c" to temps.max(), "maxtemp_f" to f(temps.max()),
                "mintemp_c" to temps.min(), "mintemp_f" to f(temps.min()),
                "daily_will_it_rain" to (if (rainChance >= 50) 1 else 0), "daily_chance_of_rain" to rainChance,
                "daily_will_it_snow" to 0, "daily_chance_of_snow" to 0, "condition" to cond(condition),
            ),
            "hour" to hours,
        )
    }

    /**
     * Always the day icon set, even for night hours, unlike weatherapi.com's icons.
     */
    private fun cond(c: Triple<Int, String, Boolean>) =
        mapOf("text" to c.second, "icon" to "//cdn.weatherapi.com/weather/64x64/day/${c.first}.png", "code" to c.first)

    private fun f(c: Double) = round1(c * 9 / 5 + 32)
    private fun round1(v: Double) = Math.round(v * 10) / 10.0

    private companion object {
        /** weatherapi.com condition codes, with whether it rains */
        val CONDITIONS = listOf(
            Triple(1000, "Sunny", false), Triple(1003, "Partly cloudy", false), Triple(1006, "Cloudy", false),
            Triple(1063, "Patchy rain possible", true), Triple(1183, "Light rain", true),
            Triple(1195, "Heavy rain", true), Triple(1087, "Thundery outbreaks possible", true),
        )
    }
}
