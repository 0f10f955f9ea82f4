/*
 * Requests the Bluetooth permission that fits the running platform level and sends the result to a
 * PermissionCallback bound to the config activity. As a function object, it can be passed wherever
 * a () -> Unit action is expected.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.glance.battery

import android.os.Build
import unnamed.PermissionCallback
import unnamed.PermissionRequester

class BluetoothBatteryPermissionRequest(
    private val receiver: BluetoothBatteryGlanceWidgetConfigActivity
) : () -> Unit {

    override fun invoke() {
        // Android 12 (S) and later use the runtime BLUETOOTH_CONNECT permission, and older
        // releases use the legacy BLUETOOTH permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PermissionRequester(receiver).request(
                listOf(android.Manifest.permission.BLUETOOTH_CONNECT)
            ).onResult(PermissionCallback(receiver))
        } else {
            PermissionRequester(receiver).request(
                listOf(android.Manifest.permission.BLUETOOTH)
            ).onResult(PermissionCallback(receiver))
        }
    }
}
