/*
 * Keeps the Bluetooth-related home screen widgets current and handles a toggle request. onReceive
 * branches on the broadcast action. Adapter on/off changes refresh the toggle widget and both
 * battery widgets. Connection and battery-level broadcasts refresh the battery widgets. The custom
 * SWITCH_BLUETOOTH action flips the adapter through toggleBluetooth. A null context or an
 * unmatched action does nothing.
 */
package com.talvarex.dev.androidtwelvewidgets.receivers

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import com.talvarex.dev.androidtwelvewidgets.widgets.controls.bluetooth.BluetoothToggleWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.battery.bluetooth.aggregated.BatteryAggregatedDeviceWidgetReceiver
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.battery.bluetooth.single.wide.BluetoothBatteryWideWidgetReceiver
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import logcat.LogPriority
import logcat.logcat
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.CoroutineScopeProvider
import kotlinx.coroutines.GlobalScope
import unnamed.hasBluetoothConnect
import unnamed.WidgetEntryPoint

@AndroidEntryPoint(BroadcastReceiver::class)
class BluetoothBroadcastReceiver : Hilt_BluetoothBroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // Hilt's base receiver performs its injection in onReceive, so this call must stay ahead
        // of any use of injected members.
        super.onReceive(context, intent)
        when (intent?.action) {
            BluetoothAdapter.ACTION_STATE_CHANGED -> {
                val state = intent?.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
                if (context != null) {
                    // The repository comes from the application-level Hilt entry point rather than
                    // from injection. The toggle widget update runs in a launched coroutine, and
                    // the battery widgets below are updated without waiting for it.
                    val widgetDataProvider =
                        EntryPointAccessors.fromApplication(context, WidgetEntryPoint::class.java)
                    CoroutineScopeProvider.scope().launch {
                        val widgetRepo = widgetDataProvider.widgetConfigRepository()
                        BluetoothToggleWidget.updateAll(context, widgetRepo)
                    }
                    BatteryAggregatedDeviceWidgetReceiver.update(context)
                    BluetoothBatteryWideWidgetReceiver.updateAll(context)
                }
            }
            // Battery-level changes are matched by their raw action string; any of these five
            // actions triggers the same immediate refresh.
            BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED,
            "android.bluetooth.device.action.BATTERY_LEVEL_CHANGED",
            BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED,
            BluetoothDevice.ACTION_ACL_CONNECTED,
            BluetoothDevice.ACTION_ACL_DISCONNECTED,
            -> {
                if (context != null) {
                    logcat { "BluetoothBroadcastReceiver: onReceive action=${intent?.action}" }

                    // Immediate update
                    BatteryAggregatedDeviceWidgetReceiver.update(context)
                    BluetoothBatteryWideWidgetReceiver.updateAll(context)

                    // After a device connects, keep updating the widgets a few more times.
                    if (intent?.action == BluetoothDevice.ACTION_ACL_CONNECTED) {
                        GlobalScope.launch {
                            var retryCount = 0
                            val maxRetries = 5
                            while (retryCount < maxRetries) {
                                delay(2000.milliseconds)
                                logcat { "BluetoothBroadcastReceiver: retrying update..." }
                                // Re-update widgets
                                BatteryAggregatedDeviceWidgetReceiver.update(context)
                                BluetoothBatteryWideWidgetReceiver.updateAll(context)
                                retryCount++
                            }
                        }
                    }
                }
            }

            "com.talvarex.dev.androidtwelvewidgets.SWITCH_BLUETOOTH" -> {
                if (context != null) {
                    val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
                    // adapter is null on devices without Bluetooth, and in that case the safe call
                    // skips the toggle.
                    val bluetoothAdapter: BluetoothAdapter? = bluetoothManager.adapter
                    bluetoothAdapter?.toggleBluetooth(context)
                }
            }
        }
    }

    // A simple toggle function (requires BLUETOOTH_CONNECT on Android 12+)
    private fun BluetoothAdapter.toggleBluetooth(context: Context) {
        // Returns silently without the BLUETOOTH_CONNECT permission. Any exception thrown by the
        // calls below is logged by its message (empty if there is none) instead of propagating.
        try {
            if (!context.hasBluetoothConnect()) return
            if (isEnabled) {
                // On Android 13+, you cannot directly enable/disable from an app.
                // Use an Intent to Settings instead:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val intent = Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
                    // NEW_TASK is required to start an activity from a receiver context; flags
                    // start at 0 here, so += yields exactly that flag.
                    intent.flags += Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                } else {
                    disable()
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val intent = Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
                    intent.flags += Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                } else {
                    enable()
                }
            }
        } catch (e: Exception) {
            logcat("toggleBluetooth", LogPriority.ERROR) { e.message.orEmpty() }
        }
    }
}
