/*
 * Sets up the configuration screen for the Bluetooth battery widgets. It shows an extra permission
 * section while the view model's permissionGranted flow is false. It draws a preview chosen from
 * the provider class name of the widget being configured. The base add flow runs only once
 * Bluetooth connect access is held, and after a save both the aggregated and wide widget receivers
 * are asked to update. All state comes from the inherited viewModel and appWidgetId.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.glance.battery

import android.appwidget.AppWidgetManager
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalDensity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.base.GlanceConfigurationActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.battery.bluetooth.aggregated.BatteryAggregatedDeviceWidgetReceiver
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.battery.bluetooth.single.wide.BluetoothBatteryWideWidgetReceiver
import unnamed.BatteryList
import unnamed.BatteryWide
import unnamed.PreviewSize
import com.talvarex.dev.androidtwelvewidgets.R
import unnamed.hasBluetoothConnect
import com.talvarex.dev.androidtwelvewidgets.utils.toastError as toast

class BluetoothBatteryGlanceWidgetConfigActivity : GlanceConfigurationActivity() {

    @Composable
    override fun ColumnScope.AdditionalContent() {
        val vm = viewModel
        // The flag is collected with lifecycle awareness, so the section hides and reappears as
        // the flag changes while the screen is visible.
        val loaded by vm.permissionGranted.collectAsStateWithLifecycle()
        AnimatedVisibility(visible = !loaded) {
            BluetoothBatteryAdditionalContent(this@BluetoothBatteryGlanceWidgetConfigActivity)
        }
    }

    @Composable
    override fun WidgetPreview(visible: Boolean) {
        val density = LocalDensity.current

        val vm = viewModel
        val batteryState = vm.widgetConfigState.collectAsStateWithLifecycle()
        val deviceState = vm.palettesState.collectAsStateWithLifecycle()
        val appWidgetManager = AppWidgetManager.getInstance(this)
        // If the widget id has no provider info, the empty fallback matches neither branch below
        // and no preview is drawn.
        val classNamePostfix = appWidgetManager.getAppWidgetInfo(appWidgetId)?.provider?.className ?: ""

        // The preview depends on which widget provider is being configured
        when {
            classNamePostfix.contains("BatteryAggregatedDeviceWidget") -> {
                BatteryList(
                    widgetData = batteryState.value,
                    widthDp = with(density) { PreviewSize.AGGREGATED_DEVICE.width.toDp() },
                    heightDp = with(density) { PreviewSize.AGGREGATED_DEVICE.height.toDp() },
                    deviceInfos = deviceState.value
                )
            }

            // The wide preview is sized by width only; unlike the list preview, it gets no height.
            classNamePostfix.contains("BluetoothBatteryWideWidget") -> {
                BatteryWide(
                    widgetData = batteryState.value,
                    widthDp = with(density) { PreviewSize.BLUETOOTH_WIDE.width.toDp() },
                    deviceInfo = deviceState.value
                )
            }
        }
    }

    override val isBannerVisible = false

    override fun onAddButtonClick() {
        // Without Bluetooth connect access, the add is refused with a toast instead of calling the
        // base flow.
        if (hasBluetoothConnect()) {
            super.onAddButtonClick()
        } else {
            toast(R.string.grant_bluetooth_access)
        }
    }

    override suspend fun notifyWidgetsOnSave() {
        val appContext = applicationContext
        // Both widget kinds are refreshed on every save, whichever provider this screen
        // configured.
        BatteryAggregatedDeviceWidgetReceiver.update(appContext)
        BluetoothBatteryWideWidgetReceiver.update(appContext)
    }
}
