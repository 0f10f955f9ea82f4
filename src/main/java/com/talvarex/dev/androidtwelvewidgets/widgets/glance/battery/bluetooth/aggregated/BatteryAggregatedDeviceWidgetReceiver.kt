/*
 * Connects the aggregated battery widget to app widget broadcasts and drives its refreshes. On
 * onUpdate, and whenever update is called, it runs a background job that writes the current time
 * into each placed widget's state and then asks that widget to update. The new time changes the
 * widget's LaunchedEffect key, so the device list reloads. On onDeleted it removes each deleted
 * widget's stored configuration through a Hilt entry point.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.glance.battery.bluetooth.aggregated

import android.appwidget.AppWidgetManager
import android.content.Context

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import androidx.glance.appwidget.state.updateAppWidgetState

import dagger.hilt.android.EntryPointAccessors

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import logcat.logcat

import unnamed.CoroutineScopeProvider
import unnamed.WidgetConfigEntryPoint
import unnamed.WidgetStateKeys.updateTime as lastUpdatedKey

class BatteryAggregatedDeviceWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget
        get() = widget

    /**
     * This single instance is the one returned by glanceAppWidget.
     */
    private val widget = BatteryAggregatedDeviceWidget()

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // Glance's own update handling runs first, then the refresh that stamps a new update time.
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        update(context)
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)

        val widgetDataProvider =
            EntryPointAccessors.fromApplication(context, WidgetConfigEntryPoint::class.java)
        // Remove the stored configuration of every deleted widget
        CoroutineScopeProvider.scope().launch(Dispatchers.IO) {
            for (appWidgetId in appWidgetIds) {
                widgetDataProvider.widgetConfigRepository().delete(appWidgetId)
            }
        }
    }

    companion object {
        fun update(context: Context) {
            // A new scope is made on each call, so the job is not tied to the receiver and
            // overlapping calls run independently.
            CoroutineScope(Dispatchers.IO).launch {
                val glanceAppWidgetManager = GlanceAppWidgetManager(context)
                val glanceIds = glanceAppWidgetManager.getGlanceIds(BatteryAggregatedDeviceWidget::class.java)
                logcat { "BatteryAggregatedDeviceWidgetReceiver: found ${glanceIds.size} glanceIds" }
                // With no placed widgets the loop does nothing and only the log line is written.
                for (glanceId in glanceIds) {
                    // Store the refresh time so the widget content reloads
                    updateAppWidgetState(context, glanceId) {
                        // Written before the update below, so the recomposition reads the new key
                        // and relaunches the loading effect.
                        it[lastUpdatedKey] = System.currentTimeMillis()
                    }
                    BatteryAggregatedDeviceWidget().update(context, glanceId)
                }
            }
        }
    }
}
