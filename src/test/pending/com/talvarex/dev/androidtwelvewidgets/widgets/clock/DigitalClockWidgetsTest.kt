package com.talvarex.dev.androidtwelvewidgets.widgets.clock

import android.provider.AlarmClock
import android.view.View
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.widgets.WidgetHost
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.just_digits.JustDigitsDigitalClockWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.rectangle.basic.RectangleBasicDigitalClockWidget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DigitalClockWidgetsTest {
    @Test
    fun justDigitsShowsHourAndMinutesAndATapOpensAlarms() {
        val view = WidgetHost.place(JustDigitsDigitalClockWidget())
        // the hour and minutes are clocks sized by the updater to the widget (40% of its side)
        val hour = view.findViewById<android.widget.TextClock>(R.id.textview_time_hour)!!
        val minutes = view.findViewById<android.widget.TextClock>(R.id.textview_time_minutes)!!
        assertEquals("HH", hour.format24Hour)
        assertTrue(hour.textSize > 40 * view.resources.displayMetrics.density)
        assertEquals(hour.textSize, minutes.textSize, 0f)
        view.findViewById<View>(R.id.root_container)!!.performClick()
        assertEquals(AlarmClock.ACTION_SHOW_ALARMS, shadowOf(WidgetHost.app).nextStartedActivity.action)
    }

    @Test
    fun rectangleATapOpensTheConfiguredApp() {
        val app = WidgetHost.app
        val main = android.content.ComponentName("com.example.clockapp", "com.example.clockapp.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(main)
        shadowOf(app.packageManager).addIntentFilterForActivity(main,
            android.content.IntentFilter(android.content.Intent.ACTION_MAIN).apply { addCategory(android.content.Intent.CATEGORY_LAUNCHER) })
        val view = WidgetHost.place(RectangleBasicDigitalClockWidget()) { WidgetHost.record(it, "com.example.clockapp") }

        view.findViewById<View>(R.id.root_container)!!.performClick()
        assertEquals("com.example.clockapp", shadowOf(app).nextStartedActivity.component?.packageName)
    }
}
