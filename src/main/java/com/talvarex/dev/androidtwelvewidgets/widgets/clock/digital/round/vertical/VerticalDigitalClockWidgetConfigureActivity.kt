/*
 * Configuration screen for the vertical clock whose live preview is built by the same updater the
 * widget uses, so the preview follows the home-screen layout code.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.round.vertical

import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposeConfigurationActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.runBlocking
import unnamed.ComponentLocator
import unnamed.PreviewFrame
import unnamed.PreviewSize

@AndroidEntryPoint(BaseComposeConfigurationActivity::class)
class VerticalDigitalClockWidgetConfigureActivity :
    Hilt_VerticalDigitalClockWidgetConfigureActivity() {

    override val isSelectingApp = true

    @Composable
    override fun WidgetPreview(
        applyEnabled: Boolean,
    ) {
        // Both the widget config and the palettes are observed as Compose state, so a change to
        // either recomposes the preview and rebuilds its RemoteViews.
        val widgetConfig by viewModel.widgetConfigState.asStateFlow().collectAsState()
        val custom by viewModel.palettesState.collectAsStateWithLifecycle()
        val applicationContext = this.applicationContext
        // The preview is rebuilt synchronously on every composition
        val preview = runBlocking {
            // PreviewSize.DEFAULT stands in for the real widget size, so the hour and minute text
            // sizes are derived from that fixed size; the palettes value is passed in as the color
            // scheme.
            VerticalDigitalClockWidget.updater.buildRemoteViews(
                this@VerticalDigitalClockWidgetConfigureActivity.applicationContext,
                PreviewSize.DEFAULT,
                widgetConfig,
                custom
            )
        }
        ComponentLocator.PreviewFrame(
            context = applicationContext,
            previewSize = PreviewSize.DEFAULT,
            preview = preview,
        ) { widgetConfig.levelColor(custom) }
    }
}
