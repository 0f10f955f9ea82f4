/*
 * Converts ForecastDay to and from JSON objects for Moshi. Reading walks the object once and
 * matches each key against a fixed name table by index. Each value goes to a per-type child
 * adapter, and a bitmask records which defaulted properties were seen. It then calls the primary
 * constructor directly or, when any default is needed, the Kotlin defaults constructor found by
 * reflection and cached. The key table, branch indexes, mask bits and constructor parameter order
 * must all agree with the ForecastDay declaration.
 */
package com.talvarex.dev.androidtwelvewidgets.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class ForecastDayJsonAdapter(moshi: Moshi) : JsonAdapter<ForecastDay>() {
    /**
     * Key order fixes the indexes that selectName returns, and each branch in fromJson matches one
     * index, so reordering or inserting a name shifts every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "timestamp",
        "minTemperatureC",
        "minTemperatureF",
        "maxTemperatureC",
        "maxTemperatureF",
        "condition",
        "precipitation",
        "willItRain",
        "willItSnow",
        "icon",
        "hourly",
    )

    private val timestampAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "timestamp")

    // Shared by all four temperature properties
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "minTemperatureC")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "condition")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "precipitation")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "willItRain")

    private val weatherIconAdapter: JsonAdapter<WeatherIcon> = moshi.adapter(WeatherIcon::class.java, emptySet(), "icon")

    /**
     * The list adapter is resolved from a parameterized List of ForecastHour when this adapter is
     * created, so ForecastHour must itself be readable by the same Moshi instance.
     */
    private val hourlyAdapter: JsonAdapter<List<ForecastHour>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java, ForecastHour::class.java
        ), emptySet(), "hourly"
    )

    /**
     * Holds the reflective defaults constructor after first use; volatile makes a stored value
     * visible to other threads, and concurrent first calls merely look it up more than once.
     */
    @Volatile
    private var constructorCache: Constructor<ForecastDay>? = null

    /**
     * Throws on an explicit JSON null for any property and on an absent property that has no
     * default.
     */
    override fun fromJson(reader: JsonReader): ForecastDay? {
        var timestamp: Long? = null
        var minTemperatureC: Double? = null
        var minTemperatureF: Double? = null
        var maxTemperatureC: Double? = null
        var maxTemperatureF: Double? = null
        var condition: String? = null
        var precipitation: Int? = null
        // These starting values are only passed on when the key is absent, and then the still-set
        // mask bit makes the defaults constructor substitute the declared default.
        var willItRain: Boolean? = false
        var willItSnow: Boolean? = false
        var icon: WeatherIcon? = null
        var hourly: List<ForecastHour>? = null

        // A cleared bit marks a property with a default value that was present in the JSON
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Index -1 means the key is not in the table, so the name and its whole value,
                    // nested or not, are consumed to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    timestamp = timestampAdapter.fromJson(reader) ?: throw unexpectedNull("timestamp", "timestamp", reader)
                }

                1 -> {
                    minTemperatureC = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("minTemperatureC", "minTemperatureC", reader)
                }

                2 -> {
                    minTemperatureF = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("minTemperatureF", "minTemperatureF", reader)
                }

                3 -> {
                    maxTemperatureC = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("maxTemperatureC", "maxTemperatureC", reader)
                }

                4 -> {
                    maxTemperatureF = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("maxTemperatureF", "maxTemperatureF", reader)
                }

                5 -> {
                    condition = stringAdapter.fromJson(reader) ?: throw unexpectedNull("condition", "condition", reader)
                }

                6 -> {
                    precipitation = intAdapter.fromJson(reader) ?: throw unexpectedNull("precipitation", "precipitation", reader)
                }

                7 -> {
                    willItRain = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("willItRain", "willItRain", reader)
                    // Bit 7 (0x80) matches willItRain's parameter position; only the three
                    // defaulted properties, at positions 7, 8 and 10, ever clear a bit.
                    mask = mask and 0x80.inv()
                }

                8 -> {
                    willItSnow = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("willItSnow", "willItSnow", reader)
                    mask = mask and 0x100.inv()
                }

                9 -> {
                    icon = weatherIconAdapter.fromJson(reader) ?: throw unexpectedNull("icon", "icon", reader)
                }

                10 -> {
                    hourly = hourlyAdapter.fromJson(reader) ?: throw unexpectedNull("hourly", "hourly", reader)
                    mask = mask and 0x400.inv()
                }
            }
        }

        reader.endObject()

        // 0xFFFFFA7F is -1 with bits 0x80, 0x100 and 0x400 cleared, meaning all three defaulted
        // keys were present, so the primary constructor is called without reflection. The casts
        // hold because each bit is cleared only after a non-null value is stored. For example,
        // JSON missing only hourly leaves mask 0xFFFFFE7F and takes the other branch.
        return if (mask == 0xFFFFFA7F.toInt()) {
            ForecastDay(
                timestamp ?: throw missingProperty("timestamp", "timestamp", reader),
                minTemperatureC ?: throw missingProperty("minTemperatureC", "minTemperatureC", reader),
                minTemperatureF ?: throw missingProperty("minTemperatureF", "minTemperatureF", reader),
                maxTemperatureC ?: throw missingProperty("maxTemperatureC", "maxTemperatureC", reader),
                maxTemperatureF ?: throw missingProperty("maxTemperatureF", "maxTemperatureF", reader),
                condition ?: throw missingProperty("condition", "condition", reader),
                precipitation ?: throw missingProperty("precipitation", "precipitation", reader),
                willItRain as Boolean,
                willItSnow as Boolean,
                icon ?: throw missingProperty("icon", "icon", reader),
                hourly as MutableList<ForecastHour>,
            )
        } else {
            // The defaults constructor takes the eleven properties, then an Int mask and a marker
            // parameter. Each defaulted parameter whose mask bit is set gets its declared default,
            // so a missing hourly becomes an empty list even though null is passed.
            val localConstructor: Constructor<ForecastDay> = constructorCache ?: ForecastDay::class.java.getDeclaredConstructor(
                Long::class.java,
                Double::class.java,
                Double::class.java,
                Double::class.java,
                Double::class.java,
                String::class.java,
                Int::class.java,
                Boolean::class.java,
                Boolean::class.java,
                WeatherIcon::class.java,
                MutableList::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also {
                constructorCache = it
            }

            // Required properties are checked while building the arguments, so a missing one
            // throws before reflection runs; null fills the trailing marker slot.
            localConstructor.newInstance(
                timestamp ?: throw missingProperty("timestamp", "timestamp", reader),
                minTemperatureC ?: throw missingProperty("minTemperatureC", "minTemperatureC", reader),
                minTemperatureF ?: throw missingProperty("minTemperatureF", "minTemperatureF", reader),
                maxTemperatureC ?: throw missingProperty("maxTemperatureC", "maxTemperatureC", reader),
                maxTemperatureF ?: throw missingProperty("maxTemperatureF", "maxTemperatureF", reader),
                condition ?: throw missingProperty("condition", "condition", reader),
                precipitation ?: throw missingProperty("precipitation", "precipitation", reader),
                willItRain,
                willItSnow,
                icon ?: throw missingProperty("icon", "icon", reader),
                hourly,
                mask,
                null
            )
        }
    }

    /**
     * Rejects a null value itself, so nullable output needs nullSafe(). Every property is written,
     * defaults included, so output read back through fromJson takes the direct-constructor branch.
     */
    override fun toJson(writer: JsonWriter, value: ForecastDay?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("timestamp")
        timestampAdapter.toJson(writer, value.timestamp)

        writer.name("minTemperatureC")
        doubleAdapter.toJson(writer, value.minTemperatureC)

        writer.name("minTemperatureF")
        doubleAdapter.toJson(writer, value.minTemperatureF)

        writer.name("maxTemperatureC")
        doubleAdapter.toJson(writer, value.maxTemperatureC)

        writer.name("maxTemperatureF")
        doubleAdapter.toJson(writer, value.maxTemperatureF)

        writer.name("condition")
        stringAdapter.toJson(writer, value.condition)

        writer.name("precipitation")
        intAdapter.toJson(writer, value.precipitation)

        writer.name("willItRain")
        booleanAdapter.toJson(writer, value.willItRain)

        writer.name("willItSnow")
        booleanAdapter.toJson(writer, value.willItSnow)

        writer.name("icon")
        weatherIconAdapter.toJson(writer, value.icon)

        writer.name("hourly")
        hourlyAdapter.toJson(writer, value.hourly)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ForecastDay)"
    }
}
