/*
 * Renders the aggregated Bluetooth battery widget. loadBatteryState fills a config state and a
 * device-list state through BatteryAggregatedDeviceWidgetLoader. BatteryAggregatedDeviceBody then
 * lays out as many devices as whole gauge cells fit across the widget, each in an equal-weight
 * box. BatteryDeviceGauge draws one device as a ring bitmap from arcBitmap, with the device icon
 * tinted on top.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.glance.battery.bluetooth.aggregated

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpSize
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.GlanceId
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.compose.ui.unit.dp
import androidx.glance.unit.ColorProvider
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import com.talvarex.dev.androidtwelvewidgets.domain.model.BatteryDeviceInfo
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.battery.bluetooth.single.wide.arcBitmap
import unnamed.MigrationRecord

/** Width a device's gauge takes in the row; devices that don't fit the widget's width are left out. */
private val GAUGE_CELL = 64.dp

/** The phone and each connected Bluetooth device, side by side as gauges. */
@Composable
fun BatteryAggregatedDeviceWidget.BatteryAggregatedDeviceBody(
    context: Context,
    colors: State<ColorScheme>,
    size: DpSize,
    data: MutableState<MigrationRecord?>,
    batteryState: MutableState<List<BatteryDeviceInfo>>,
) {
    // Reading data.value ties this composition to the state. With no record the body returns
    // before any layout, and it redraws once a record is set.
    val config = data.value ?: return
    // Counts whole cells: a 200 dp wide widget gives 200 / 64 = 3.125, truncated to 3. A widget
    // narrower than 64 dp still gets 1, so the first device shows.
    val fitting = (size.width / GAUGE_CELL).toInt().coerceAtLeast(1)
    Row(
        modifier = GlanceModifier.fillMaxSize().padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only the first fitting devices in list order are drawn and the rest are dropped. Each
        // drawn box gets an equal share of the row through defaultWeight.
        batteryState.value.take(fitting).forEach { device ->
            Box(modifier = GlanceModifier.defaultWeight(), contentAlignment = Alignment.Center) {
                BatteryDeviceItem(device, colors.value, config, strokeWidth = 0.1f)
            }
        }
    }
}

/** A device's level as an arc ([fraction] of a turn, [strokeWidth] of the side wide) around its icon. */
@Composable
fun BatteryDeviceGauge(
    remainderColor: Color,
    fraction: Float,
    strokeWidth: Float,
    indicatorColor: Color,
    batteryDeviceInfo: BatteryDeviceInfo,
    iconColor: Color,
) {
    // Box draws its children in order, so the 24 dp icon sits centred over the full-size ring.
    Box(modifier = GlanceModifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The ring carries the spoken label, e.g. "Headset 80%". The icon has none, so the device
        // is announced once.
        Image(
            provider = ImageProvider(arcBitmap(remainderColor, indicatorColor, fraction, strokeWidth)),
            contentDescription = "${batteryDeviceInfo.name} ${batteryDeviceInfo.level}%",
            modifier = GlanceModifier.fillMaxSize(),
        )
        Image(
            provider = ImageProvider(batteryDeviceInfo.iconRes),
            contentDescription = null,
            colorFilter = ColorFilter.tint(ColorProvider(iconColor)),
            modifier = GlanceModifier.size(24.dp),
        )
    }
}

/** The widget's configuration into [data], then the devices (phone first) into [batteryState]. */
internal suspend fun loadBatteryState(
    context: Context,
    id: GlanceId,
    data: MutableState<MigrationRecord?>,
    batteryState: MutableState<List<BatteryDeviceInfo>>,
) {
    // The loader writes an untyped list, so a holder of List<*> is handed to it and starts out
    // null.
    val devices = mutableStateOf<List<*>?>(null)
    // batteryState is set from whatever devices holds once load() returns.
    BatteryAggregatedDeviceWidgetLoader(context, id, data, devices).load()
    // A null list becomes an empty row, and any entry that is not a BatteryDeviceInfo is dropped.
    batteryState.value = devices.value.orEmpty().filterIsInstance<BatteryDeviceInfo>()
}
