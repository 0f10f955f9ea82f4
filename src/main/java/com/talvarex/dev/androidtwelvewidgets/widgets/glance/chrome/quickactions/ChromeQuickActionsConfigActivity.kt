/*
 * Configuration screen for the Chrome quick actions widget. It previews the widget at its fixed
 * dimensions in the current palette, and once the settings are saved it redraws every placed
 * instance.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.glance.chrome.quickactions

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.base.GlanceConfigurationActivity
import unnamed.WidgetDimensions
import unnamed.WidgetPreview

class ChromeQuickActionsConfigActivity : GlanceConfigurationActivity() {

    @Composable
    override fun WidgetPreview(preview: Boolean) {
        val density = LocalDensity.current
        // Collected with the lifecycle so the preview recolors whenever the palette state changes.
        val backgroundColor = viewModel.palettesState.collectAsStateWithLifecycle()
        val size = WidgetDimensions.chromeQuickActions
        // The stored dimensions are converted to dp with the current screen density.
        WidgetPreview(
            with(density) { size.width.toDp() },
            with(density) { size.height.toDp() },
            backgroundColor.value,
        )
    }


    override suspend fun notifyWidgetsOnSave() {
        ChromeQuickActionsWidget.update(context = applicationContext)
    }
}
