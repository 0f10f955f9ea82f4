/*
 * Pins down the two lookups on TemperatureUnit. fromCode matches only the stored symbol, so both
 * the word Fahrenheit and null fall back to Celsius. fromString accepts full names or single
 * letters in any case, and falls back to Celsius for anything else, such as kelvin.
 */
package com.talvarex.dev.androidtwelvewidgets.domain.model

import org.junit.Assert.assertEquals
import org.junit.Test

class TemperatureUnitTest {
    @Test
    fun fromCodeMatchesTheStoredSymbolAndFallsBackToCelsius() {
        assertEquals(TemperatureUnit.Fahrenheit, TemperatureUnit.fromCode(TemperatureUnit.Fahrenheit.symbol))
        assertEquals(TemperatureUnit.Celsius, TemperatureUnit.fromCode("Fahrenheit"))
        assertEquals(TemperatureUnit.Celsius, TemperatureUnit.fromCode(null))
    }

    @Test
    fun fromStringReadsNamesAndLettersIgnoringCase() {
        assertEquals(TemperatureUnit.Fahrenheit, TemperatureUnit.fromString("fahrenheit"))
        assertEquals(TemperatureUnit.Fahrenheit, TemperatureUnit.fromString("f"))
        assertEquals(TemperatureUnit.Celsius, TemperatureUnit.fromString("kelvin"))
    }
}
