/*
 * Draws the configuration-screen preview of the small today calendar widget from the view model's
 * current widget config and palette, using CalendarEventUtil.sampleEvents instead of calendar
 * data. It builds the RemoteViews by blocking on the updater's suspend createRemoteViews, once at
 * the default size and again through onResize for each size the preview asks for. Each emission of
 * either state flow recomposes and rebuilds the views.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.calendar.small.today

import android.widget.RemoteViews
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.base.BaseCalendarWidgetConfigureActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.runBlocking
import unnamed.CalendarEventUtil
import unnamed.PreviewSize
import unnamed.WidgetPreview

@AndroidEntryPoint(BaseCalendarWidgetConfigureActivity::class)
class CalendarSmallTodayWidgetConfigureActivity : Hilt_CalendarSmallTodayWidgetConfigureActivity() {
    override val isSelectingApp = true

    override fun onBillingReady() {
    }

    @Composable
    override fun WidgetPreview(previewMode: Boolean) {
        val migrationRecord by viewModel.widgetConfigState.collectAsState()
        val colorScheme by viewModel.palettesState.collectAsStateWithLifecycle()
        val context = applicationContext
        // runBlocking holds the composing thread until createRemoteViews returns, including its
        // switch to CalendarDispatchers.dispatcher for fillEvents.
        val remoteViews: RemoteViews = runBlocking {
            CalendarSmallTodayWidgetUpdater().createRemoteViews(context, appWidgetId, migrationRecord, colorScheme, PreviewSize.DEFAULT, CalendarEventUtil.sampleEvents)
        }
        WidgetPreview(
            context = context,
            previewSize = PreviewSize.DEFAULT,
            remoteViews = remoteViews,
            onResize = { size: PreviewSize ->
                runBlocking {
                    // Each resize builds a new layout for the requested size; a size whose area is
                    // zero or less gets the bare, unstyled layout.
                    CalendarSmallTodayWidgetUpdater().createRemoteViews(applicationContext, appWidgetId, migrationRecord, colorScheme, size, CalendarEventUtil.sampleEvents)
                }
            }
        )
    }

    companion object {
        const val NONE: Int = 0 // 0x0
    }
}
