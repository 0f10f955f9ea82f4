/*
 * Helpers that read and toggle Bluetooth and Wi-Fi for the widgets. Bluetooth is switched directly
 * through the default adapter, while switching Wi-Fi only opens a system screen for the user. The
 * state queries read WifiManager and ConnectivityManager, and getWifiStateInfo bundles the state
 * and SSID results into one WifiStateInfo.
 */
package com.talvarex.dev.androidtwelvewidgets.utils

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import androidx.annotation.RequiresPermission
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.domain.model.WifiStateInfo
import com.talvarex.dev.androidtwelvewidgets.enums.WifiState

@RequiresPermission(android.Manifest.permission.BLUETOOTH)
fun isBluetoothOn() : Boolean {
    // A device with no Bluetooth adapter yields a null adapter, which reads as off.
    return BluetoothAdapter.getDefaultAdapter()?.isEnabled ?: false
}

@RequiresPermission(allOf = [
    android.Manifest.permission.BLUETOOTH,
    android.Manifest.permission.BLUETOOTH_ADMIN]
)
fun switchBluetooth() {
    val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
    // Flips the current state; the ?. calls do nothing when no adapter exists.
    if(isBluetoothOn()) bluetoothAdapter?.disable()
    else bluetoothAdapter?.enable()
}

@Suppress("DEPRECATION")
fun switchWifi(context: Context){
    // From Android 10 on, the connectivity settings panel is shown. Earlier versions open the
    // Wi-Fi settings activity by class name through launchActivity, which adds the new-task flag
    // needed outside an Activity and only logs if that activity is missing.
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val intent = Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY)
            .apply {addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)}
        context.startActivity(intent)
    }
    else{
        val intent = Intent().apply {
            setClassName("com.android.settings", "com.android.settings.wifi.Settings_Wifi_Settings")
        }
        context.launchActivity(intent)
    }

}

@Suppress("DEPRECATION")
fun getWifiState(context: Context): WifiState {
    val wm = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
    // Reports CONNECTED whenever Wi-Fi is enabled and OFF otherwise.
    return if(wm.isWifiEnabled){
        wm.connectionInfo
        WifiState.CONNECTED
    } else{
        WifiState.OFF
    }
}

@Suppress("DEPRECATION")
fun getWifiSSID(context: Context) : String{
    val wm = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
    val wifiInfo = wm.connectionInfo
    // Only a completed supplicant handshake yields a name. When the system hides the SSID as
    // "<unknown ssid>", the enabled label is shown instead, and any other state gives an empty
    // string.
    return if(wifiInfo.supplicantState == SupplicantState.COMPLETED) {
        if(wifiInfo.ssid == "<unknown ssid>"){
            context.getString(R.string.enabled)
        }
        else wifiInfo.ssid
    }
    else ""
}

fun getWifiStateInfo(context: Context): WifiStateInfo {
    return WifiStateInfo(getWifiState(context), getWifiSSID(context))
}

@Suppress("DEPRECATION")
fun getCurrentSsid(context: Context): String {
    val connManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)!!
    return if (networkInfo.isConnected) {
        val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val connectionInfo = wifiManager.connectionInfo
        if (connectionInfo != null && connectionInfo.ssid.isNotBlank()) {
            connectionInfo.ssid
        } else ""
    } else ""
}
