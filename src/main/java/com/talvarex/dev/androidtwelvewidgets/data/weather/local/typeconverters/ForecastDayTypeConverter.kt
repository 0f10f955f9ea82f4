/*
 * Converts a list of ForecastDay to one JSON string and back so Room can keep the list in a single
 * column, using the shared listToJson and listFromJson helpers.
 */
package com.talvarex.dev.androidtwelvewidgets.data.weather.local.typeconverters

import androidx.room.TypeConverter
import com.talvarex.dev.androidtwelvewidgets.domain.model.ForecastDay
import com.talvarex.dev.androidtwelvewidgets.utils.listFromJson
import com.talvarex.dev.androidtwelvewidgets.utils.listToJson

class ForecastDayTypeConverter {

    @TypeConverter
    fun fromString(value: String?): List<ForecastDay> {
        // A null column reads as an empty list, so callers never get a nullable list.
        return if (value == null) emptyList() else listFromJson(value, ForecastDay::class.java)
    }

    @TypeConverter
    fun toString(data: List<ForecastDay>): String {
        return listToJson(data, ForecastDay::class.java)
    }

}
