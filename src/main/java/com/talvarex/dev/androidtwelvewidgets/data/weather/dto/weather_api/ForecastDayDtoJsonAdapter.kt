/*
 * Reads and writes ForecastDayDto with Moshi's streaming API, in the same pattern as the DayDto
 * adapter. Keys are matched by index, and the nested values go to adapters for Long, DayDto and
 * List<HourForecastDto>. The results gather in nullable locals and are checked only after the
 * object ends, since all three fields are required. dateEpoch is kept exactly as read; the choice
 * between seconds and milliseconds happens later in toModel.
 */
package com.talvarex.dev.androidtwelvewidgets.data.weather.dto.weather_api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ForecastDayDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ForecastDayDto>() {
    /**
     * Index 0 is date_epoch, 1 is day and 2 is hour, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date_epoch", "day", "hour")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "dateEpoch")

    private val dayDtoAdapter: JsonAdapter<DayDto> = moshi.adapter(DayDto::class.java, emptySet(),
        "day")

    /**
     * newParameterizedType keeps the element type, so Moshi returns an adapter that decodes each
     * array item as HourForecastDto rather than as an untyped list.
     */
    private val listOfHourForecastDtoAdapter: JsonAdapter<List<HourForecastDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, HourForecastDto::class.java),
            emptySet(), "hour")

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): ForecastDayDto {
        var dateEpoch: Long? = null
        var day: DayDto? = null
        var hour: List<HourForecastDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched key is skipped together with its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> dateEpoch = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("dateEpoch", "date_epoch", reader)
                1 -> day = dayDtoAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("day", "day", reader)
                2 -> hour = listOfHourForecastDtoAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("hour", "hour", reader)
            }
        }
        reader.endObject()
        // A key never seen leaves its local null and missingProperty throws, because no field has
        // a default; even an empty hour array must be present.
        return ForecastDayDto(
            dateEpoch = dateEpoch ?: throw Util.missingProperty("dateEpoch", "date_epoch",
                reader),
            day = day ?: throw Util.missingProperty("day", "day", reader),
            hour = hour ?: throw Util.missingProperty("hour", "hour", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ForecastDayDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date_epoch")
        longAdapter.toJson(writer, value.dateEpoch)
        writer.name("day")
        dayDtoAdapter.toJson(writer, value.day)
        writer.name("hour")
        listOfHourForecastDtoAdapter.toJson(writer, value.hour)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ForecastDayDto")
        append(')')
    }
}
