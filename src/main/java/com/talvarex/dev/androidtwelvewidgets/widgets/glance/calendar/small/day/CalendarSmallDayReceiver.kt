/*
 * Connects CalendarSmallDayWidget to the app widget framework. When a widget's options change, it
 * refreshes every instance of the widget on a Default-dispatcher scope. When instances are
 * removed, it deletes each removed instance's saved config from the widget config repository on
 * the IO dispatcher.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.glance.calendar.small.day

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Bundle
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import unnamed.WidgetEntryPoint

class CalendarSmallDayReceiver : GlanceAppWidgetReceiver() {
    val coroutineScope = CoroutineScope(Dispatchers.Default)
    override val glanceAppWidget: GlanceAppWidget = CalendarSmallDayWidget()

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle,
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        // Options include the widget's size bounds. All instances are refreshed, not only
        // appWidgetId, and the content depends on LocalSize.
        coroutineScope.launch {
            CalendarSmallDayWidget.updateAll(context)
        }
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        EntryPointAccessors.fromApplication(context, WidgetEntryPoint::class.java).let { entryPoint ->
            MainScope().launch(Dispatchers.IO) {
                // Runs one delete per removed id, in array order. An empty array launches a
                // coroutine that does nothing.
                appWidgetIds.forEach {
                    entryPoint.widgetConfigRepository().delete(it)
                }
            }
        }
    }
}
