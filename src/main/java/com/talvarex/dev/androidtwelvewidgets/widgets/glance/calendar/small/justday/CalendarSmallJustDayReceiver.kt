package com.talvarex.dev.androidtwelvewidgets.widgets.glance.calendar.small.justday

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Bundle
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import unnamed.CalendarSmallJustDayWidgetDataProvider
import unnamed.R
import unnamed.a
import kotlinx.coroutines.CoroutineScope
import unnamed.l61
import dagger.hilt.android.EntryPointAccessors
import unnamed.vz0

class CalendarSmallJustDayReceiver : GlanceAppWidgetReceiver() {

    private val scope = CoroutineScope(l61.a)

    override val glanceAppWidget: GlanceAppWidget = CalendarSmallJustDayWidget()

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle
    ) {
        // Glance handles the new options first; the redraw after that reads the new size.
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        // Launched in the receiver's scope rather than run inline in the broadcast callback.
        scope.R {
            CalendarSmallJustDayWidget.update(context)
        }
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        // Each removed widget's stored config is deleted here; without this, configs of removed
        // widgets stay stored.
        val provider = EntryPointAccessors.fromApplication(context, CalendarSmallJustDayWidgetDataProvider::class.java)
        a().R(vz0.t) {
            appWidgetIds.forEach { id ->
                provider.configRepository().delete(id)
            }
        }
    }
}
