package com.talvarex.dev.androidtwelvewidgets.widgets.battery

import android.content.Context
import android.content.Intent
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.battery.bluetooth.aggregated.BatteryAggregatedDeviceWidgetReceiver
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.battery.bluetooth.single.wide.BluetoothBatteryWideWidgetReceiver
import kotlinx.coroutines.coroutineScope

/** The battery levels of the phone and its Bluetooth devices, as the Glance battery widgets show them. */
object BatteryAggregatedDeviceContent {
    /**
     * Redraws the aggregated and the wide Bluetooth battery widgets. [intent] is the battery or
     * Bluetooth broadcast that prompted it (null for a plain refresh); the widgets read the current
     * levels themselves, so it changes nothing they show.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun update(context: Context, intent: Intent?) = coroutineScope {
        BatteryAggregatedDeviceWidgetReceiver.update(context)
        BluetoothBatteryWideWidgetReceiver.update(context)
    }
}
