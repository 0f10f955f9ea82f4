package com.talvarex.dev.androidtwelvewidgets.widgets.clock

import android.graphics.drawable.BitmapDrawable
import android.provider.AlarmClock
import android.view.View
import android.widget.ImageView
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.widgets.WidgetHost
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.circle.CircleAnalogClockWidget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CircleAnalogClockWidgetTest {
    @Test
    fun drawsTheFaceAndATapWithoutAnAppOpensTheAlarms() {
        val view = WidgetHost.place(CircleAnalogClockWidget())

        val face = view.findViewById<ImageView>(R.id.imageview_clock_face)!!
        assertTrue((face.drawable as BitmapDrawable).bitmap.width > 0)
        face.performClick()
        assertEquals(AlarmClock.ACTION_SHOW_ALARMS, shadowOf(WidgetHost.app).nextStartedActivity.action)
    }
}
