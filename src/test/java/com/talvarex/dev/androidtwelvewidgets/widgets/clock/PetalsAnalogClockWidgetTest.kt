/*
 * Places the petals analog clock with native graphics, so real pixels can be read back, and checks
 * that the face bitmap is square, clear at its corner and painted inside.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.clock

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.widgets.WidgetHost
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.petals.PetalsAnalogClockWidget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PetalsAnalogClockWidgetTest {
    @Test
    fun drawsTheFaceInsideTheScallopMask() {
        val view = WidgetHost.place(PetalsAnalogClockWidget())

        // The cast fails if the image is not a bitmap drawable.
        val face = (view.findViewById<ImageView>(R.id.imageview_clock_face)!!.drawable as BitmapDrawable).bitmap
        // the provider runs through PetalsClockRenderer: a square face as wide as the widget's smaller side
        assertEquals(face.width, face.height)
        // outside the scallop the frame stays clear, its middle is painted
        assertEquals(Color.TRANSPARENT, face.getPixel(0, 0))
        // A third of the way down the middle column, for example pixel (150, 100) on a 300-pixel
        // face, is the painted point checked.
        assertNotEquals(Color.TRANSPARENT, face.getPixel(face.width / 2, face.height / 3))
    }
}
