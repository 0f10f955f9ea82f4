/*
 * Configure screen for the small basic battery widget, whose preview draws the same RemoteViews
 * that the live widget uses. On each recomposition, WidgetPreview reads the current config and
 * palette state, takes a snapshot of the battery state, builds the views at the small preview size
 * and inflates them into an Android view. The two boolean overrides are read by the base
 * configuration activity.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.battery.small.basic

import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposeConfigurationActivity
import dagger.hilt.android.AndroidEntryPoint
import android.content.Intent
import android.content.IntentFilter
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.runBlocking
import unnamed.BatteryDefaults
import unnamed.BatteryUtils
import unnamed.PreviewSize
import unnamed.loadIntoAndroidView

@AndroidEntryPoint(BaseComposeConfigurationActivity::class)
class SmallBasicBatteryWidgetConfigureActivity : Hilt_SmallBasicBatteryWidgetConfigureActivity() {

    override val isSelectingApp = true

    @Composable
    override fun WidgetPreview(enabled: Boolean) {
        val viewModel = this.viewModel
        val widgetConfig by viewModel.widgetConfigState.asStateFlow().collectAsState()
        val widgetTheme by viewModel.palettesState.collectAsStateWithLifecycle()
        val context = applicationContext
        // runBlocking lets a composable call the suspend builder, but it blocks the composing
        // thread until the views are built, and this happens again on every recomposition.
        val loadedRemoteViews = runBlocking(EmptyCoroutineContext) {
            // Registering a null receiver for ACTION_BATTERY_CHANGED returns only the last sticky
            // broadcast and subscribes to nothing, so the preview does not update when the battery
            // changes; if no broadcast is available, BatteryDefaults.EMPTY is used.
            val batteryData = context.registerReceiver(
                null,
                IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            )?.let { intent ->
                BatteryUtils.getBatteryDataFromIntent(context, intent)
            } ?: BatteryDefaults.EMPTY

            SmallBasicBatteryWidget.buildRemoteViews(
                theme = widgetTheme,
                widgetConfig = widgetConfig,
                widgetSize = PreviewSize.SMALL,
                context = context,
                batteryData = batteryData
            )
        }
        loadIntoAndroidView(
            context = context,
            widgetSize = PreviewSize.SMALL,
            remoteViews = loadedRemoteViews,
            widgetStyler = { widgetTheme to widgetConfig }
        )
    }

    override val isBannerVisible = false
}
