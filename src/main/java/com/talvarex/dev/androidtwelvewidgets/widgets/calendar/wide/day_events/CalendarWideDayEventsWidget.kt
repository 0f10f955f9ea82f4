package com.talvarex.dev.androidtwelvewidgets.widgets.calendar.wide.day_events

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseAppWidgetProvider
import com.talvarex.dev.androidtwelvewidgets.utils.calendarEventIntent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.CoroutineScopeProvider
import unnamed.EntryPointResolver
import unnamed.MigrationRecord
import unnamed.WidgetEntryPoint
import unnamed.resolveWidgetColors

/** What the day-events widget stores per widget: its configure screen's record. */
typealias CalendarWideDayEventsWidgetPreferences = MigrationRecord

/**
 * The wide day-events widget: today's date and the next seven days' events
 * (CalendarWideDayEventsWidgetCompanion draws it); a row tap opens its event.
 */
class CalendarWideDayEventsWidget : BaseAppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        appWidgetIds.forEach { update(context, it) }
    }

    override fun onAppWidgetOptionsChanged(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        update(context, appWidgetId)
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == "ACTION_CLICK_EVENT") {
            // the list's rows fill in the event id; the placeholder row has none
            val eventId = intent.getLongExtra("ITEM_CLICK_EVENT", -1)
            if (eventId >= 0) {
                context.startActivity(calendarEventIntent(eventId))
            }
        }
        super.onReceive(context, intent)
    }

    private fun update(context: Context, appWidgetId: Int) {
        val entryPoint = EntryPointResolver.resolve(context, WidgetEntryPoint::class.java)
        CoroutineScopeProvider.scope().launch {
            // a widget whose configure screen stored nothing yet keeps its views
            val record = entryPoint.widgetConfigRepository().getWidgetConfig(appWidgetId).first() ?: return@launch
            CalendarWideDayEventsWidgetCompanion.update(appWidgetId, record.resolveWidgetColors(context), record, context)
        }
    }
}
