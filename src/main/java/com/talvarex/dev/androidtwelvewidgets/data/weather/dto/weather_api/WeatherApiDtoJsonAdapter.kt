/*
 * Reads and writes WeatherApiDto as a JSON object, handing the location, current and forecast
 * values to the nested types' own adapters obtained from Moshi. Unlike the location adapter, this
 * one treats every property as required. A JSON null fails at once while its key is being read,
 * but an absent key fails only after the whole object has been consumed. Unknown keys are skipped,
 * and writing always emits the three keys in a fixed order.
 */
package com.talvarex.dev.androidtwelvewidgets.data.weather.dto.weather_api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class WeatherApiDtoJsonAdapter(moshi: Moshi) : JsonAdapter<WeatherApiDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("location", "current",
        "forecast")

    private val locationDtoAdapter: JsonAdapter<LocationDto> = moshi.adapter(LocationDto::class.java,
        emptySet(), "location")

    private val currentDtoAdapter: JsonAdapter<CurrentDto> = moshi.adapter(CurrentDto::class.java,
        emptySet(), "current")

    private val forecastDtoAdapter: JsonAdapter<ForecastDto> =
        moshi.adapter(ForecastDto::class.java, emptySet(), "forecast")

    override fun fromJson(reader: JsonReader): WeatherApiDto {
        var location: LocationDto? = null
        var current: CurrentDto? = null
        var forecast: ForecastDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The last occurrence of a repeated key wins and replaces any earlier value.
            when (reader.selectName(options)) {
                // A null from the nested adapter means the JSON value was null, which this
                // non-null property rejects.
                0 -> location = locationDtoAdapter.fromJson(reader) ?: throw unexpectedNull("location",
                        "location", reader)
                1 -> current = currentDtoAdapter.fromJson(reader) ?: throw unexpectedNull("current",
                        "current", reader)
                2 -> forecast = forecastDtoAdapter.fromJson(reader) ?: throw unexpectedNull("forecast",
                        "forecast", reader)
                -1 -> {
                    // selectName leaves an unknown key unconsumed, so both the key and its value
                    // are skipped here.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run after endObject, so a key anywhere in the object counts; the first
        // missing one, in the order location, current, forecast, is the one reported.
        if (location == null) {
            throw missingProperty("location", "location", reader)
        }
        if (current == null) {
            throw missingProperty("current", "current", reader)
        }
        if (forecast == null) {
            throw missingProperty("forecast", "forecast", reader)
        }
        return WeatherApiDto(
            location = location,
            current = current,
            forecast = forecast
        )
    }

    override fun toJson(writer: JsonWriter, value: WeatherApiDto?) {
        // Callers that need to write a null must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("location")
        locationDtoAdapter.toJson(writer, value.location)
        writer.name("current")
        currentDtoAdapter.toJson(writer, value.current)
        writer.name("forecast")
        forecastDtoAdapter.toJson(writer, value.forecast)
        writer.endObject()
    }

    /**
     * 35 is the exact length of the result: 21 for the prefix, 13 for WeatherApiDto and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("WeatherApiDto").append(')')
    }
}
