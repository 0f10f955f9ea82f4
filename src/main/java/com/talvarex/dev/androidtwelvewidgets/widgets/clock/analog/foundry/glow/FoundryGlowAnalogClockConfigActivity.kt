package com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.foundry.glow

import androidx.compose.runtime.Composable
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.foundry.dotmatrixdayprogress.FoundryDigitalClockConfigActivity
import unnamed.ConfigPreview
import unnamed.ConfigTheme
import unnamed.MaterialFoundryGlowAnalogClockWidget
import unnamed.WidgetCatalog
import unnamed.rememberConfigState

/**
 * Reuses the digital clock config flow; only the widget type, the content shown and which widgets
 * get refreshed are overridden here.
 */
class FoundryGlowAnalogClockConfigActivity : FoundryDigitalClockConfigActivity() {
    override val widgetType: String
        get() = WidgetCatalog.FoundryGlowAnalogClock.value

    @Composable
    override fun Content(isPreview: Boolean) {
        val configState = rememberConfigState(
            getViewModel(),
            isPreview,
            defaultRecordEntry,
        ) {
            addWidget()
        }
        ConfigPreview(ConfigTheme.colors, configState.preview, configState.settings)
    }

    /**
     * Refreshes every placed glow analog clock through the widget's shared updater.
     */
    override suspend fun updateWidgets() {
        MaterialFoundryGlowAnalogClockWidget.UPDATER.updateAll(applicationContext)
    }
}
