/*
 * Binds MaterialFoundryDigitalClockWidget to the system's widget broadcasts. When instances are
 * removed, it deletes their stored data on a background thread.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.foundry.dotmatrixdayprogress

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.MaterialFoundryDigitalClockWidget
import unnamed.WidgetFoundryRepositoryFactory

/**
 * A glance widget receiver.
 */
class FoundryDigitalClockReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget = MaterialFoundryDigitalClockWidget()

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)

        // Catch deleted widget and remove data from the repository.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            val repository = WidgetFoundryRepositoryFactory.getWidgetFoundryRepository(context)
            appWidgetIds.forEach { repository.delete(it) }
        }
    }
}
