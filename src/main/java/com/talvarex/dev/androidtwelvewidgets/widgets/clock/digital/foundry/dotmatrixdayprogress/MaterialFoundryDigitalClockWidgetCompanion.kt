/*
 * Redraws every placed MaterialFoundryDigitalClockWidget. It asks GlanceAppWidgetManager for the
 * Glance ids of that class, then calls update on each id in turn, suspending until all are done.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.foundry.dotmatrixdayprogress

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidgetManager
import unnamed.MaterialFoundryDigitalClockWidget

class MaterialFoundryDigitalClockWidgetCompanion {
    suspend fun updateAll(context: Context) {
        val widget = MaterialFoundryDigitalClockWidget()
        val manager = GlanceAppWidgetManager(context)
        val glanceIds = manager.getGlanceIds(widget::class.java)
        glanceIds.forEach { glanceId ->
            widget.update(context, glanceId)
        }
    }
}
