/*
 * Hosts the foundry remaining screen-time progress widget through Glance and, when an instance is
 * added for the first time, deleted, or the last one is removed, calls
 * SupervisorStarter.updateService after the base handling has run.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.screentime.progress.foundry.remaining

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import com.talvarex.dev.androidtwelvewidgets.service.v2.SupervisorStarter
import unnamed.MaterialFoundryRemainingScreenTimeProgressWidget

class FoundryRemainingScreenTimeProgressReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget = MaterialFoundryRemainingScreenTimeProgressWidget()
    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        // The base call runs first, so Glance finishes its own handling of the removed ids before
        // the service update.
        super.onDeleted(context, appWidgetIds)
        SupervisorStarter.updateService(context)
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        SupervisorStarter.updateService(context)
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        SupervisorStarter.updateService(context)
    }
}
