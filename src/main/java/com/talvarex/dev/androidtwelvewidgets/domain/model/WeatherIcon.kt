/*
 * Lists the weather icon kinds and maps each one to a drawable resource. asDrawable uses an
 * exhaustive when, so adding a constant forces a new mapping before the code compiles.
 */
package com.talvarex.dev.androidtwelvewidgets.domain.model

import android.content.Context
import android.graphics.drawable.Drawable
import com.talvarex.dev.androidtwelvewidgets.R
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class WeatherIcon {
    ClearDay,
    ClearNight,
    Cloudy,
    Fog,
    PartlyCloudyDay,
    PartlyCloudyNight,
    Rain,
    Sleet,
    Snow,
    Thunderstorm,
    Unknown,
    Wind;

    /**
     * The theme argument is null, and the !! turns a null drawable into a NullPointerException.
     */
    fun asDrawable(context: Context): Drawable = context.resources.getDrawable(
        when (this) {
            ClearDay -> R.drawable.clear_day
            ClearNight -> R.drawable.clear_night
            Cloudy -> R.drawable.cloudy
            Fog -> R.drawable.haze_fog_dust_smoke
            PartlyCloudyDay -> R.drawable.partly_cloudy_day
            PartlyCloudyNight -> R.drawable.partly_cloudy_night
            Rain -> R.drawable.showers_rain
            Sleet -> R.drawable.sleet_hail
            Snow -> R.drawable.showers_snow
            Thunderstorm -> R.drawable.strong_thunderstorms
            Unknown -> R.drawable.not_available
            Wind -> R.drawable.windy_breezy
        },
        null,
    )!!
}
