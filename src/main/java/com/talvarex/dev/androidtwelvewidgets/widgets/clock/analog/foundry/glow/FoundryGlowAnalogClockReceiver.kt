/*
 * Hosts the glow analog clock widget for the system. When the user removes placed copies, it
 * deletes each copy's saved record from the foundry repository in the background.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.foundry.glow

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.WidgetFoundryRepositoryFactory
import unnamed.MaterialFoundryGlowAnalogClockWidget

class FoundryGlowAnalogClockReceiver : GlanceAppWidgetReceiver() {

    override val glanceAppWidget = MaterialFoundryGlowAnalogClockWidget()

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        // The base class handles deletion first. The cleanup below runs in a new scope that
        // nothing awaits or cancels, so onDeleted returns before the deletes finish.
        super.onDeleted(context, appWidgetIds)
        // Clears the stored state of each removed widget off the main thread
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            appWidgetIds.forEach {
                WidgetFoundryRepositoryFactory.getWidgetFoundryRepository(context).delete(it)
            }
        }
    }
}
