/*
 * Converts LocationDto to and from a JSON object with the keys name, region and country, using one
 * nullable String adapter for all three. Reading matches each key against a prebuilt options table
 * and skips unknown keys. Any field that is absent or null is left as null. Writing always emits
 * all three keys in a fixed order.
 */
package com.talvarex.dev.androidtwelvewidgets.data.weather.dto.weather_api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LocationDtoJsonAdapter(moshi: Moshi) : JsonAdapter<LocationDto>() {
    /**
     * Indices 0, 1 and 2 here must stay in step with the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "region", "country")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "name")

    override fun fromJson(reader: JsonReader): LocationDto {
        var name: String? = null
        var region: String? = null
        var country: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader)
                1 -> region = stringAdapter.fromJson(reader)
                2 -> country = stringAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 without consuming the unknown key, so both the key and
                    // its value must be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LocationDto(
            name = name,
            region = region,
            country = country
        )
    }

    override fun toJson(writer: JsonWriter, value: LocationDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("region")
        stringAdapter.toJson(writer, value.region)
        writer.name("country")
        stringAdapter.toJson(writer, value.country)
        writer.endObject()
    }

    /**
     * 33 is the exact length of the result: 21 for the prefix, 11 for LocationDto and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("LocationDto").append(')')
    }
}
