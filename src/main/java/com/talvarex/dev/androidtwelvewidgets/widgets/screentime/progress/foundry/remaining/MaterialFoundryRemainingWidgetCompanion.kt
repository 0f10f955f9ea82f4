/*
 * Redraws every placed instance of the foundry remaining screen-time progress widget: it asks for
 * the ids registered under FoundryRemainingScreenTimeProgressReceiver, turns each into a GlanceId
 * and updates it. It is a suspend function, so it must be called from a coroutine.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.screentime.progress.foundry.remaining

import android.content.ComponentName
import android.content.Context
import androidx.glance.appwidget.GlanceAppWidgetManager
import unnamed.AppWidgetEntryPoints
import unnamed.MaterialFoundryRemainingScreenTimeProgressWidget

object MaterialFoundryRemainingWidgetCompanion {
    suspend fun updateAll(context: Context) {
        val managedComponent = ComponentName(context, FoundryRemainingScreenTimeProgressReceiver::class.java)
        val manager = AppWidgetEntryPoints.getAppWidgetManager(context = context)
        val appWidgetIds = manager.getAppWidgetIds(
            managedComponent,
        )
        // The ids are updated one at a time, because update suspends inside an inline forEach, and
        // an empty id array does nothing.
        appWidgetIds.forEach { appWidgetId ->
            MaterialFoundryRemainingScreenTimeProgressWidget().update(
                context,
                GlanceAppWidgetManager(context).getGlanceIdBy(appWidgetId),
            )
        }
    }
}
