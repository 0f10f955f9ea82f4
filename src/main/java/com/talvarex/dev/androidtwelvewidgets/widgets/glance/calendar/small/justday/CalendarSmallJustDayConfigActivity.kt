/*
 * Configuration screen for the just-day calendar widget. Its preview draws a DateTimeClock from
 * the view model's current config and palette at a fixed preview size. After a save, it redraws
 * the placed widgets through CalendarSmallJustDayWidget.update.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.glance.calendar.small.justday

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalDensity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.base.GlanceConfigurationActivity
import kotlinx.coroutines.flow.asStateFlow
import unnamed.DateTimeClock
import unnamed.PreviewSize

class CalendarSmallJustDayConfigActivity : GlanceConfigurationActivity() {

    @Composable
    override fun WidgetPreview(enabled: Boolean) {
        val density = LocalDensity.current
        // Recomposes the preview whenever the edited config changes.
        val config by viewModel.widgetConfigState.asStateFlow().collectAsState()
        val backgroundColor by viewModel.palettesState.collectAsStateWithLifecycle()
        // PreviewSize is converted with toDp, so its width and height are pixel values turned into
        // dp for the current density.
        val size = PreviewSize.DEFAULT
        DateTimeClock(config, with(density) { size.width.toDp() }, with(density) { size.height.toDp() }, backgroundColor)
    }

    override suspend fun notifyWidgetsOnSave() {
        CalendarSmallJustDayWidget.update(applicationContext)
    }
}
