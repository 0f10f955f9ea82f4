package com.talvarex.dev.androidtwelvewidgets.widgets.calendar.small.today

import android.widget.RemoteViews
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.runBlocking
import unnamed.CalendarEventUtil
import unnamed.PreviewSize
import unnamed.WidgetPreview

class CalendarSmallTodayWidgetConfigureActivity : Hilt_CalendarSmallTodayWidgetConfigureActivity() {
    override fun onBillingReady() {
    }

    @Composable
    override fun Content(previewMode: Boolean) {
        val migrationRecord by viewModel.migrationRecordFlow.collectAsState()
        val colorScheme by viewModel.colorSchemeFlow.collectAsStateWithLifecycle()
        val context = applicationContext
        // createRemoteViews suspends, so runBlocking builds the preview synchronously during
        // composition, again whenever migrationRecord or colorScheme changes.
        val remoteViews: RemoteViews = runBlocking {
            // Sample events stand in for real calendar data here, so the preview never depends on
            // the calendar permission.
            CalendarSmallTodayWidget.Companion.updater.createRemoteViews(context, appWidgetId, migrationRecord, colorScheme, PreviewSize.PREVIEW, CalendarEventUtil.sampleEvents)
        }
        WidgetPreview(
            context = context,
            previewSize = PreviewSize.PREVIEW,
            remoteViews = remoteViews,
            onResize = { size: PreviewSize ->
                runBlocking {
                    // Each resize rebuilds the views for the requested size, with the same record,
                    // scheme and sample events.
                    CalendarSmallTodayWidget.Companion.updater.createRemoteViews(applicationContext, appWidgetId, migrationRecord, colorScheme, size, CalendarEventUtil.sampleEvents)
                }
            }
        )
    }

    companion object {
        const val NONE: Int = 0 // 0x0
    }
}
