/*
 * Maps the two temperature units to their display symbols and icons, and parses stored or typed
 * text back to a unit, with Celsius as the default for anything it does not recognise.
 */
package com.talvarex.dev.androidtwelvewidgets.domain.model

import androidx.annotation.DrawableRes
import kotlinx.serialization.Serializable
import unnamed.DrawableIds

/**
 * The unit a weather widget shows. A widget's configuration stores the unit's symbol
 * (WidgetConfiguration.temperatureUnit); PrefsStore stores its name.
 */
@Serializable
enum class TemperatureUnit(val symbol: String, @DrawableRes val iconResId: Int) {
    Celsius("°C", DrawableIds.temperature_celsius),
    Fahrenheit("°F", DrawableIds.temperature_fahrenheit);

    companion object {
        /** The unit whose symbol is [code]; anything else (or null) is Celsius. */
        fun fromCode(code: String?): TemperatureUnit =
            entries.firstOrNull { it.symbol == code } ?: Celsius

        /** Reads a symbol ("°F"), a bare letter ("F") or a name ("fahrenheit"), ignoring case; else Celsius. */
        fun fromString(value: String?): TemperatureUnit {
            // Trimming and then dropping a leading degree sign lets "°F", " f " and "F" all match
            // Fahrenheit. A null value returns Celsius at once.
            val text = value?.trim()?.removePrefix("°") ?: return Celsius
            return entries.firstOrNull {
                // A name or a bare letter matches in either case, so "CELSIUS" and "c" both give
                // Celsius.
                it.name.equals(text, ignoreCase = true) || it.symbol.removePrefix("°").equals(text, ignoreCase = true)
            } ?: Celsius
        }
    }
}
