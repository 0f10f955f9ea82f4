/*
 * Reads and writes ForecastDto as a JSON object with the single key "forecastday", and hands the
 * list itself to the List<ForecastDayDto> adapter obtained from Moshi. fromJson records in a bit
 * mask whether the key appeared. If it did, the normal constructor is called. If not, a reflected
 * Kotlin default-arguments constructor is looked up once, cached, and given the mask so that the
 * empty-list default applies.
 */
package com.talvarex.dev.androidtwelvewidgets.data.weather.dto.weather_api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ForecastDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ForecastDto>() {
    /**
     * Cached default-arguments constructor; it stays null until the first object without
     * "forecastday" is read.
     */
    @Volatile
    private var constructorRef: Constructor<ForecastDto>? = null
    private val options = JsonReader.Options.of("forecastday")
    private val forecastDayAdapter = moshi.adapter<List<ForecastDayDto>>(
        Types.newParameterizedType(List::class.java, ForecastDayDto::class.java),
        setOf(),
        "forecastDay"
    )

    override fun toString(): String =
        buildString(33) {
            append("GeneratedJsonAdapter(").append("ForecastDto").append(')')
        }

    override fun fromJson(reader: JsonReader): ForecastDto {
        reader.beginObject()
        var forecastDay: List<ForecastDayDto>? = null
        // All bits set means every defaultable parameter is still missing; bit 0 stands for
        // forecastDay.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    forecastDay = forecastDayAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "forecastDay", "forecastday", reader
                    )
                    // Clears bit 0: -1 and -2 gives -2.
                    mask0 = mask0 and -2
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means forecastday was read, so the non-null assertion below holds.
        return if (mask0 == -2) {
            ForecastDto(
                forecastDay = forecastDay!!
            )
        } else {
            // The key was absent, so the mask stays -1 with bit 0 set, and the constructor puts
            // emptyList() in place of the null passed in.
            val localConstructor: Constructor<ForecastDto>? = this.constructorRef
            if (localConstructor === null) {
                val localTmpConstructor = ForecastDto::class.java.getDeclaredConstructor(
                    List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localTmpConstructor
                localTmpConstructor
            } else {
                localConstructor
            }.newInstance(
                forecastDay,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ForecastDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("forecastday")
        forecastDayAdapter.toJson(writer, value_.forecastDay)
        writer.endObject()
    }
}
