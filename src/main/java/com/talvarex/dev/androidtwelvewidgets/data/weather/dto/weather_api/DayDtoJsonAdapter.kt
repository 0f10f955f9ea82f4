/*
 * Converts between a JSON object and DayDto through Moshi's streaming reader and writer. fromJson
 * matches each key against the options table and hands its value to one of three shared adapters.
 * It collects the results in local variables and checks the required ones only when the object has
 * closed. toJson writes the same nine keys back in a fixed order.
 */
package com.talvarex.dev.androidtwelvewidgets.data.weather.dto.weather_api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DayDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DayDto>() {
    /**
     * selectName returns a matching name's index in this list, so 0 is maxtemp_c and 8 is
     * condition; reordering or inserting a key shifts every branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("maxtemp_c",
        "maxtemp_f", "mintemp_c", "mintemp_f", "daily_will_it_rain", "daily_chance_of_rain",
        "daily_will_it_snow", "daily_chance_of_snow", "condition")

    /**
     * One Double adapter serves all four temperature fields, and the Int adapter below serves all
     * four rain and snow fields.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
        emptySet(), "maxTempC")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "willItRain")

    private val conditionAdapter: JsonAdapter<ConditionDto> =
        moshi.adapter(ConditionDto::class.java, emptySet(), "condition")

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): DayDto {
        var maxTempC: Double? = null
        var maxTempF: Double? = null
        var minTempC: Double? = null
        var minTempF: Double? = null
        // These start at 0, the same default DayDto declares, so an object without
        // daily_chance_of_rain still decodes with chanceOfRain = 0.
        var willItRain = 0
        var chanceOfRain = 0
        var willItSnow = 0
        var chanceOfSnow = 0
        var condition: ConditionDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched key gives -1, and both the name and its value, including nested
                    // objects, are skipped so the reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws at once, even for the integer fields that have a
                // default, and a repeated key simply overwrites the earlier value.
                0 -> maxTempC = doubleAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("maxTempC", "maxtemp_c", reader)
                1 -> maxTempF = doubleAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("maxTempF", "maxtemp_f", reader)
                2 -> minTempC = doubleAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("minTempC", "mintemp_c", reader)
                3 -> minTempF = doubleAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("minTempF", "mintemp_f", reader)
                4 -> willItRain = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("willItRain", "daily_will_it_rain", reader)
                5 -> chanceOfRain = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("chanceOfRain", "daily_chance_of_rain", reader)
                6 -> willItSnow = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("willItSnow", "daily_will_it_snow", reader)
                7 -> chanceOfSnow = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("chanceOfSnow", "daily_chance_of_snow", reader)
                8 -> condition = conditionAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("condition", "condition", reader)
            }
        }
        reader.endObject()
        // A temperature or condition still null here means its key never appeared, so
        // missingProperty throws; an object lacking mintemp_f fails naming minTempF and mintemp_f.
        return DayDto(
            maxTempC = maxTempC ?: throw Util.missingProperty("maxTempC", "maxtemp_c", reader),
            maxTempF = maxTempF ?: throw Util.missingProperty("maxTempF", "maxtemp_f", reader),
            minTempC = minTempC ?: throw Util.missingProperty("minTempC", "mintemp_c", reader),
            minTempF = minTempF ?: throw Util.missingProperty("minTempF", "mintemp_f", reader),
            willItRain = willItRain,
            chanceOfRain = chanceOfRain,
            willItSnow = willItSnow,
            chanceOfSnow = chanceOfSnow,
            condition = condition ?: throw Util.missingProperty("condition", "condition", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DayDto?) {
        // Null is rejected rather than written as JSON null; nullSafe() wraps the adapter to allow
        // it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The names written here are the same JSON names fromJson matches in options.
        writer.beginObject()
        writer.name("maxtemp_c")
        doubleAdapter.toJson(writer, value.maxTempC)
        writer.name("maxtemp_f")
        doubleAdapter.toJson(writer, value.maxTempF)
        writer.name("mintemp_c")
        doubleAdapter.toJson(writer, value.minTempC)
        writer.name("mintemp_f")
        doubleAdapter.toJson(writer, value.minTempF)
        writer.name("daily_will_it_rain")
        intAdapter.toJson(writer, value.willItRain)
        writer.name("daily_chance_of_rain")
        intAdapter.toJson(writer, value.chanceOfRain)
        writer.name("daily_will_it_snow")
        intAdapter.toJson(writer, value.willItSnow)
        writer.name("daily_chance_of_snow")
        intAdapter.toJson(writer, value.chanceOfSnow)
        writer.name("condition")
        conditionAdapter.toJson(writer, value.condition)
        writer.endObject()
    }

    /**
     * The capacity 28 is the exact length of GeneratedJsonAdapter(DayDto).
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("DayDto")
        append(')')
    }
}
