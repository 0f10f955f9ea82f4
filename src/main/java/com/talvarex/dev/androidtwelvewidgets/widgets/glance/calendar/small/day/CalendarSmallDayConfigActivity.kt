package com.talvarex.dev.androidtwelvewidgets.widgets.glance.calendar.small.day

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalDensity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.base.GlanceConfigurationActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.calendar.CalendarGlanceWidgetsManager
import kotlinx.coroutines.flow.asStateFlow
import unnamed.CalendarSmallDayLoadingground
import unnamed.WidgetSize

class CalendarSmallDayConfigActivity : GlanceConfigurationActivity() {

    @Composable
    override fun Content(isDarkTheme: Boolean) {
        val density = LocalDensity.current
        val theme by viewModel.theme.asStateFlow().collectAsStateWithLifecycle()
        val colors by viewModel.colors.collectAsStateWithLifecycle()
        // The preview is always drawn at the small widget size, converted from pixels to dp with
        // the current screen density.
        val previewSize = WidgetSize.Small
        CalendarSmallDayLoadingground(
            theme,
            with(density) { previewSize.width.toDp() },
            with(density) { previewSize.height.toDp() },
            colors
        )
    }

    /**
     * Adding refreshes every instance of both calendar widgets, not only the one being configured.
     */
    override suspend fun onAddButtonClick() {
        CalendarGlanceWidgetsManager.updateAll(applicationContext)
    }
}
