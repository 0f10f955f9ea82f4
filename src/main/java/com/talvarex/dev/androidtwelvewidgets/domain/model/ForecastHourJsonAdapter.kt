/*
 * Converts ForecastHour to and from JSON for Moshi. fromJson reads keys in any order and matches
 * them against a fixed name table. Per-type adapters decode the values, and a bit mask records
 * which defaulted fields appeared. If all four defaulted fields were present, it calls the normal
 * constructor. Otherwise it calls the Kotlin synthetic defaults constructor, looked up once by
 * reflection and cached. toJson always writes all ten keys in declaration order.
 */
package com.talvarex.dev.androidtwelvewidgets.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ForecastHourJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ForecastHour>() {
    /**
     * The position of each name here is the index that selectName returns, and fromJson's when
     * branches depend on it. Reordering this list without renumbering those branches would assign
     * values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timestamp",
        "temperatureC",
        "temperatureF",
        "condition",
        "precipitation",
        "willItRain",
        "willItSnow",
        "icon",
        "windSpeedKph",
        "feelsLikeC")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "timestamp")

    /**
     * One adapter serves all four Double fields. The name given here only labels the lookup.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "temperatureC")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "condition")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "precipitation")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "willItRain")

    private val weatherIconAdapter: JsonAdapter<WeatherIcon> =
        moshi.adapter(WeatherIcon::class.java, emptySet(), "icon")

    /**
     * Filled on the first fromJson call that needs defaults. Concurrent first calls may each do
     * the lookup, and the later write is the one kept.
     */
    @Volatile
    private var constructorRef: Constructor<ForecastHour>? = null

    override fun fromJson(reader: JsonReader): ForecastHour {
        var timestamp: Long? = null
        var temperatureC: Double? = null
        var temperatureF: Double? = null
        var condition: String? = null
        var precipitation: Int? = null
        // Defaulted fields start at the same values the data class declares, so the direct
        // constructor path can use them as they are.
        var willItRain: Boolean? = false
        var willItSnow: Boolean? = false
        var icon: WeatherIcon? = null
        var windSpeedKph: Double? = 0.0
        var feelsLikeC: Double? = 0.0
        // Every bit starts set. Each bit whose position equals a constructor parameter index means
        // "use the default" to the synthetic constructor. A bit is cleared when its field is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the field's index in options, or -1 for an unknown key.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value of an unknown key must also be consumed, or the next
                    // hasNext/selectName would land on that value instead of the next name.
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here with unexpectedNull. An absent key instead
                    // fails later with missingProperty.
                    timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
                        "timestamp", reader)
                }
                1 -> {
                    temperatureC = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("temperatureC",
                        "temperatureC", reader)
                }
                2 -> {
                    temperatureF = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("temperatureF",
                        "temperatureF", reader)
                }
                3 -> {
                    condition = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("condition",
                        "condition", reader)
                }
                4 -> {
                    precipitation = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("precipitation",
                        "precipitation", reader)
                }
                5 -> {
                    willItRain = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("willItRain",
                        "willItRain", reader)
                    // 0x20 is bit 5, which is the index of willItRain among the constructor
                    // parameters.
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    willItSnow = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("willItSnow",
                        "willItSnow", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    icon = weatherIconAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon",
                        "icon", reader)
                }
                8 -> {
                    windSpeedKph = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("windSpeedKph",
                        "windSpeedKph", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    feelsLikeC = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feelsLikeC",
                        "feelsLikeC", reader)
                    mask0 = mask0 and 0x200.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffc9f is -1 with bits 0x20, 0x40, 0x100 and 0x200 cleared, so it matches only when
        // all four defaulted keys were read. Example: if feelsLikeC is absent, mask0 ends as
        // 0xfffffe9f, which fails this test, and the synthetic constructor applies the default
        // 0.0.
        if (mask0 == 0xfffffc9f.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ForecastHour(
                timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp",
                    reader),
                temperatureC = temperatureC ?: throw Util.missingProperty("temperatureC",
                    "temperatureC", reader),
                temperatureF = temperatureF ?: throw Util.missingProperty("temperatureF",
                    "temperatureF", reader),
                condition = condition ?: throw Util.missingProperty("condition", "condition",
                    reader),
                precipitation = precipitation ?: throw Util.missingProperty("precipitation",
                    "precipitation", reader),
                willItRain = willItRain!!,
                willItSnow = willItSnow!!,
                icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
                windSpeedKph = windSpeedKph!!,
                feelsLikeC = feelsLikeC!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor that applies the default values
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    ForecastHour::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                        Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                        String::class.java, Int::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                        WeatherIcon::class.java, Double::class.javaPrimitiveType,
                        Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // Cached so that reflection runs once per adapter instance.
                        this.constructorRef = it
                    }
            // The arguments are the ten field values, then mask0, then null for the marker
            // parameter. Values passed for defaulted fields are ignored wherever their mask bit is
            // still set. Missing required fields throw before the call is made.
            return localConstructor.newInstance(
                 timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
                 temperatureC ?: throw Util.missingProperty("temperatureC", "temperatureC",
                    reader),
                 temperatureF ?: throw Util.missingProperty("temperatureF", "temperatureF",
                    reader),
                 condition ?: throw Util.missingProperty("condition", "condition", reader),
                 precipitation ?: throw Util.missingProperty("precipitation", "precipitation",
                    reader),
                 willItRain,
                 willItSnow,
                 icon ?: throw Util.missingProperty("icon", "icon", reader),
                 windSpeedKph,
                 feelsLikeC,
                mask0,
                 null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ForecastHour?) {
        // This adapter does not accept null. A nullable ForecastHour needs nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Default-valued fields are written as well, so the output always carries every key and
        // reads back with mask0 fully cleared for those four bits.
        writer.beginObject()
        writer.name("timestamp")
        longAdapter.toJson(writer, value.timestamp)
        writer.name("temperatureC")
        doubleAdapter.toJson(writer, value.temperatureC)
        writer.name("temperatureF")
        doubleAdapter.toJson(writer, value.temperatureF)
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
        writer.name("windSpeedKph")
        doubleAdapter.toJson(writer, value.windSpeedKph)
        writer.name("feelsLikeC")
        doubleAdapter.toJson(writer, value.feelsLikeC)
        writer.endObject()
    }

    /**
     * 34 is the initial builder capacity, enough for the fixed text appended below.
     */
    override fun toString(): String = buildString (34) {
            append("GeneratedJsonAdapter(").append("ForecastHour").append(')')
        }
}
