/*
 * Loads the stored configuration and the battery device list for one Glance widget. Each result is
 * written into a Compose MutableState supplied by the caller, so any composition reading those
 * states recomposes. load must be called from a coroutine.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.glance.battery.bluetooth.aggregated

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidgetManager
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.MigrationRecord
import unnamed.WidgetConfigEntryPoint
import unnamed.BatteryUtils.getConnectedDevices as getBatteryDeviceInfos

class BatteryAggregatedDeviceWidgetLoader(
    private val context: Context,
    private val glanceId: GlanceId,
    private val batteryState: MutableState<MigrationRecord?>,
    private val deviceState: MutableState<List<*>?>
) {
    suspend fun load() {
        // Maps the Glance id back to the platform app widget id that keys the stored
        // configuration.
        val appWidgetId = GlanceAppWidgetManager(context).getAppWidgetId(glanceId)
        // The repository is resolved through a Hilt entry point on the application component each
        // time load runs.
        val repo = EntryPointAccessors.fromApplication(context, WidgetConfigEntryPoint::class.java)
            .widgetConfigRepository()
        batteryState.value = withContext(Dispatchers.IO) { repo.getConfig(appWidgetId) }
        // Both reads run on the IO dispatcher, one after the other, so the device list is fetched
        // only after the config has been assigned.
        deviceState.value = withContext(Dispatchers.IO) { getBatteryDeviceInfos(context) }
    }
}
