/*
 * Places the small basic battery widget through WidgetHost after a sticky broadcast of 42% on AC
 * power. It checks the level and charging labels, then clicks the root and expects an activity
 * started with ACTION_POWER_USAGE_SUMMARY.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.battery

import android.content.Intent
import android.os.BatteryManager
import android.view.View
import android.widget.TextView
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.widgets.WidgetHost
import com.talvarex.dev.androidtwelvewidgets.widgets.battery.small.basic.SmallBasicBatteryWidget
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SmallBasicBatteryWidgetTest {
    @Test
    fun showsTheStickyBatteryStateAndATapOpensPowerUsage() {
        val app = WidgetHost.app
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 42)
            .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC))
        // the device's battery usage screen
        val settings = android.content.ComponentName("com.android.settings", "com.android.settings.PowerUsageSummary")
        // The activity and a filter with CATEGORY_DEFAULT are registered because an implicit start
        // only resolves to an activity whose filter has that category.
        shadowOf(app.packageManager).addActivityIfNotPresent(settings)
        shadowOf(app.packageManager).addIntentFilterForActivity(settings,
            android.content.IntentFilter(Intent.ACTION_POWER_USAGE_SUMMARY).apply { addCategory(Intent.CATEGORY_DEFAULT) })

        val view = WidgetHost.place(SmallBasicBatteryWidget())

        assertEquals("Battery level: 42%", view.findViewById<TextView>(R.id.textview_battery_level)!!.text.toString())
        // The broadcast carries EXTRA_PLUGGED but no status, so the charging label follows from
        // the plug state.
        assertEquals("Battery charging", view.findViewById<TextView>(R.id.textview_battery_status)!!.text.toString())
        // Robolectric records the activity the click starts instead of opening it, and
        // nextStartedActivity reads it back.
        view.findViewById<View>(R.id.root_container)!!.performClick()
        assertEquals(Intent.ACTION_POWER_USAGE_SUMMARY, shadowOf(app).nextStartedActivity.action)
    }
}
