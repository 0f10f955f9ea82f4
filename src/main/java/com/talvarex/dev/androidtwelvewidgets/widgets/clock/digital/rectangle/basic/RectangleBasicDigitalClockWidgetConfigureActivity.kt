/*
 * Configuration screen for the rectangle digital clock widget. It draws a live preview by passing
 * the view model's current config and palette to the updater's createRemoteViews. On save it hands
 * the same config to the updater's update. The preview and the placed widget therefore share one
 * rendering path.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.rectangle.basic

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposeConfigurationActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.runBlocking
import unnamed.PreviewSize
import unnamed.RemoteViewsPreview

@AndroidEntryPoint(BaseComposeConfigurationActivity::class)
class RectangleBasicDigitalClockWidgetConfigureActivity : Hilt_RectangleBasicDigitalClockWidgetConfigureActivity() {

    override val isSelectingApp = true

    @Composable
    override fun WidgetPreview(force: Boolean) {
        // Both flows are collected as Compose state, so any new config or palette recomposes the
        // preview and renders the views again.
        val configState by viewModel.widgetConfigState.collectAsState()
        val palette by viewModel.palettesState.collectAsStateWithLifecycle()
        val context = applicationContext
        val size = PreviewSize.DEFAULT
        // The preview is rendered synchronously so it always reflects the current state
        val views = runBlocking {
            RectangleBasicDigitalClockWidgetUpdater.createRemoteViews(
                context = applicationContext,
                previewSize = PreviewSize.DEFAULT,
                widgetConfig = configState,
                palette = palette,
            )
        }
        // contentKey is the pair of config and palette, so a change in either one gives the
        // preview a different key.
        RemoteViewsPreview(
            context = context,
            size = size,
            remoteViews = views,
            contentKey = { configState to palette },
        )
    }

    override suspend fun updateWidget() {
        // The base class's save step runs first. The widget is then redrawn from the config value
        // held at the moment of the call.
        super.updateWidget()
        RectangleBasicDigitalClockWidgetUpdater.update(
            context = applicationContext,
            appWidgetId = appWidgetId,
            widgetConfig = viewModel.widgetConfigState.value,
        )
    }
}
