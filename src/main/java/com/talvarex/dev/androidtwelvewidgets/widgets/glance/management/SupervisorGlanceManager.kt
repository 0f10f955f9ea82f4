/*
 * Redraws each widget family listed below from one suspend call. The calls run one after another
 * in the caller's coroutine, so a slow refresh delays the ones after it, and one that throws stops
 * the rest.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.glance.management

import android.content.Context
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.battery.bluetooth.aggregated.BatteryAggregatedDeviceWidgetReceiver
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.battery.bluetooth.single.wide.BluetoothBatteryWideWidgetReceiver
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.calendar.CalendarGlanceWidgetsManager
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.chrome.quickactions.ChromeQuickActionsWidget
import unnamed.GlanceWidgetsManager

object SupervisorGlanceManager {

    suspend fun updateAll(context: Context) {
        GlanceWidgetsManager.updateAll(context)
        CalendarGlanceWidgetsManager.updateAll(context)
        ChromeQuickActionsWidget.updateAll(context)
        BatteryAggregatedDeviceWidgetReceiver.update(context)
        BluetoothBatteryWideWidgetReceiver.updateAll(context)
    }
}
