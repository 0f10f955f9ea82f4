/*
 * Redraws every placed MaterialFoundryDashboardWidget. It looks up their Glance IDs and calls
 * update on a single fresh widget object for each ID, one after another.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.clock.dashboard.foundry.typographic

import android.content.Context

import androidx.glance.appwidget.GlanceAppWidgetManager

class MaterialFoundryDashboardUpdater {
    suspend fun update(context: Context) {
        val widget = MaterialFoundryDashboardWidget()
        val widgetId = GlanceAppWidgetManager(context).getGlanceIds(
            MaterialFoundryDashboardWidget::class.java,
        )
        widgetId.forEach {
            widget.update(context, it)
        }
    }
}
