/*
 * Tests the updater without a launcher. It builds RemoteViews from a fallback colour scheme, a
 * default config and the SMALL preview size, inflates them into a FrameLayout and reads the
 * labels. The sticky broadcast gives 42% on USB power, which must read as charging just as AC does
 * in the placed-widget test.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.battery

import android.content.Intent
import android.os.BatteryManager
import android.widget.FrameLayout
import android.widget.TextView
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import com.talvarex.dev.androidtwelvewidgets.colors.WidgetPalette
import com.talvarex.dev.androidtwelvewidgets.widgets.battery.small.basic.SmallBasicBatteryWidgetUpdater
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.MigrationRecord
import unnamed.PreviewSize

@RunWith(RobolectricTestRunner::class)
class SmallBasicBatteryWidgetUpdaterTest {
    @Test
    fun showsTheLevelAndChargingStateOfTheStickyBatteryBroadcast() {
        val app = RuntimeEnvironment.getApplication()
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 42)
            .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB))
        // Passed straight to the updater, so nothing is saved to the repository.
        val record = MigrationRecord(
            widgetId = 1, palette = WidgetPalette.default(), backgroundColor = "background",
            shapeId = "ROUNDED", temperatureUnit = "C",
        )

        // apply inflates the RemoteViews into a real view tree, as a host would, so findViewById
        // can read the labels.
        val views = SmallBasicBatteryWidgetUpdater()
            .buildRemoteViews(ColorScheme.fallback(app), record, PreviewSize.SMALL, app, null)
            .apply(app, FrameLayout(app))

        assertEquals("Battery level: 42%", views.findViewById<TextView>(R.id.textview_battery_level)!!.text.toString())
        assertEquals("Battery charging", views.findViewById<TextView>(R.id.textview_battery_status)!!.text.toString())
    }
}
