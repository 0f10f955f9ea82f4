/*
 * Checks ColorScheme.fromColor. A grey seed gives a grey background, bright for a light scheme and
 * dark for a dark one. A colourful seed gives a tinted background that differs from the surface
 * and is the same on every call.
 */
package com.talvarex.dev.androidtwelvewidgets.colors

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ColorSchemeTest {
    private fun Color.isGrey(): Boolean {
        val argb = toArgb()
        // A colour is grey when its red, green and blue bytes are equal; 0xFF808080 has 0x80 in
        // all three.
        return (argb shr 16 and 0xFF) == (argb and 0xFF) && (argb shr 8 and 0xFF) == (argb and 0xFF)
    }

    @Test
    fun greySeedsGetNeutralLightOrDarkBackgrounds() {
        val light = ColorScheme.fromColor(Color(0xFF808080))
        val dark = ColorScheme.fromColor(Color(0xFF808080), isDark = true)
        assertTrue(light.background.isGrey() && dark.background.isGrey())
        // A light scheme's background is brighter than its text colour, and a dark scheme's is the
        // other way round.
        assertTrue(light.background.luminanceValue() > light.onBackground.luminanceValue())
        assertTrue(dark.background.luminanceValue() < dark.onBackground.luminanceValue())
    }

    @Test
    fun colourfulSeedsGetAColouredContainerBackground() {
        val scheme = ColorScheme.fromColor(Color(0xFF1565C0))
        assertTrue(!scheme.background.isGrey())
        assertNotEquals(scheme.background, scheme.surface)
        // The same seed must give an equal scheme on a second call.
        assertEquals(scheme, ColorScheme.fromColor(Color(0xFF1565C0)))
    }

    /**
     * Weights green most and blue least, as relative luminance does. The channels are used as
     * stored, without linearising, which is enough to order two colours.
     */
    private fun Color.luminanceValue(): Float = 0.2126f * red + 0.7152f * green + 0.0722f * blue
}
