/*
 * Configuration screen for the small battery info widget, drawing a live preview of how the widget
 * will look. Each composition reads the current sticky battery broadcast and builds RemoteViews
 * from the view model's data and config states. It then passes those views to RemoteViewsPreview
 * at the small preview size.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.battery.ios.square.info

import android.content.Intent
import android.content.IntentFilter
import android.widget.RemoteViews
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.runBlocking
import unnamed.BatteryData
import unnamed.BatteryUtils
import unnamed.ComponentLocator
import unnamed.PreviewSize

@AndroidEntryPoint
class BatterySmallInfoWidgetConfigureActivity : WidgetConfigureActivity<BatterySmallInfoWidgetViewModel>() {

    companion object {
        const val NO_ID = 0
    }

    @Composable
    override fun WidgetPreview(isPremium: Boolean) {
        val dataState = viewModel.dataState.collectAsState()
        val configState = viewModel.configState.collectAsStateWithLifecycle()
        // This runs on every recomposition, and runBlocking holds the calling thread until the
        // RemoteViews are built.
        val preview: RemoteViews = runBlocking {
            // Registering a null receiver returns the last sticky battery broadcast
            val batteryIntent = applicationContext.registerReceiver(
                null,
                IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            )
            // When no sticky battery broadcast exists, registerReceiver returns null, so
            // batteryData stays null and BatteryData.EMPTY is used below.
            val batteryData = batteryIntent?.let {
                BatteryUtils.readBatteryInfo(
                    applicationContext,
                    it
                )
            }
            BatterySmallInfoWidget.buildRemoteViews(
                widgetConfig = configState.value,
                previewData = dataState.value,
                widgetSize = PreviewSize.SMALL,
                context = applicationContext,
                batteryData = batteryData ?: BatteryData.EMPTY
            )
        }
        ComponentLocator.RemoteViewsPreview(
            context = applicationContext,
            size = PreviewSize.SMALL,
            widget = preview
        ) {
            // The lambda gives RemoteViewsPreview the current data and config pair each time it is
            // called.
            dataState.value to configState.value
        }
    }

    /**
     * Returns false, meaning this widget offers no extra settings beyond the shared configuration.
     */
    override fun hasExtraSettings(): Boolean = false
}
