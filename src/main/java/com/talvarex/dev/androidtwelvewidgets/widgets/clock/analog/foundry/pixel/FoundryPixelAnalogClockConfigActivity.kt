package com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.foundry.pixel

import androidx.compose.runtime.Composable
import com.talvarex.dev.androidtwelvewidgets.integrations.widgetfoundry.FoundryConfigPreview
import com.talvarex.dev.androidtwelvewidgets.integrations.widgetfoundry.MaterialFoundryBaseConfigActivity

/** The pixel analog clock's configure screen: its colours become the clock's foundry record; Add redraws the placed clocks. */
class FoundryPixelAnalogClockConfigActivity : MaterialFoundryBaseConfigActivity() {
    override fun getFoundryName(): String = MaterialFoundryPixelAnalogClockWidget().widgetKey

    override suspend fun prepare() = MaterialFoundryPixelAnalogClockWidget.updateWidgets(applicationContext)

    @Composable
    override fun WidgetPreview(isPremium: Boolean) = FoundryConfigPreview(viewModel)
}
