/*
 * Checks the v2 SupervisorService. Widgets are placed with [Placed] or [ConfigureHost], and the
 * service is run through Robolectric's ServiceController. The test then reads what the service
 * left in the shadows: the intent the app sent to start it, its foreground notification, its
 * alarms, the receivers it registered and the views it redrew. Robolectric only records
 * startService calls, so each test starts the service itself from a START or STOP intent. [alarms]
 * is a getter, so each read sees the alarms scheduled so far.
 */
package com.talvarex.dev.androidtwelvewidgets.service

import android.app.AlarmManager
import android.appwidget.AppWidgetManager
import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.Looper
import android.widget.TextView
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.service.v2.SupervisorService
import com.talvarex.dev.androidtwelvewidgets.widgets.ConfigureHost
import com.talvarex.dev.androidtwelvewidgets.widgets.WidgetHost
import com.talvarex.dev.androidtwelvewidgets.widgets.battery.small.basic.SmallBasicBatteryWidgetConfigureActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.battery.small.basic.SmallBasicBatteryWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.controls.wifi.WiFiToggleWidget
import java.util.Calendar
import java.util.SimpleTimeZone
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 1 and 6 of the services: the supervisor follows the placed widgets and keeps them current. */
@RunWith(RobolectricTestRunner::class)
class SupervisorServiceTest {
    private val app = WidgetHost.app
    private val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms

    /**
     * Takes the oldest intent recorded by startService and removes it from the shadow. If none was
     * recorded, the null reaches this non-null return type and the test fails there.
     */
    private fun startedIntent(): Intent = shadowOf(app).nextStartedService

    @Test
    fun placingAWidgetStartsTheSupervisorInTheForegroundWithItsQuarterHourAlarm() {
        // A sticky battery state comes first, so code that reads the current battery while the
        // widget is added finds level 80.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80))

        ConfigureHost.add(SmallBasicBatteryWidget::class.java, SmallBasicBatteryWidgetConfigureActivity::class.java)

        // Adding the widget must have asked for the supervisor, not run it: the intent is only
        // recorded until the next lines build the service from it.
        val start = startedIntent()
        assertEquals(ComponentName(app, SupervisorService::class.java), start.component)
        assertEquals("START", start.action)
        // Flags 0 and start id 1, as for a first start.
        val service = Robolectric.buildService(SupervisorService::class.java, start).create().startCommand(0, 1).get()
        assertEquals(491, shadowOf(service).lastForegroundNotificationId)
        // single fails when there is no RTC_WAKEUP alarm or when there is more than one.
        val alarm = alarms.single { it.type == AlarmManager.RTC_WAKEUP }
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis())
        // The trigger falls on a quarter hour of the default zone, so its minute is 0, 15, 30 or
        // 45.
        assertEquals(0, Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }.get(Calendar.MINUTE) % 15)
    }

    @Test
    fun atQuarterPastTheNextUpdateIsAtHalfPast() {
        val zone = TimeZone.getDefault()
        // a zone whose clock reads xx:15:00 right now, so the whole start runs in minute 15
        TimeZone.setDefault(SimpleTimeZone(Math.floorMod(15 * 60_000 - System.currentTimeMillis(), 3_600_000L).toInt(), "quarter past"))
        try {
            Placed.widget(WiFiToggleWidget::class.java)
            Robolectric.buildService(SupervisorService::class.java, Intent("START")).create().startCommand(0, 1)

            val alarm = alarms.single { it.type == AlarmManager.RTC_WAKEUP }
            // Even at exactly xx:15 the next trigger is the following quarter, xx:30, not the
            // present one.
            assertEquals(30, Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }.get(Calendar.MINUTE))
        } finally {
            // TimeZone.setDefault changes the whole JVM. Restoring it in finally keeps later tests
            // on the machine's zone even when an assertion fails.
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun itRegistersOnlyTheReceiversThatThePlacedWidgetsNeed() {
        // Only battery and WiFi widgets are placed, so the Bluetooth and provider-changed actions
        // must stay unregistered.
        Placed.widget(SmallBasicBatteryWidget::class.java)
        Placed.widget(WiFiToggleWidget::class.java)

        Robolectric.buildService(SupervisorService::class.java, Intent("START")).create().startCommand(0, 1)

        // Collects every action of every receiver registered on the application into one list.
        val actions = shadowOf(app).registeredReceivers.flatMap { w -> w.intentFilter.actionsIterator().asSequence().toList() }
        assertTrue(Intent.ACTION_BATTERY_CHANGED in actions)
        assertTrue(WifiManager.WIFI_STATE_CHANGED_ACTION in actions)
        assertFalse(BluetoothAdapter.ACTION_STATE_CHANGED in actions)
        assertFalse(Intent.ACTION_PROVIDER_CHANGED in actions)
    }

    @Test
    fun aBatteryChangeRedrawsTheBatteryWidgets() {
        val id = Placed.widget(SmallBasicBatteryWidget::class.java)
        Robolectric.buildService(SupervisorService::class.java, Intent("START")).create().startCommand(0, 1)

        // A new sticky broadcast with level 17 reaches the receiver the service registered; idling
        // runs what it posted on the main looper.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 17))
        shadowOf(Looper.getMainLooper()).idle()

        // drawn returns only when the battery text reads 17%. A view still showing the earlier
        // level is passed over, and the test fails if no redraw comes.
        Placed.drawn(id) { it.findViewById<TextView>(R.id.textview_battery_level)?.text?.toString() == "Battery level: 17%" }
    }

    @Test
    fun removingTheLastWidgetStopsItForGood() {
        // the provider is told its last widget went
        SmallBasicBatteryWidget().onReceive(app, Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED)
            .setComponent(ComponentName(app, SmallBasicBatteryWidget::class.java))
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 9))

        // Deleting the last widget must send a STOP start to the supervisor rather than stop it
        // directly.
        val stop = startedIntent()
        assertEquals("STOP", stop.action)
        val controller = Robolectric.buildService(SupervisorService::class.java, stop).create().startCommand(0, 1)
        assertTrue(shadowOf(controller.get()).isStoppedBySelf)
        // and that start sets nothing up: it does not switch the notification listener off (for a second)
        val listener = ComponentName(app, NotificationListenerServiceUpdate::class.java)
        // Checked 40 times, 25 ms apart, for about one second, so even a disable that is undone
        // within that second would show.
        repeat(40) {
            assertNotEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, app.packageManager.getComponentEnabledSetting(listener))
            Thread.sleep(25)
        }
        controller.destroy()
        // After a STOP request, destroying the service schedules no ELAPSED_REALTIME restart,
        // unlike in the next test.
        assertTrue(alarms.none { it.type == AlarmManager.ELAPSED_REALTIME })
    }

    @Test
    fun destroyedWithoutAStopRequestItSchedulesItsRestart() {
        Placed.widget(SmallBasicBatteryWidget::class.java)

        Robolectric.buildService(SupervisorService::class.java, Intent("START")).create().startCommand(0, 1).destroy()

        val restart = alarms.single { it.type == AlarmManager.ELAPSED_REALTIME }
        // The restart alarm's PendingIntent must start SupervisorService again.
        assertEquals(ComponentName(app, SupervisorService::class.java), shadowOf(restart.operation).savedIntent.component)
    }
}
