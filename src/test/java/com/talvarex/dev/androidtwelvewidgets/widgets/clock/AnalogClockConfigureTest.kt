/*
 * Runs each analog clock's configure screen through ConfigureHost.add, with pickRedAndCyan
 * choosing colours in the dialog before Add is pressed. pick taps a setting row by its label and
 * then polls the dialogs. It clicks the named swatch, then Select, and returns once the dialog has
 * closed after a swatch was marked. The tests compare the stored primary and secondary colours
 * with the resource colours as hex strings. They also search the placed clock face's bitmap for
 * pixels of both colours; native graphics mode makes that bitmap hold real drawn pixels.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.clock

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.start.Compose
import com.talvarex.dev.androidtwelvewidgets.widgets.ConfigureHost
import com.talvarex.dev.androidtwelvewidgets.widgets.WidgetHost
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.circle.CircleAnalogClockWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.circle.CircleAnalogClockWidgetConfigureActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.petals.PetalsAnalogClockWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.petals.PetalsAnalogClockWidgetConfigureActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import palette.toColorHex

/**
 * The analog clocks' configure screens: the primary and secondary colours picked in the colour
 * dialog are stored by Add, and the placed clock draws its hands in them.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AnalogClockConfigureTest {
    /**
     * Resource colours as ARGB ints, used both for the hex strings in the stored config and to
     * look for exact pixels on the face.
     */
    private val red = WidgetHost.app.getColor(R.color.basic_red)
    private val cyan = WidgetHost.app.getColor(R.color.basic_cyan)

    /** Taps the colour setting, marks the swatch in the dialog that opens and presses Select. */
    private fun pick(screen: Activity, setting: Int, swatch: String) {
        // check throws with the missing label if no row with that text could be clicked.
        check(Compose.click(screen.window.decorView, screen.getString(setting))) { "no ${screen.getString(setting)} row" }
        // Becomes true once the swatch click lands; after that, each round presses Select until
        // the dialog is gone.
        var marked = false
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            // Only a dialog that is still showing counts; a dismissed one is treated as gone.
            val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            // No showing dialog before a swatch is marked means the dialog has not opened yet, so
            // the loop waits; after marking, it means Select has closed the dialog.
            if (dialog != null) {
                if (!marked) marked = Compose.click(dialog.window!!.decorView, swatch)
                else Compose.click(dialog.window!!.decorView, screen.getString(R.string.select))
            } else if (marked) return
            Thread.sleep(100)
        }
        // Reached after 50 rounds of 100 ms without the dialog closing on a marked swatch.
        error("the colour dialog did not take $swatch")
    }

    private fun pickRedAndCyan(screen: Activity) {
        pick(screen, R.string.primary_color, "Red")
        pick(screen, R.string.secondary_color, "Cyan")
    }

    /**
     * The clock face must be a BitmapDrawable; otherwise the cast fails the test.
     */
    private fun View.face(): Bitmap = (findViewById<ImageView>(R.id.imageview_clock_face)!!.drawable as BitmapDrawable).bitmap

    /**
     * Copies every pixel into an array and looks for an exact ARGB match, so an anti-aliased blend
     * of the colour does not count.
     */
    private fun Bitmap.has(color: Int): Boolean =
        IntArray(width * height).also { getPixels(it, 0, width, 0, 0, width, height) }.contains(color)

    @Test
    fun circleStoresThePickedColoursAndDrawsTheHandsInThem() {
        val added = ConfigureHost.add(CircleAnalogClockWidget::class.java, CircleAnalogClockWidgetConfigureActivity::class.java, ::pickRedAndCyan)

        assertEquals(red.toColorHex(), added.stored?.userDefinedPrimaryColor)
        assertEquals(cyan.toColorHex(), added.stored?.userDefinedSecondaryColor)
        // Both colours must appear somewhere on the face; the test does not check which hand
        // carries which colour.
        assertTrue(added.views.face().has(red) && added.views.face().has(cyan))
    }

    @Test
    fun petalsStoresThePickedColoursAndDrawsTheHandsInThem() {
        val added = ConfigureHost.add(PetalsAnalogClockWidget::class.java, PetalsAnalogClockWidgetConfigureActivity::class.java, ::pickRedAndCyan)

        assertEquals(red.toColorHex(), added.stored?.userDefinedPrimaryColor)
        assertEquals(cyan.toColorHex(), added.stored?.userDefinedSecondaryColor)
        assertTrue(added.views.face().has(red) && added.views.face().has(cyan))
    }
}
