/*
 * Configuration screen for the square battery widget that shows a live preview. It collects the
 * widget config and the color theme from the view model, reads the current battery state, and
 * builds the preview with the widget's own buildViews at the square preview size. It shows the
 * result in PreviewFrame, with a loading state while either value is still null.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.battery.ios.square

import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposeConfigurationActivity
import android.content.Intent
import android.content.IntentFilter
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.runBlocking
import unnamed.PreviewFrame
import unnamed.PreviewSize
import unnamed.defaultBatteryData
import unnamed.BatteryUtils.getBatteryDataFromIntent as readBatteryData

@AndroidEntryPoint(BaseComposeConfigurationActivity::class)
class IosSquareBatteryWidgetConfigureActivity : Hilt_IosSquareBatteryWidgetConfigureActivity() {

    override val isSelectingApp = true

    override val isBannerVisible: Boolean
        get() = false

    @Composable
    override fun WidgetPreview(isDarkTheme: Boolean) {
        val widgetConfig by viewModel.widgetConfigState.collectAsState()
        val theme by viewModel.palettesState.collectAsStateWithLifecycle()
        val appContext = applicationContext
        val previewSize = PreviewSize.SQUARE
        // The views are rebuilt on each recomposition, for example after a config or theme change,
        // so the preview tracks the settings.
        val views = runBlocking {
            val context = applicationContext
            val size = PreviewSize.SQUARE
            val config = widgetConfig
            val receiverContext = applicationContext
            // The null receiver only reads the last sticky battery broadcast.
            val batteryChangedIntent = receiverContext.registerReceiver(
                null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            )
            // When no battery broadcast is available, placeholder data keeps the preview drawable.
            val batteryData = if (batteryChangedIntent != null) {
                readBatteryData(receiverContext, batteryChangedIntent)
            } else {
                defaultBatteryData
            }
            IosSquareBatteryWidget.buildViews(theme, config, size, context, batteryData)
        }
        PreviewFrame(
            context = appContext,
            previewSize = previewSize,
            remoteViews = views,
            isLoading = { widgetConfig == null || theme == null },
        )
    }
}
