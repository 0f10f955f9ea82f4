/*
 * Renders a live preview of the battery progress widget on the configuration screen and pushes the
 * saved configuration to the placed widget. WidgetPreview reads the view model's config and
 * palette states and samples the current battery state from the sticky battery broadcast. It hands
 * both to BatteryProgressWidgetUpdater.buildRemoteViews, so the preview and the home screen widget
 * are drawn by the same code. updateWidget runs the base class's update first, then reloads the
 * stored config for appWidgetId and calls BatteryProgressWidgetUpdater.update without battery
 * data.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.battery.progress

import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposeConfigurationActivity
import android.content.Intent
import android.content.IntentFilter
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import unnamed.BatteryDefaults as BatteryStates
import unnamed.BatteryUtils
import unnamed.PreviewSize
import unnamed.RemoteViewsPreview as RemoteViewsHost
import unnamed.newWidgetConfig
import unnamed.resolveWidgetColors
import unnamed.WidgetEntryPoint

@AndroidEntryPoint(BaseComposeConfigurationActivity::class)
class BatteryProgressWidgetConfigureActivity :
    Hilt_BatteryProgressWidgetConfigureActivity() {

    override val isSelectingApp = true

    @Composable
    override fun WidgetPreview(previewMode: Boolean) {
        val state = viewModel.widgetConfigState.asStateFlow().collectAsState()
        val theme = viewModel.palettesState.collectAsStateWithLifecycle()
        val context = applicationContext
        val widgetSize = PreviewSize.DEFAULT
        // runBlocking builds the RemoteViews synchronously inside the composable. Each
        // recomposition caused by a config or palette change rebuilds them with a freshly read
        // battery level.
        val remoteViews = runBlocking {
            val previewContext = applicationContext
            val previewSize = PreviewSize.DEFAULT
            val registered = state.value
            val receiverContext = applicationContext
            // Registering a null receiver for ACTION_BATTERY_CHANGED does not subscribe to
            // anything; it only returns the last sticky battery intent. When that intent is null,
            // the preview falls back to BatteryStates.EMPTY instead.
            val batteryStatus = receiverContext.registerReceiver(
                null,
                IntentFilter(Intent.ACTION_BATTERY_CHANGED),
            )
            val data = if (batteryStatus != null) {
                BatteryUtils.getBatteryDataFromIntent(receiverContext, batteryStatus)
            } else {
                BatteryStates.EMPTY
            }
            BatteryProgressWidgetUpdater.buildRemoteViews(
                theme.value,
                registered,
                previewSize,
                previewContext,
                data,
            )
        }
        // The preview size comes from PreviewSize.DEFAULT, while the real widget is sized from its
        // AppWidgetManager options in BatteryProgressWidgetUpdater.update.
        RemoteViewsHost(
            context = context,
            size = widgetSize,
            remoteViews = remoteViews,
            contentKey = { state.value to theme.value },
        )
    }

    override val isBannerVisible: Boolean
        get() = false

    override suspend fun updateWidget() {
        super.updateWidget()
        // first() takes the repository flow's current value once rather than observing it. Passing
        // battery = null below makes buildRemoteViews read the sticky battery intent itself.
        val storedConfig = EntryPointAccessors.fromApplication(
            applicationContext.applicationContext,
            WidgetEntryPoint::class.java,
        ).widgetConfigRepository().getWidgetConfig(appWidgetId).first()
        // Fall back to a default configuration when none is stored for this widget
        val widgetConfig = storedConfig ?: newWidgetConfig(0)
        BatteryProgressWidgetUpdater.update(
            applicationContext,
            appWidgetId,
            widgetRepository = widgetConfig,
            theme = widgetConfig.resolveWidgetColors(applicationContext),
            battery = null,
        )
    }
}
