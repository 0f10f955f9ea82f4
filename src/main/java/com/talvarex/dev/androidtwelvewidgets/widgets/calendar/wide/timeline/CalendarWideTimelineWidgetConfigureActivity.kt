/*
 * Configuration screen for the wide timeline widget. It renders a live preview built from the view
 * model's widget settings and palette states, and pushes those same values to the placed widget
 * when updateWidget runs. The preview and the real update both go through
 * CalendarWideTimelineWidgetUpdater, so they share one layout path.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.calendar.wide.timeline

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.base.BaseCalendarWidgetConfigureActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.runBlocking
import unnamed.PreviewSize
import unnamed.RemoteViewsFrame

@AndroidEntryPoint(BaseCalendarWidgetConfigureActivity::class)
class CalendarWideTimelineWidgetConfigureActivity : Hilt_CalendarWideTimelineWidgetConfigureActivity() {


    override fun onBillingReady() {
        // Nothing to do for this widget.
    }

    @Composable
    override fun WidgetPreview(enabled: Boolean) {


        // Settings are collected with collectAsState and colors with collectAsStateWithLifecycle.
        // Because both are read as State, a change to either recomposes the preview.
        val settings = viewModel.widgetConfigState.collectAsState()
        val colors = viewModel.palettesState.collectAsStateWithLifecycle()
        val context = applicationContext
        // Built synchronously during composition. The empty event list makes createRemoteViews
        // show textview_no_events in the preview.
        val remoteViews = runBlocking {
            CalendarWideTimelineWidgetUpdater.createRemoteViews(
                applicationContext,
                appWidgetId,
                settings.value,
                colors.value,
                PreviewSize.DEFAULT,
                emptyList()
            )


        }

        // RemoteViewsFrame receives a prebuilt RemoteViews and also a lambda that rebuilds it with
        // the same arguments, reading the latest settings.value and colors.value.
        RemoteViewsFrame(
            context = context,
            size = PreviewSize.DEFAULT,
            remoteViews = remoteViews,
            createRemoteViews = {
                runBlocking {
                    CalendarWideTimelineWidgetUpdater.createRemoteViews(
                        applicationContext,
                        appWidgetId,
                        settings.value,
                        colors.value,
                        PreviewSize.DEFAULT,
                        emptyList()
                    )
                }
            }
        )


    }


    /**
     * The base update runs first. Then the widget is redrawn from a snapshot of the view model's
     * current palette and settings, read through .value rather than collected.
     */
    override suspend fun updateWidget() {
        super.updateWidget()
        val colorScheme = viewModel.palettesState.value
        val settings = viewModel.widgetConfigState.value
        CalendarWideTimelineWidgetUpdater.update(appWidgetId, colorScheme, settings, applicationContext)
    }


}
