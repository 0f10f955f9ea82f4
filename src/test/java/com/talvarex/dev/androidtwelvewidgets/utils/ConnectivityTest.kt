/*
 * Checks the Wi-Fi helpers against Robolectric's shadow WifiManager. A completed supplicant
 * connection with no network name must read as CONNECTED with the label "Enabled". Switching the
 * radio off must make getWifiState return OFF.
 */
package com.talvarex.dev.androidtwelvewidgets.utils

import android.content.Context
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import com.talvarex.dev.androidtwelvewidgets.enums.WifiState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWifiInfo

@RunWith(RobolectricTestRunner::class)
class ConnectivityTest {
    @Test
    fun aHiddenNetworkNameReadsAsEnabledAndAnOffRadioAsOff() {
        val context = RuntimeEnvironment.getApplication()
        val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // The setter is deprecated, hence the suppression; the shadow keeps the value as the radio
        // state that the OFF check at the end relies on.
        @Suppress("DEPRECATION")
        wifiManager.isWifiEnabled = true
        val info = ShadowWifiInfo.newInstance()
        // No network name given: the platform reports "<unknown ssid>", as for an app without location access.
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED)
        // Attached before getWifiStateInfo runs, so the read sees a COMPLETED supplicant state
        // with no name set.
        shadowOf(wifiManager).setConnectionInfo(info)

        val state = getWifiStateInfo(context)
        assertEquals(WifiState.CONNECTED, state.state)
        assertEquals("Enabled", state.ssid)

        @Suppress("DEPRECATION")
        wifiManager.isWifiEnabled = false
        assertEquals(WifiState.OFF, getWifiState(context))
    }
}
