package com.talvarex.dev.androidtwelvewidgets.widgets.glance.battery

import android.appwidget.AppWidgetManager
import androidx.compose.animation.AnimatedVisibility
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
import unnamed.R
import unnamed.hasBluetoothConnect
import unnamed.toast
import unnamed.zh0

class BluetoothBatteryGlanceWidgetConfigActivity : GlanceConfigurationActivity() {

    @Composable
    override fun AdditionalContent(scope: zh0) {
        val vm = viewModel
        val loaded by vm.isLoaded.collectAsStateWithLifecycle()
        // The extra content stays visible only until the view model reports the data as loaded.
        scope.AnimatedVisibility(visible = !loaded) {
            BluetoothBatteryAdditionalContent(this@BluetoothBatteryGlanceWidgetConfigActivity)
        }
    }

    @Composable
    override fun Content(visible: Boolean) {
        val density = LocalDensity.current

        val vm = viewModel
        val batteryState = vm.batteryState.collectAsStateWithLifecycle()
        val deviceState = vm.deviceState.collectAsStateWithLifecycle()
        val appWidgetManager = AppWidgetManager.getInstance(this)
        // A null widget info or provider leaves an empty string, so neither branch below matches
        // and no preview is drawn.
        val classNamePostfix = appWidgetManager.getAppWidgetInfo(appWidgetId)?.provider?.className ?: ""

        // The preview depends on which widget provider is being configured
        when {
            // The preview is picked by a substring of the provider class name, so renaming either
            // receiver class silently drops its preview.
            classNamePostfix.contains("BatteryAggregatedDeviceWidget") -> {
                BatteryList(
                    widgetData = batteryState.value,
                    widthDp = with(density) { PreviewSize.AGGREGATED_DEVICE.widthPx.toDp() },
                    heightDp = with(density) { PreviewSize.AGGREGATED_DEVICE.heightPx.toDp() },
                    deviceInfos = deviceState.value
                )
            }

            classNamePostfix.contains("BluetoothBatteryWideWidget") -> {
                // Only a width is passed here, unlike the aggregated preview.
                BatteryWide(
                    widgetData = batteryState.value,
                    widthDp = with(density) { PreviewSize.BLUETOOTH_WIDE.widthPx.toDp() },
                    deviceInfo = deviceState.value
                )
            }
        }
    }

    override fun isBannerVisible() = false

    override fun onAddButtonClick() {
        // Without the Bluetooth connect permission the widget is not saved; the user only sees a
        // toast.
        if (hasBluetoothConnect()) {
            super.onAddButtonClick()
        } else {
            toast(R.string.grant_bluetooth_access)
        }
    }

    /**
     * This activity configures both providers, so both are refreshed after a save.
     */
    override suspend fun notifyWidgetsOnSave() {
        val appContext = applicationContext
        BatteryAggregatedDeviceWidgetReceiver.updateWidgets(appContext)
        BluetoothBatteryWideWidgetReceiver.updateWidgets(appContext)
    }
}
