/*
 * Receives app-widget broadcasts for the wide Bluetooth battery widget and renders through a
 * BluetoothBatteryWideWidget instance. Refreshes go through the companion: onUpdate calls
 * updateAll, which launches update on a shared scope, and update stamps each placed widget's state
 * with the current time before redrawing it. Deletion removes each deleted id's stored
 * configuration on the IO dispatcher.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.glance.battery.bluetooth.single.wide

import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import androidx.glance.appwidget.state.updateAppWidgetState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import logcat.LogPriority
import logcat.logcat
import unnamed.EntryPointResolver
import unnamed.WidgetEntryPoint
import unnamed.CoroutineScopeProvider
import unnamed.WidgetStateKeys

class BluetoothBatteryWideWidgetReceiver : GlanceAppWidgetReceiver() {

    companion object {
        /**
         * coroutineScope makes this suspend until the work inside it finishes; with no widgets
         * placed, the loop does nothing.
         */
        suspend fun update(context: Context) = coroutineScope {
            val widgetIds = GlanceAppWidgetManager(context).getGlanceIds(BluetoothBatteryWideWidget::class.java)
            logcat(LogPriority.DEBUG) { "BluetoothBatteryWideWidgetReceiver: found ${widgetIds.size} glanceIds" }
            widgetIds.forEach { glanceId ->
                // Record the update time in the widget's state
                updateAppWidgetState(context, glanceId) { prefs ->
                    prefs[WidgetStateKeys.lastUpdate] = System.currentTimeMillis()
                }
                // Runs after the state write returns, so this redraw starts with the new timestamp
                // already stored.
                BluetoothBatteryWideWidget().update(context, glanceId)
            }
        }

        /**
         * Returns at once, before any widget is redrawn, so callers without a coroutine can
         * trigger a refresh.
         */
        fun updateAll(context: Context) {
            CoroutineScopeProvider.scope().launch {
                update(context)
            }
        }
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // Refreshes every placed widget of this type, not only the ids in appWidgetIds.
        updateAll(context)
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        // Resolved on the calling thread before the launch; the repository deletes entries by the
        // platform's integer widget id.
        val entryPoint = EntryPointResolver.resolve(context, WidgetEntryPoint::class.java)
        CoroutineScopeProvider.scope().launch(Dispatchers.IO) {
            appWidgetIds.forEach {
                entryPoint.widgetConfigRepository().delete(it)
            }
        }
    }

    override val glanceAppWidget: GlanceAppWidget = BluetoothBatteryWideWidget()
}
