/*
 * Shows a live preview of the small battery info widget on the configuration screen by building
 * the same RemoteViews the home-screen widget uses. The current widget settings and color palette
 * come from the view model's state flows, battery data comes from the sticky battery broadcast,
 * and the result goes to RemoteViewsPreview at the default preview size.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.battery.small.info

import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposeConfigurationActivity
import android.content.Intent
import android.content.IntentFilter
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talvarex.dev.androidtwelvewidgets.domain.model.BatteryData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.runBlocking
import unnamed.BatteryDefaults
import unnamed.BatteryUtils
import unnamed.PreviewSize
import unnamed.RemoteViewsPreview

@AndroidEntryPoint(BaseComposeConfigurationActivity::class)
class BatterySmallInfoWidgetConfigureActivity  : Hilt_BatterySmallInfoWidgetConfigureActivity() {

    override val isSelectingApp = true

    override val isBannerVisible: Boolean = false

    @Composable
    override fun WidgetPreview(offsetBanner: Boolean) {
        // Both states are collected with the lifecycle, so a change to the settings or palette
        // recomposes this function and rebuilds the remote views.
        val widgetInfo = viewModel.widgetConfigState.asStateFlow().collectAsStateWithLifecycle()
        val colorScheme = viewModel.palettesState.collectAsStateWithLifecycle()
        val context = applicationContext
        val size = PreviewSize.DEFAULT
        // The preview is sync, we still want to display something when not set yet
        val remoteViews = runBlocking {
            // A null receiver only reads the last sticky ACTION_BATTERY_CHANGED intent. If there
            // is none, BatteryDefaults.EMPTY is passed so that buildRemoteViews uses it and does
            // not query the broadcast itself.
            BatterySmallInfoWidgetUpdater.buildRemoteViews(
                colorScheme = colorScheme.value,
                widgetInfo = widgetInfo.value,
                size = PreviewSize.DEFAULT,
                context = applicationContext,
                batteryData = applicationContext.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))?.let { batteryIntent ->
                    BatteryUtils.getBatteryDataFromIntent(applicationContext, batteryIntent)
                } ?: BatteryDefaults.EMPTY,
            )
        }
        // The content key is the level color worked out from the current settings and palette.
        RemoteViewsPreview(
            context = context,
            size = size,
            remoteViews = remoteViews,
            contentKey = { widgetInfo.value.levelColor(colorScheme.value) },
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
