/*
 * Keeps every placed agenda header widget redrawn and turns event taps into calendar screens. Both
 * onUpdate and an options change launch updateAll on the shared coroutine scope. updateAll asks
 * AppWidgetManager for every id bound to this provider and renders each one through update.
 * onReceive handles the click broadcast before passing the intent to the base provider.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.calendar.agenda.header

import com.talvarex.dev.androidtwelvewidgets.utils.calendarEventIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseAppWidgetProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import unnamed.AppWidgetEntryPoints
import unnamed.CoroutineScopeProvider
import unnamed.EntryPointResolver
import unnamed.WidgetEntryPoint

class AgendaHeaderWidget : BaseAppWidgetProvider() {
    companion object {
        suspend fun update(context: Context, appWidgetId: Int) {
            // The full header (texts, sizes, colours, tap) is the companion's
            AgendaHeaderWidgetCompanion.update(context, appWidgetId)
        }

        private suspend fun updateAll(context: Context) {
            val manager = AppWidgetManager.getInstance(context)
            val name = ComponentName(context, AgendaHeaderWidget::class.java)
            // Ids are read fresh on each call, so with no placed widgets the loop updates nothing.
            manager.getAppWidgetIds(name).forEach { widgetId ->
                update(context, widgetId)
            }
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        manager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle?,
    ) {
        super.onAppWidgetOptionsChanged(context, manager, appWidgetId, newOptions)
        if (context == null) return
        val entryPoint = EntryPointResolver.resolve(context, WidgetEntryPoint::class.java)
        // Rendering suspends, so it runs on the provider scope; every instance is redrawn, not
        // only appWidgetId.
        CoroutineScopeProvider.scope().launch {
            updateAll(context)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            "ACTION_CLICK_EVENT" -> {
                // -1 marks a missing extra: an id of 0 or more, e.g. 42, opens that event, while a
                // negative or absent id does nothing.
                val eventId = intent.getLongExtra("ITEM_CLICK_EVENT", -1L)
                if (eventId >= 0 && context != null) {
                    context.startActivity(calendarEventIntent(eventId))
                }
            }
        }
        // Runs after the click branch, so the base provider still dispatches the standard widget
        // broadcasts.
        super.onReceive(context, intent)
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        AppWidgetEntryPoints.get(context, appWidgetManager, appWidgetIds, WidgetEntryPoint::class.java)
        CoroutineScopeProvider.scope().launch {
            // appWidgetIds is not used; updateAll re-reads all ids for this provider.
            updateAll(context)
        }
    }
}
