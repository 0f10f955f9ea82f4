/*
 * Reuses the digital clock configuration screen for the glow analog clock, replacing only the
 * widget key it reports, the preview it draws and the refresh it runs on placed widgets.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.foundry.glow

import androidx.compose.runtime.Composable
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.foundry.dotmatrixdayprogress.FoundryDigitalClockConfigActivity
import com.talvarex.dev.androidtwelvewidgets.integrations.widgetfoundry.FoundryConfigPreview
import unnamed.MaterialFoundryGlowAnalogClockWidget

class FoundryGlowAnalogClockConfigActivity : FoundryDigitalClockConfigActivity() {
    /**
     * A new widget instance is built on each call just to read its key.
     */
    override fun getWidgetType(): String
        = MaterialFoundryGlowAnalogClockWidget().widgetKey

    @Composable
    override fun WidgetPreview(isPreview: Boolean) {
        // The isPreview flag is ignored, so the same preview is drawn in every case.
        FoundryConfigPreview(viewModel)
    }

    override suspend fun updateWidgets() {
        MaterialFoundryGlowAnalogClockWidget.updateWidgets(applicationContext)
    }
}
