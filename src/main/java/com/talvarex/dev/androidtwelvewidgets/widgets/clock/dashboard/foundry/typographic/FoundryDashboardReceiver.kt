/*
 * Binds MaterialFoundryDashboardWidget to the Glance receiver. After the base handling of
 * deletions and of the first instance being enabled, it asks SupervisorStarter to update its
 * service.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.clock.dashboard.foundry.typographic

import android.content.Context

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver

import com.talvarex.dev.androidtwelvewidgets.service.v2.SupervisorStarter

class FoundryDashboardReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = MaterialFoundryDashboardWidget()
    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        SupervisorStarter.updateService(context)
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        SupervisorStarter.updateService(context)
    }
}
