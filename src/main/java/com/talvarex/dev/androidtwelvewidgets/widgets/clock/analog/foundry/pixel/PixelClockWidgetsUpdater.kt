/*
 * Refreshes every placed pixel analog clock. It asks the widget manager for ids bound to
 * FoundryPixelAnalogClockReceiver, maps each one to its Glance id and updates it.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.foundry.pixel

import android.content.ComponentName
import android.content.Context
import androidx.glance.appwidget.GlanceAppWidgetManager
import unnamed.AppWidgetEntryPoints

class PixelClockWidgetsUpdater {
    suspend fun updateAll(context: Context) {
        val appWidgetManager = AppWidgetEntryPoints.getAppWidgetManager(context)
        val ids = appWidgetManager.getAppWidgetIds(
            ComponentName(context, FoundryPixelAnalogClockReceiver::class.java),
        )
        // A new widget and a new Glance manager are built for each id, and the ids are updated one
        // after another.
        ids.forEach { id ->
            MaterialFoundryPixelAnalogClockWidget().update(
                context,
                GlanceAppWidgetManager(context).getGlanceIdBy(id),
            )
        }
    }
}
