/*
 * Checks how fromWidgetColor maps each colour type. Basic keeps its colour's index, manual becomes
 * a user-defined palette carrying its ARGB as hex, and vibrant falls back to the default palette.
 */
package com.talvarex.dev.androidtwelvewidgets.colors

import com.talvarex.dev.androidtwelvewidgets.domain.model.WidgetColor
import com.talvarex.dev.androidtwelvewidgets.enums.BasicColor
import com.talvarex.dev.androidtwelvewidgets.enums.ColorType
import org.junit.Assert.assertEquals
import org.junit.Test

class WidgetPaletteTest {
    @Test
    fun widgetColorsMapToBasicUserDefinedOrDynamicPalettes() {
        val basic = WidgetPalette.fromWidgetColor(WidgetColor(0, 0, ColorType.BASIC, BasicColor.Cyan))
        assertEquals(WidgetPalette.ColorType.BASIC, basic.colorType)
        assertEquals(BasicColor.Cyan.index, basic.colorIndex)

        // 0xFF112233 is read as a signed Int. The hex keeps all eight digits, alpha first.
        val manual = WidgetPalette.fromWidgetColor(WidgetColor(0xFF112233.toInt(), 0, ColorType.MANUAL))
        assertEquals(WidgetPalette.ColorType.USER_DEFINED, manual.colorType)
        assertEquals("#FF112233", manual.colorHex)

        assertEquals(WidgetPalette.default(), WidgetPalette.fromWidgetColor(WidgetColor(0, 0, ColorType.VIBRANT)))
    }
}
