/*
 * Sends each broadcast the app listens for to its receiver, then reads back the widget as drawn.
 * Widgets are bound with Placed for a given provider class and read back through Placed.drawn.
 * Some receivers are registered and reached through sendBroadcast, with the main looper idled so
 * delivery happens. Others have onReceive called directly on the test thread. Where a result
 * arrives only later, such as the refresh broadcast, the test polls for it.
 */
package com.talvarex.dev.androidtwelvewidgets.receivers

import android.Manifest
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.service.Placed
import com.talvarex.dev.androidtwelvewidgets.service.v2.SupervisorService
import com.talvarex.dev.androidtwelvewidgets.widgets.WidgetHost
import com.talvarex.dev.androidtwelvewidgets.widgets.battery.small.basic.SmallBasicBatteryWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.small.today.CalendarSmallTodayWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.circle.CircleAnalogClockWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.controls.wifi.WiFiToggleWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.quotes.QuotesWidget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.CalendarProviderStub
import java.time.LocalDate

/** Jobs 2-4 of the services: each broadcast reaches the widgets it concerns. */
@RunWith(RobolectricTestRunner::class)
class ReceiversTest {
    /**
     * The shared application the widget helpers are set up on; every test binds and reads its
     * widgets through it.
     */
    private val app = WidgetHost.app

    /** Delivered as the system does (a registered receiver, so goAsync has its pending result). */
    private fun deliver(receiver: android.content.BroadcastReceiver, intent: Intent) {
        // The filter uses the intent's own action, so only this broadcast reaches the receiver.
        app.registerReceiver(receiver, IntentFilter(intent.action))
        app.sendBroadcast(intent)
        // Idling the main looper runs the delivery, and anything the receiver posts back to that
        // looper, before the assertions read the widget.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun bootRestartsTheSupervisorAndRedrawsTheWidgets() {
        // A sticky broadcast stays available for later reads of the battery state; the redraw
        // after boot is expected to show its level, 64.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 64))
        val id = Placed.widget(SmallBasicBatteryWidget::class.java)

        deliver(BootBroadcastReceiver(), Intent(Intent.ACTION_BOOT_COMPLETED))

        // nextStartedService returns the earliest queued start, which must be the supervisor with
        // the START action.
        val start = shadowOf(app).nextStartedService
        assertEquals(ComponentName(app, SupervisorService::class.java), start.component)
        assertEquals("START", start.action)
        val view = Placed.drawn(id)
        assertEquals("Battery level: 64%", view.findViewById<TextView>(R.id.textview_battery_level)!!.text.toString())
    }

    @Test
    fun aCalendarChangeRedrawsTheCalendarWidgets() {
        val now = System.currentTimeMillis()
        // One event starting a minute from now and lasting one minute.
        CalendarProviderStub.install(listOf(CalendarProviderStub.Event(1, "Standup", now + 60_000, now + 120_000)))
        // Granted so the calendar widget may query the stubbed calendar provider.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR)
        val id = Placed.widget(CalendarSmallTodayWidget::class.java)
        // the filter the supervisor registers it with
        app.registerReceiver(CalendarBroadcastReceiver(), IntentFilter(Intent.ACTION_PROVIDER_CHANGED).apply {
            // Once a filter has a data scheme and authority, only broadcasts carrying a matching
            // content URI are delivered.
            addDataScheme("content")
            addDataAuthority("com.android.calendar", null)
        })

        // The URI carries the calendar authority, so it passes the filter above.
        app.sendBroadcast(Intent(Intent.ACTION_PROVIDER_CHANGED, Uri.parse("content://com.android.calendar")))

        // Waits for a drawing in which the loading view is gone, since the first drawn state may
        // still be loading.
        val view = Placed.drawn(id) { it.findViewById<View>(R.id.loading)?.visibility == View.GONE }
        // The day index shows today's day of the month.
        assertEquals(LocalDate.now().dayOfMonth.toString(), view.findViewById<TextView>(R.id.textview_dayindex)!!.text.toString())
    }

    @Test
    fun aTimeTickRedrawsTheAnalogClocks() {
        val id = Placed.widget(CircleAnalogClockWidget::class.java)
        val receiver = TimeTickReceiver()

        deliver(receiver, Intent(Intent.ACTION_TIME_TICK))

        // A non-null face drawable shows that the tick produced a drawing.
        assertTrue(Placed.drawn(id).findViewById<ImageView>(R.id.imageview_clock_face)!!.drawable != null)
        // Stops whatever updates the receiver started, so they do not outlive this test.
        receiver.stopUpdates()
    }

    @Test
    fun refreshWidgetsAsksEachPlacedProviderToRedraw() {
        val id = Placed.widget(QuotesWidget::class.java)

        // Called directly; the update broadcast appears only later, so the loop below polls for
        // it.
        RefreshWidgetsBroadcastReceiver().onReceive(app, Intent("RefreshWidgetsBroadcastReceiver.REFRESH_WIDGETS"))

        // Polls up to 50 times, 100 ms apart (about five seconds), and returns from the test at
        // the first update broadcast.
        repeat(50) {
            shadowOf(app).broadcastIntents.firstOrNull { it.action == AppWidgetManager.ACTION_APPWIDGET_UPDATE }?.let {
                assertEquals(ComponentName(app, QuotesWidget::class.java), it.component)
                // The update must name exactly the one placed widget.
                assertEquals(id, it.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS)!!.single())
                return
            }
            Thread.sleep(100)
        }
        // Reached only when no update broadcast turned up within the polling window.
        error("no widget update was sent")
    }

    @Test
    fun wifiTurnedOffRedrawsTheToggleAndSwitchWifiOpensTheInternetPanel() {
        val id = Placed.widget(WiFiToggleWidget::class.java)
        (app.getSystemService(Context.WIFI_SERVICE) as WifiManager).isWifiEnabled = false

        // Delivered as the system reports Wi-Fi turning off; the toggle must redraw its status as
        // Disabled.
        WifiBroadcastReceiver().onReceive(app, Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
            .putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED))
        assertEquals("Disabled", Placed.drawn(id).findViewById<TextView>(R.id.textview_wifi_status)!!.text.toString())

        // The switch action is expected to open the internet connectivity settings panel.
        WifiBroadcastReceiver().onReceive(app, Intent("com.talvarex.dev.androidtwelvewidgets.SWITCH_WIFI"))
        assertEquals(Settings.Panel.ACTION_INTERNET_CONNECTIVITY, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun switchBluetoothOpensTheBluetoothSettingsOnAndroid13AndLater() {
        // The connect permission is granted first, as a user would have done, before the switch
        // action is sent.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)

        BluetoothBroadcastReceiver().onReceive(app, Intent("com.talvarex.dev.androidtwelvewidgets.SWITCH_BLUETOOTH"))

        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, shadowOf(app).nextStartedActivity.action)
    }
}
