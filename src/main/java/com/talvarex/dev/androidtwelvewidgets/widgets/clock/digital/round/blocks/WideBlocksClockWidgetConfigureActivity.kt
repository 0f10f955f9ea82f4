/*
 * Configuration screen for the wide blocks clock that shows a live preview of the widget. The
 * preview is made by WidgetUpdater.buildViews, the same code that renders the home-screen widget,
 * at the fixed PreviewSize.DEFAULT. It uses the view model's current widget config and palette
 * instead of a stored record.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.round.blocks

import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposeConfigurationActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.runBlocking
import unnamed.PreviewSize
import unnamed.PreviewWidget

@AndroidEntryPoint(BaseComposeConfigurationActivity::class)
class WideBlocksClockWidgetConfigureActivity : Hilt_WideBlocksClockWidgetConfigureActivity() {

    override val isSelectingApp = true

    @Composable
    override fun WidgetPreview(visible: Boolean) {
        val vm = viewModel
        val configState = vm.widgetConfigState.asStateFlow().collectAsState()
        val colorSchemeState = vm.palettesState.collectAsStateWithLifecycle()
        // Reading configState.value and colorSchemeState.value during composition subscribes this
        // composable to both states. A change to either one recomposes it and rebuilds the preview
        // views.
        PreviewWidget(
            context = applicationContext,
            size = PreviewSize.DEFAULT,
            view = runBlocking {
                // runBlocking returns the built RemoteViews synchronously, so the preview gets its
                // view while composing.
                WidgetUpdater.buildViews(
                    applicationContext,
                    PreviewSize.DEFAULT,
                    configState.value,
                    colorSchemeState.value,
                )
            }
        ) { configState.value to colorSchemeState.value }
    }
}
