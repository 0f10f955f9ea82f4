/*
 * Configuration screen for the horizontal digital clock that turns on app selection. It draws its
 * live preview with HorizontalDigitalClockWidget.buildWidgetViews at PreviewSize.DEFAULT, using
 * the view model's current config and palette.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.round.horizontal

import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposeConfigurationActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.runBlocking
import unnamed.PreviewSize
import unnamed.SheetContentFrame

@AndroidEntryPoint(BaseComposeConfigurationActivity::class)
class HorizontalDigitalClockWidgetConfigureActivity : Hilt_HorizontalDigitalClockWidgetConfigureActivity() {

    override val isSelectingApp = true

    @Composable
    override fun WidgetPreview(enabled: Boolean) {
        val config by viewModel.widgetConfigState.collectAsState()
        val colors by viewModel.palettesState.collectAsStateWithLifecycle()
        val context = applicationContext
        // The preview is rebuilt on each recomposition, which follows any change to the collected
        // config or colors state.
        val preview = runBlocking {
            HorizontalDigitalClockWidget.buildWidgetViews(
                context = applicationContext,
                size = PreviewSize.DEFAULT,
                config = config,
                colorScheme = colors,
            )
        }
        // The trailing lambda hands the frame the current config and colors as a pair.
        SheetContentFrame(
            context = context,
            previewSize = PreviewSize.DEFAULT,
            remoteViews = preview,
        ) { config to colors }
    }
}
