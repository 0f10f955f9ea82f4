/*
 * Reads and writes ConditionDto as a JSON object with the keys text, icon and code, passing each
 * value to an adapter taken from the Moshi instance it is built with. fromJson walks the object's
 * names once, keeping the last value seen for a repeated key, and builds the DTO after the object
 * closes. toJson writes all three keys in a fixed order.
 */
package com.talvarex.dev.androidtwelvewidgets.data.weather.dto.weather_api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConditionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ConditionDto>() {
    /**
     * Index order must match the when branches in fromJson: 0 is text, 1 is icon and 2 is code.
     * selectName returns -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "icon", "code")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "text")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "code")

    override fun fromJson(reader: JsonReader): ConditionDto {
        var text: String? = null
        var icon: String? = null
        var code: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> text = nullableStringAdapter.fromJson(reader)
                1 -> icon = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for code fails here. An absent code is caught later, when
                // the DTO is built.
                2 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                        "code", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ConditionDto(
                text = text,
                icon = icon,
                code = code ?: throw Util.missingProperty("code", "code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConditionDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.endObject()
    }

    /**
     * Capacity 34 is the exact length of GeneratedJsonAdapter(ConditionDto): 21 + 12 + 1
     * characters.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ConditionDto").append(')')
    }
}
