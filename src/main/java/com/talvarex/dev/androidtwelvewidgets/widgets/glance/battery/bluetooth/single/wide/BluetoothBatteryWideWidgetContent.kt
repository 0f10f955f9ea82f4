/*
 * Composes the Bluetooth battery widget. It reads the update timestamp from Glance state, and on
 * each new timestamp it loads this widget instance's saved config through the Hilt entry point and
 * refreshes the list of connected devices. Nothing is drawn until the config has loaded. After
 * that, the color scheme derived from the timestamp and config paints a background that runs
 * OpenBatterySettingsAction on tap, and the first non-phone device is handed to
 * widget.drawBatteryIcon.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.glance.battery.bluetooth.single.wide

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.datastore.preferences.core.Preferences
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.currentState
import androidx.glance.layout.fillMaxSize
import com.talvarex.dev.androidtwelvewidgets.domain.model.BatteryDeviceInfo
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.actions.OpenBatterySettingsAction
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.base.produceColorScheme
import dagger.hilt.android.EntryPointAccessors
import unnamed.GlanceBackground
import unnamed.MigrationRecord as WidgetData
import unnamed.BatteryUtils
import unnamed.WidgetEntryPoint
import unnamed.WidgetStateKeys
import unnamed.nowMillis

@Composable
fun BluetoothBatteryWideWidgetContent(glanceId: GlanceId, widget: BluetoothBatteryWideWidget) {
    val context = LocalContext.current
    val preferences = currentState<Preferences>()

    // The fallback is remembered so that it stays fixed across recompositions; if it changed on
    // every pass, the LaunchedEffect keyed on the timestamp would restart each time.
    val fallbackTimestamp = remember { nowMillis() }
    val timestamp = preferences[WidgetStateKeys.updateTime] ?: fallbackTimestamp
    val size = LocalSize.current
    var theme by remember { mutableStateOf<WidgetData?>(null) }
    var devices by remember { mutableStateOf<List<BatteryDeviceInfo>>(emptyList()) }

    // The effect restarts whenever a new updateTime is written into state. Both results are stored
    // in remembered state, so assigning them triggers recomposition.
    LaunchedEffect(timestamp) {
        val appWidgetId = GlanceAppWidgetManager(context).getAppWidgetId(glanceId)
        val entryPoint = EntryPointAccessors.fromApplication(context, WidgetEntryPoint::class.java)
        theme = entryPoint.widgetConfigRepository().getConfig(appWidgetId)
        // Only BatteryDeviceInfo entries are kept, and those of type PHONE are dropped, so the
        // phone itself is never shown as the device.
        devices = BatteryUtils.getConnectedDevices(context).filterIsInstance<BatteryDeviceInfo>().filter { it.type != BatteryDeviceInfo.DeviceType.PHONE }
    }
    // Returns early, drawing nothing, until the effect has loaded a config. Because theme starts
    // as null, the first composition ends here, and produceColorScheme is reached only once a
    // config exists.
    val currentTheme = theme ?: return
    val colorScheme by produceColorScheme(timestamp, currentTheme)

    GlanceBackground(
        modifier = GlanceModifier.fillMaxSize(),
        backgroundColor = colorScheme.background,
        action = actionRunCallback<OpenBatterySettingsAction>()
    ) {
        // If no device passes the filter, the background is drawn empty. Only the first device in
        // list order is shown, and it is drawn at full opacity.
        devices.firstOrNull()?.let { info ->
            widget.drawBatteryIcon(info, colorScheme, currentTheme, 1f)
        }
    }
}
