/*
 * Runs the configure screen of each of five digital clocks through ConfigureHost, applies the same
 * palette change before Add, and checks that the stored config carries that palette. Every test
 * hands pickRed to ConfigureHost.add as the step to perform on the open screen. The helper returns
 * what was stored for the new widget, so one equality check covers both the save and the palette
 * value.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.clock

import com.talvarex.dev.androidtwelvewidgets.colors.WidgetPalette
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposeConfigurationActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.ConfigureHost
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.just_digits.JustDigitsDigitalClockWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.just_digits.JustDigitsDigitalClockWidgetConfigureActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.rectangle.basic.RectangleBasicDigitalClockWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.rectangle.basic.RectangleBasicDigitalClockWidgetConfigureActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.round.blocks.WideBlocksClockWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.round.blocks.WideBlocksClockWidgetConfigureActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.round.horizontal.HorizontalDigitalClockWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.round.horizontal.HorizontalDigitalClockWidgetConfigureActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.round.vertical.VerticalDigitalClockWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.round.vertical.VerticalDigitalClockWidgetConfigureActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Each digital clock's configure screen: a basic colour picked, Add stores it and the clock is drawn. */
@RunWith(RobolectricTestRunner::class)
class DigitalClockConfigureTest {
    /**
     * The basic-type palette entry at index 4; each test asserts equality against this value, so
     * it must match what pickRed writes.
     */
    private val red = WidgetPalette(WidgetPalette.ColorType.BASIC, 4)

    /**
     * Copies the screen's current config and swaps only the palette, so every other field keeps
     * the value the screen loaded, then pushes the copy back through updateWidgetConfig.
     */
    private fun pickRed(screen: BaseComposeConfigurationActivity) =
        screen.viewModel.updateWidgetConfig(screen.viewModel.widgetConfigState.value.copy(palette = red))

    @Test
    fun justDigits() {
        val added = ConfigureHost.add(JustDigitsDigitalClockWidget::class.java, JustDigitsDigitalClockWidgetConfigureActivity::class.java, ::pickRed)
        // stored is null when Add saved nothing; the palette is then null and fails the comparison
        // instead of throwing.
        assertEquals(red, added.stored?.palette)
    }

    @Test
    fun rectangleBasic() {
        val added = ConfigureHost.add(RectangleBasicDigitalClockWidget::class.java, RectangleBasicDigitalClockWidgetConfigureActivity::class.java, ::pickRed)
        assertEquals(red, added.stored?.palette)
    }

    @Test
    fun wideBlocks() {
        val added = ConfigureHost.add(WideBlocksClockWidget::class.java, WideBlocksClockWidgetConfigureActivity::class.java, ::pickRed)
        assertEquals(red, added.stored?.palette)
    }

    @Test
    fun horizontal() {
        val added = ConfigureHost.add(HorizontalDigitalClockWidget::class.java, HorizontalDigitalClockWidgetConfigureActivity::class.java, ::pickRed)
        assertEquals(red, added.stored?.palette)
    }

    @Test
    fun vertical() {
        val added = ConfigureHost.add(VerticalDigitalClockWidget::class.java, VerticalDigitalClockWidgetConfigureActivity::class.java, ::pickRed)
        assertEquals(red, added.stored?.palette)
    }
}
