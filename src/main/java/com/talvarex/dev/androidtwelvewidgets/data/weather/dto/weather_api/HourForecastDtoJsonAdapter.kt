/*
 * Converts HourForecastDto to and from JSON, matching keys by their position in a fixed options
 * list. fromJson reads each known key into a local, throws on an explicit JSON null and skips
 * unknown keys. The required fields (time, both temperatures and condition) are checked after the
 * object closes. Each defaultable field clears its own bit in a mask, and that mask decides
 * between the plain constructor and a cached reflected default-arguments constructor. toJson
 * always writes all eleven keys.
 */
package com.talvarex.dev.androidtwelvewidgets.data.weather.dto.weather_api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HourForecastDtoJsonAdapter(moshi: Moshi) : JsonAdapter<HourForecastDto>() {
    @Volatile
    private var constructorRef: Constructor<HourForecastDto>? = null
    /**
     * Order matters: selectName returns the index of the matched key in this list, and the when
     * branches in fromJson use those same indices.
     */
    private val options = JsonReader.Options.of(
        "time_epoch", "temp_c", "temp_f", "is_day",
        "daily_will_it_rain", "daily_chance_of_rain",
        "daily_will_it_snow", "daily_chance_of_snow",
        "condition", "wind_kph", "feelslike_c",
    )
    private val timeEpochAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java, setOf(), "timeEpoch"
    )
    /**
     * One adapter serves all four Double fields: tempC, tempF, windKph and feelsLikeC.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java, setOf(), "tempC"
    )
    /**
     * Serves all five Int fields, from isDay to chanceOfSnow.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, setOf(), "isDay"
    )
    private val conditionAdapter: JsonAdapter<ConditionDto> = moshi.adapter(
        ConditionDto::class.java, setOf(), "condition"
    )

    override fun toString(): String =
        buildString(37) {
            append("GeneratedJsonAdapter(").append("HourForecastDto").append(')')
        }

    override fun fromJson(reader: JsonReader): HourForecastDto {
        reader.beginObject()
        var timeEpoch: Long? = null
        var tempC: Double? = null
        var tempF: Double? = null
        // These are placeholders. If is_day is absent, this 0 is passed but ignored, because its
        // mask bit stays set and the constructor uses the declared default of 1.
        var isDay = 0
        var willItRain = 0
        var chanceOfRain = 0
        var willItSnow = 0
        var chanceOfSnow = 0
        var condition: ConditionDto? = null
        var windKph = 0.0
        var feelsLikeC = 0.0
        // Bit n matches constructor parameter n; only the defaultable parameters (3 to 7, 9 and
        // 10) are ever cleared.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Required fields touch no mask bit: an explicit null throws here, while a missing
                // key is caught after endObject.
                0 -> timeEpoch = timeEpochAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "timeEpoch", "time_epoch", reader
                )
                1 -> tempC = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "tempC", "temp_c", reader
                )
                2 -> tempF = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "tempF", "temp_f", reader
                )
                3 -> {
                    isDay = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isDay", "is_day", reader
                    )
                    // Clears bit 3, the isDay parameter.
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    willItRain = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "willItRain", "daily_will_it_rain", reader
                    )
                    // Bit 4; chanceOfRain, willItSnow and chanceOfSnow below use bits 5, 6 and 7.
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    chanceOfRain = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "chanceOfRain", "daily_chance_of_rain", reader
                    )
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    willItSnow = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "willItSnow", "daily_will_it_snow", reader
                    )
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    chanceOfSnow = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "chanceOfSnow", "daily_chance_of_snow", reader
                    )
                    mask0 = mask0 and 0x80.inv()
                }
                // condition is parameter 8 and is required, so bit 8 is never cleared.
                8 -> condition = conditionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "condition", "condition", reader
                )
                9 -> {
                    windKph = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "windKph", "wind_kph", reader
                    )
                    // Bits 9 and 10 cover windKph and feelsLikeC.
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    feelsLikeC = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "feelsLikeC", "feelslike_c", reader
                    )
                    mask0 = mask0 and 0x400.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1785 is -1 with bits 3 to 7, 9 and 10 cleared (8+16+32+64+128+512+1024 = 1784). It
        // means every defaultable key was present, so the ordinary constructor is enough.
        return if (mask0 == -1785) {
            HourForecastDto(
                timeEpoch = timeEpoch ?: throw Util.missingProperty("timeEpoch", "time_epoch", reader),
                tempC = tempC ?: throw Util.missingProperty("tempC", "temp_c", reader),
                tempF = tempF ?: throw Util.missingProperty("tempF", "temp_f", reader),
                isDay = isDay,
                willItRain = willItRain,
                chanceOfRain = chanceOfRain,
                willItSnow = willItSnow,
                chanceOfSnow = chanceOfSnow,
                condition = condition ?: throw Util.missingProperty("condition", "condition", reader),
                windKph = windKph,
                feelsLikeC = feelsLikeC
            )
        } else {
            // At least one defaultable key was missing. If only is_day was absent, the mask is
            // -1785 + 8 = -1777, so the constructor takes isDay's default while keeping every
            // value that was read.
            val localConstructor: Constructor<HourForecastDto>? = this.constructorRef
            if (localConstructor === null) {
                // The signature is the eleven properties in declaration order, then the Int mask,
                // then the marker type Kotlin adds to default-arguments constructors.
                val localTmpConstructor = HourForecastDto::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    ConditionDto::class.java,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localTmpConstructor
                localTmpConstructor
            } else {
                localConstructor
            }.newInstance(
                timeEpoch ?: throw Util.missingProperty("timeEpoch", "time_epoch", reader),
                tempC ?: throw Util.missingProperty("tempC", "temp_c", reader),
                tempF ?: throw Util.missingProperty("tempF", "temp_f", reader),
                isDay,
                willItRain,
                chanceOfRain,
                willItSnow,
                chanceOfSnow,
                condition ?: throw Util.missingProperty("condition", "condition", reader),
                windKph,
                feelsLikeC,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: HourForecastDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on each call, including fields that still hold their defaults, in
        // the same order as the options list.
        writer.beginObject()
        writer.name("time_epoch")
        timeEpochAdapter.toJson(writer, value_.timeEpoch)
        writer.name("temp_c")
        doubleAdapter.toJson(writer, value_.tempC)
        writer.name("temp_f")
        doubleAdapter.toJson(writer, value_.tempF)
        writer.name("is_day")
        intAdapter.toJson(writer, value_.isDay)
        writer.name("daily_will_it_rain")
        intAdapter.toJson(writer, value_.willItRain)
        writer.name("daily_chance_of_rain")
        intAdapter.toJson(writer, value_.chanceOfRain)
        writer.name("daily_will_it_snow")
        intAdapter.toJson(writer, value_.willItSnow)
        writer.name("daily_chance_of_snow")
        intAdapter.toJson(writer, value_.chanceOfSnow)
        writer.name("condition")
        conditionAdapter.toJson(writer, value_.condition)
        writer.name("wind_kph")
        doubleAdapter.toJson(writer, value_.windKph)
        writer.name("feelslike_c")
        doubleAdapter.toJson(writer, value_.feelsLikeC)
        writer.endObject()
    }
}
