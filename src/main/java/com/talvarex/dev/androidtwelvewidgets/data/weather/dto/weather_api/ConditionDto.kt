/*
 * Holds one weather condition's optional text and icon plus a required integer code.
 */
package com.talvarex.dev.androidtwelvewidgets.data.weather.dto.weather_api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConditionDto(
    val text: String?,
    val icon: String?,
    val code: Int
)
