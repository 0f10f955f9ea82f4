/*
 * Converts CurrentDto to and from a JSON object, using per-type adapters from the given Moshi and
 * the ConditionDto adapter for the nested condition object. fromJson collects values into locals
 * and tracks in a bit mask which defaulted properties were absent. It then picks between the plain
 * constructor and the Kotlin defaults-aware constructor found by reflection. The reflected
 * constructor is cached in constructorRef and reused on later calls. toJson writes the seven keys
 * in declaration order.
 */
package com.talvarex.dev.androidtwelvewidgets.data.weather.dto.weather_api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CurrentDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CurrentDto>() {
    /**
     * Positions must line up with the when branches in fromJson. Unlisted keys give -1 and are
     * skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("last_updated_epoch",
            "temp_c", "temp_f", "is_day", "condition", "precip_mm", "precip_in")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "lastUpdatedEpoch")

    /**
     * Shared by all four Double properties.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "tempC")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "isDay")

    private val conditionDtoAdapter: JsonAdapter<ConditionDto> =
            moshi.adapter(ConditionDto::class.java, emptySet(), "condition")

    /**
     * Volatile so that a constructor looked up on one thread is visible to the others. Concurrent
     * first calls may each do the lookup before one result is stored.
     */
    @Volatile
    private var constructorRef: Constructor<CurrentDto>? = null

    override fun fromJson(reader: JsonReader): CurrentDto {
        var lastUpdatedEpoch: Long? = null
        var tempC: Double? = null
        var tempF: Double? = null
        // Placeholder only: if is_day is absent, bit 3 of mask0 stays set and the defaults
        // constructor substitutes 1 for this 0.
        var isDay: Int? = 0
        var condition: ConditionDto? = null
        var precipitationMm = 0.0
        var precipitationIn = 0.0
        // Every bit starts set, meaning "use the default". Reading is_day, precip_mm or precip_in
        // clears bit 3, 5 or 6, which matches that parameter's position in the constructor.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for any key, even a defaulted one, throws here rather than
                    // falling back to the default.
                    lastUpdatedEpoch = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("lastUpdatedEpoch", "last_updated_epoch",
                                    reader)

                }
                1 -> tempC = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tempC",
                        "temp_c", reader)

                2 -> tempF = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tempF",
                        "temp_f", reader)

                3 -> {
                    isDay = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDay",
                            "is_day", reader)

                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    condition = conditionDtoAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("condition", "condition", reader)

                }
                5 -> {
                    precipitationMm = doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("precipitationMm", "precip_mm", reader)

                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    precipitationIn = doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("precipitationIn", "precip_in", reader)

                    mask0 = mask0 and 0x40.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All defaulted properties were present: call the primary constructor directly.
        return if (mask0 == -105) {
            // -105 is -1 with 0x8, 0x20 and 0x40 (104 in total) cleared, so this branch is reached
            // only when all three defaulted keys were read. isDay!! cannot fail, because isDay
            // starts at 0 and is only ever assigned non-null values.
            @Suppress("UNCHECKED_CAST")
            CurrentDto(
                    lastUpdatedEpoch = lastUpdatedEpoch ?: throw Util.missingProperty(
                            "lastUpdatedEpoch", "last_updated_epoch", reader),
                    tempC = tempC ?: throw Util.missingProperty("tempC", "temp_c", reader),
                    tempF = tempF ?: throw Util.missingProperty("tempF", "temp_f", reader),
                    isDay = isDay!!,
                    condition = condition ?: throw Util.missingProperty("condition", "condition",
                            reader),
                    precipitationMm = precipitationMm,
                    precipitationIn = precipitationIn
            )
        } else {
            // The synthetic constructor takes the seven properties, an Int mask and a marker
            // parameter. The reflective lookup runs only while constructorRef is still empty.
            val localConstructor: Constructor<CurrentDto> = this.constructorRef ?:
                    CurrentDto::class.java.getDeclaredConstructor(Long::class.java,
                            Double::class.java, Double::class.java, Int::class.java, ConditionDto::class.java,
                            Double::class.java, Double::class.java, Int::class.java,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: with only is_day missing, mask0 is -1 & ~0x20 & ~0x40 = -97. Bit 3 stays
            // set, so isDay becomes 1 while both precipitation values come from the JSON. The
            // final null fills the marker slot, and missing required keys still throw
            // missingProperty.
            localConstructor.newInstance(
                    lastUpdatedEpoch ?: throw Util.missingProperty("lastUpdatedEpoch",
                            "last_updated_epoch", reader),
                    tempC ?: throw Util.missingProperty("tempC", "temp_c", reader),
                    tempF ?: throw Util.missingProperty("tempF", "temp_f", reader),
                    isDay,
                    condition ?: throw Util.missingProperty("condition", "condition", reader),
                    precipitationMm, precipitationIn,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CurrentDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including those equal to their defaults, so the output has
        // all seven keys.
        writer.beginObject()
        writer.name("last_updated_epoch")
        longAdapter.toJson(writer, value_.lastUpdatedEpoch)
        writer.name("temp_c")
        doubleAdapter.toJson(writer, value_.tempC)
        writer.name("temp_f")
        doubleAdapter.toJson(writer, value_.tempF)
        writer.name("is_day")
        intAdapter.toJson(writer, value_.isDay)
        writer.name("condition")
        conditionDtoAdapter.toJson(writer, value_.condition)
        writer.name("precip_mm")
        doubleAdapter.toJson(writer, value_.precipitationMm)
        writer.name("precip_in")
        doubleAdapter.toJson(writer, value_.precipitationIn)
        writer.endObject()
    }

    /**
     * Capacity 32 matches GeneratedJsonAdapter(CurrentDto): 21 + 10 + 1 characters.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("CurrentDto").append(')')
    }
}
