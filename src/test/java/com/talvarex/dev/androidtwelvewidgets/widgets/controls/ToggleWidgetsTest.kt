/*
 * Places each toggle widget after presetting its radio's state on the Robolectric shadow. It then
 * checks the status text drawn and that a tap on root_container sends the app's switch action. The
 * broadcast is read as the last one the shadow application recorded, so the tap has to be the
 * latest thing that broadcasts.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.controls

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.net.wifi.WifiManager
import android.view.View
import android.widget.TextView
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.widgets.WidgetHost
import com.talvarex.dev.androidtwelvewidgets.widgets.controls.bluetooth.BluetoothToggleWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.controls.wifi.WiFiToggleWidget
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ToggleWidgetsTest {
    private val app get() = WidgetHost.app

    @Test
    fun wifiOffShowsDisabledAndATapBroadcastsSwitchWifi() {
        (app.getSystemService(Context.WIFI_SERVICE) as WifiManager).isWifiEnabled = false

        // Placed after Wi-Fi is turned off, so the first drawing already reads it as off.
        val view = WidgetHost.place(WiFiToggleWidget())

        assertEquals("Disabled", view.findViewById<TextView>(R.id.textview_wifi_status)!!.text.toString())
        view.findViewById<View>(R.id.root_container)!!.performClick()
        assertEquals(
            "com.talvarex.dev.androidtwelvewidgets.SWITCH_WIFI",
            shadowOf(app).broadcastIntents.last().action,
        )
    }

    @Test
    fun bluetoothOnShowsEnabledAndATapBroadcastsSwitchBluetooth() {
        // Set before placing, so the status reads Enabled from the first drawing.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)

        val view = WidgetHost.place(BluetoothToggleWidget())

        assertEquals("Enabled", view.findViewById<TextView>(R.id.textview_bluetooth_status)!!.text.toString())
        view.findViewById<View>(R.id.root_container)!!.performClick()
        assertEquals(
            "com.talvarex.dev.androidtwelvewidgets.SWITCH_BLUETOOTH",
            shadowOf(app).broadcastIntents.last().action,
        )
    }
}
