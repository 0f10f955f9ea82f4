/*
 * Configuration screen for the small calendar day widget, built on the viewModel supplied by
 * GlanceConfigurationActivity. WidgetPreview draws a live preview from the config being edited and
 * the available palettes. notifyWidgetsOnSave refreshes the calendar widgets through
 * CalendarGlanceWidgetsManager.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.glance.calendar.small.day

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalDensity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.base.GlanceConfigurationActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.calendar.CalendarGlanceWidgetsManager
import kotlinx.coroutines.flow.asStateFlow
import unnamed.CalendarSmallDayLoadingground
import unnamed.PreviewSize

class CalendarSmallDayConfigActivity : GlanceConfigurationActivity() {

    @Composable
    override fun WidgetPreview(isDarkTheme: Boolean) {
        val density = LocalDensity.current
        // Both flows are collected with lifecycle awareness, so the preview recomposes whenever
        // the edited config or the palettes change.
        val theme by viewModel.widgetConfigState.asStateFlow().collectAsStateWithLifecycle()
        val colors by viewModel.palettesState.collectAsStateWithLifecycle()
        val previewSize = PreviewSize.DEFAULT
        // The PreviewSize width and height are converted with toDp in the current density, which
        // treats them as pixel values.
        CalendarSmallDayLoadingground(
            theme,
            with(density) { previewSize.width.toDp() },
            with(density) { previewSize.height.toDp() },
            colors
        )
    }

    /**
     * Suspends until both calendar widget types have been asked to refresh.
     */
    override suspend fun notifyWidgetsOnSave() {
        CalendarGlanceWidgetsManager.updateAll(applicationContext)
    }
}
