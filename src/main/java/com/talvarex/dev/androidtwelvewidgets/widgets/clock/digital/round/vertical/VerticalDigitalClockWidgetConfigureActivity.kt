package com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.round.vertical

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.runBlocking
import unnamed.ComponentLocator
import unnamed.PreviewSize

@AndroidEntryPoint
class VerticalDigitalClockWidgetConfigureActivity :
    Hilt_VerticalDigitalClockWidgetConfigureActivity() {

    @Composable
    override fun WidgetPreview(
        applyEnabled: Boolean,
    ) {
        val widgetConfig by viewModel.widgetConfig.asStateFlow().collectAsState()
        val custom by viewModel.widgetColors.collectAsStateWithLifecycle()
        val applicationContext = this.applicationContext
        // The preview is rebuilt synchronously on every composition
        val preview = runBlocking {
            VerticalDigitalClockWidget.updater.buildRemoteViews(
                this@VerticalDigitalClockWidgetConfigureActivity.applicationContext,
                PreviewSize.DEFAULT,
                widgetConfig,
                custom
            )
        }
        // The same PreviewSize.DEFAULT is given to the builder and the frame, so the text sizes
        // computed from it fit the frame they are shown in.
        ComponentLocator.PreviewFrame(
            context = applicationContext,
            previewSize = PreviewSize.DEFAULT,
            preview = preview,
        ) { widgetConfig.textColor(custom) }
    }
}
