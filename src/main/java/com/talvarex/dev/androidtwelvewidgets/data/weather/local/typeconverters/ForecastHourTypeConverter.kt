/*
 * Converts a list of ForecastHour to one JSON string and back so Room can keep the list in a
 * single column, using the shared listToJson and listFromJson helpers.
 */
package com.talvarex.dev.androidtwelvewidgets.data.weather.local.typeconverters

import androidx.room.TypeConverter
import com.talvarex.dev.androidtwelvewidgets.domain.model.ForecastHour
import com.talvarex.dev.androidtwelvewidgets.utils.listFromJson
import com.talvarex.dev.androidtwelvewidgets.utils.listToJson

class ForecastHourTypeConverter {

    @TypeConverter
    fun fromString(value: String?): List<ForecastHour> {
        // A null column reads as an empty list, so callers never get a nullable list.
        return if (value == null) emptyList() else listFromJson(value, ForecastHour::class.java)
    }

    @TypeConverter
    fun toString(data: List<ForecastHour>): String {
        return listToJson(data, ForecastHour::class.java)
    }

}
