/*
 * Configuration screen for the wide day-events widget. The preview renders createRemoteViews with
 * sample events, the current config state and the current palette. It blocks composition until the
 * views are built. updateWidget runs the base update first and then pushes a real update using the
 * view model's current values.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.calendar.wide.day_events

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.base.BaseCalendarWidgetConfigureActivity
import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.runBlocking

import unnamed.BasePreviewWithColors
import unnamed.CalendarEventUtil
import unnamed.PreviewSize

@AndroidEntryPoint(BaseCalendarWidgetConfigureActivity::class)
class CalendarWideDayEventsWidgetConfigureActivity : Hilt_CalendarWideDayEventsWidgetConfigureActivity() {

    override val isSelectingApp = true

    override fun onBillingReady() {}

    @Composable
    override fun WidgetPreview(isPreview: Boolean) {

        val size by viewModel.widgetConfigState.asStateFlow().collectAsState()
        val colors by viewModel.palettesState.collectAsStateWithLifecycle()
        val context = applicationContext

        val previewSize = PreviewSize.DEFAULT
        // runBlocking makes the composable wait on the suspend builder, including its IO work, on
        // every recomposition.
        val views = runBlocking {
            // The real appWidgetId is used for the views, while the empty-state labels are driven
            // by the sample events.
            CalendarWideDayEventsWidgetCompanion.createRemoteViews(
                context = applicationContext,
                appWidgetId = appWidgetId,
                state = size,
                colors = colors,
                size = PreviewSize.DEFAULT,
                list = CalendarEventUtil.sampleEvents
            )
        }

        // onColorsClicked returns the current palette paired with the config state.
        BasePreviewWithColors(
            context = context,
            size = previewSize,
            views = views,
            onColorsClicked = { colors to size },
        )
    }

    override suspend fun updateWidget() {
        super.updateWidget()
        with(viewModel) {
            // The palette and config values are read at call time, so the widget gets whatever the
            // user last chose.
            CalendarWideDayEventsWidgetCompanion.update(
                appWidgetId = appWidgetId,
                colors = palettesState.value,
                state = widgetConfigState.value,
                context = applicationContext
            )

        }
    }
}
