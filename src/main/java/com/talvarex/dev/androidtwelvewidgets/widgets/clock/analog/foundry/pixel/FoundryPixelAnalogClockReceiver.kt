/*
 * Hosts the pixel analog clock widget. Each of the three lifecycle callbacks runs the base
 * behavior first and then calls SupervisorStarter.updateService with the same context.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.foundry.pixel

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import com.talvarex.dev.androidtwelvewidgets.service.v2.SupervisorStarter

class FoundryPixelAnalogClockReceiver : GlanceAppWidgetReceiver() {

    override val glanceAppWidget = MaterialFoundryPixelAnalogClockWidget()

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        SupervisorStarter.updateService(context)
    }

    /**
     * The platform calls onDisabled after the last instance is removed and onEnabled when the
     * first one is placed.
     */
    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        SupervisorStarter.updateService(context)
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        SupervisorStarter.updateService(context)
    }
}
