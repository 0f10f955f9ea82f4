/*
 * Redraws every placed glow analog clock by asking Glance for the ids of that widget class and
 * updating each one in turn, reusing one widget object for all of them.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.foundry.glow

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidgetManager
import unnamed.MaterialFoundryGlowAnalogClockWidget

class GlowClockWidgetsUpdater {
    suspend fun updateAll(context: Context) {
        val widget = MaterialFoundryGlowAnalogClockWidget()
        val manager = GlanceAppWidgetManager(context)
        val ids = manager.getGlanceIds(MaterialFoundryGlowAnalogClockWidget::class.java)
        ids.forEach { id ->
            widget.update(context, id)
        }
    }
}
