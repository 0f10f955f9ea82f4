/*
 * Runs a home-screen calendar timeline widget. On an options change, on onUpdate for each given
 * id, and in updateAll for every placed id, it reads the stored config, resolves its colors and
 * passes both to update, which hands the drawing to CalendarWideTimelineWidgetUpdater. That work
 * runs in coroutines launched on WidgetDispatcher, so the callbacks return before the widget is
 * redrawn. onReceive turns two click actions into calendar activities. createRemoteViews inflates
 * the timeline layout and makes a tap on its background open the calendar.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.calendar.wide.timeline

import com.talvarex.dev.androidtwelvewidgets.utils.calendarTimeIntent
import com.talvarex.dev.androidtwelvewidgets.utils.calendarPendingIntent
import com.talvarex.dev.androidtwelvewidgets.utils.calendarEventIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RemoteViews
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseAppWidgetProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.WidgetUtils as AppWidgetIds
import dagger.hilt.android.internal.Contexts
import unnamed.CoroutineScopeProvider
import unnamed.ComponentLocator as EntryPointLookup
import unnamed.PreviewSize
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import unnamed.MigrationRecord
import unnamed.resolveWidgetColors as currentColors
import unnamed.WidgetDispatcher
import unnamed.WidgetEntryPoint
import unnamed.entryPointAccessors
import unnamed.widgetEntryPointAccessors

class CalendarWideTimelineWidget: BaseAppWidgetProvider() {

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle
    ) {
        // The base provider sees the new options first. The redraw below happens later, in the
        // coroutine.
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        // The entry point is resolved on the calling thread, before the coroutine starts, and the
        // coroutine captures it.
        val entryPoint = context.entryPointAccessors(WidgetEntryPoint::class.java)
        CoroutineScopeProvider.scope().launch(WidgetDispatcher) {
            // firstOrNull takes one emission and stops collecting. If there is no config, or it is
            // null, this widget is not redrawn.
            val migrationRoom = entryPoint.widgetConfigRepository().getWidgetConfig(appWidgetId).firstOrNull() ?: return@launch
            val colors = migrationRoom.currentColors(context)
            update(appWidgetId, colors, migrationRoom, context)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        when(intent?.action) {
            "ACTION_CLICK_DAY" -> {
                // The default of -1 marks a missing extra. Because the check is >= 0, a time of 0
                // is still opened.
                val millis = intent.getLongExtra("ITEM_CLICK_EVENT", -1L)
                if (millis >= 0 && context != null) {
                    context.startActivity(calendarTimeIntent(millis))
                }
            }
            "ACTION_CLICK_EVENT" -> {
                // Here the same extra key carries an event id rather than a time. A missing extra
                // or a negative id starts nothing.
                val id = intent.getLongExtra("ITEM_CLICK_EVENT", -1L)
                if (id >= 0 && context != null) {
                    context.startActivity(calendarEventIntent(id))
                }
            }
        }
        // The base provider receives every intent, the two click actions included, so the usual
        // update broadcasts still reach onUpdate.
        super.onReceive(context, intent)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // One entry point is resolved for the whole batch and shared by every per-widget coroutine
        // below.
        val entryPoint = widgetEntryPointAccessors(context, appWidgetManager, appWidgetIds, WidgetEntryPoint::class.java)
        appWidgetIds.forEach {
            // Each widget gets its own coroutine, so one widget with no config never delays the
            // others.
            CoroutineScopeProvider.scope().launch(WidgetDispatcher) {
                val migrationRoom = entryPoint.widgetConfigRepository().getWidgetConfig(it).firstOrNull() ?: return@launch
                val colors = migrationRoom.currentColors(context)
                update(it, colors, migrationRoom, context)
            }
        }
    }

    companion object {

        /**
         * Because of coroutineScope, this suspends until every child launch has finished or
         * returned early. A failure in one child cancels its siblings.
         */
        suspend fun updateAll(context: Context) {
            coroutineScope {
                AppWidgetIds.getWidgetIds(context, CalendarWideTimelineWidget::class.java).forEach { appWidgetId ->
                    launch {
                        val entryPoint = EntryPointLookup.get(
                            WidgetEntryPoint::class.java,
                            Contexts.getApplication(context.applicationContext.applicationContext)
                        )
                        val migrationRoom = entryPoint.widgetConfigRepository().getWidgetConfig(appWidgetId).firstOrNull() ?: return@launch
                        val colors = migrationRoom.currentColors(context)
                        update(appWidgetId, colors, migrationRoom, context)
                    }
                }
            }
        }

        /**
         * This is the single drawing path used by onAppWidgetOptionsChanged, onUpdate and
         * updateAll.
         */
        suspend fun update(appWidgetId: Int, colors: ColorScheme, migrationRoom: MigrationRecord, context: Context) {
            // The full views (month header, the day lists and the events through their services) are the updater's
            CalendarWideTimelineWidgetUpdater.update(appWidgetId, colors, migrationRoom, context)
        }

        suspend fun createRemoteViews(
            context: Context,
            appWidgetId: Int,
            migrationRoom: MigrationRecord,
            colors: ColorScheme,
            options: PreviewSize,
            events: ArrayList<Any>
        ): RemoteViews {
            val views = RemoteViews(context.packageName, R.layout.widget_calendar_wide_timeline)
            // Tapping the widget background opens the calendar at the current day
            withContext(Dispatchers.Main) {
                // The time is read when the views are built, not when the user taps. A widget
                // drawn yesterday opens yesterday's date until it is redrawn.
                val intent = calendarTimeIntent(System.currentTimeMillis())
                val pendingIntent = calendarPendingIntent(context, intent, appWidgetId)
                views.setOnClickPendingIntent(R.id.root_background, pendingIntent)
            }
            return views
        }
    }
}
