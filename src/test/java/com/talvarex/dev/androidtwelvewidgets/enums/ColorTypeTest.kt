package com.talvarex.dev.androidtwelvewidgets.enums

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Requires isAuto to be false for exactly BASIC and MANUAL, in declaration order, so adding
 * another non-automatic type means updating this list.
 */
class ColorTypeTest {

    @Test
    fun onlyBasicAndManualAreNotAutomatic() {
        val notAuto = ColorType.entries.filter { !it.isAuto() }
        assertEquals(listOf(ColorType.BASIC, ColorType.MANUAL), notAuto)
    }
}
