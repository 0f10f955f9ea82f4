/*
 * Drives a large calendar home-screen widget. Update and option-change callbacks load each
 * widget's stored configuration, resolve its color scheme from it, and pass both to the companion
 * update, which hands drawing to CalendarBigWidgetHelper. A widget with no stored configuration is
 * skipped without any redraw. Broadcasts carrying the event-click action open that event before
 * the base provider sees the intent. The companion also adds tap targets that open the calendar,
 * and reads calendar events only when read permission is granted.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.calendar.big

import com.talvarex.dev.androidtwelvewidgets.utils.calendarTimeIntent
import com.talvarex.dev.androidtwelvewidgets.utils.calendarPendingIntent
import com.talvarex.dev.androidtwelvewidgets.utils.calendarEventIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RemoteViews
import com.afollestad.assent.Permission
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseAppWidgetProvider
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.talvarex.dev.androidtwelvewidgets.domain.model.calendar.CalendarEventItem
import unnamed.CalendarEventQueries as CalendarWidgetHelper
import unnamed.CoroutineScopeProvider
import unnamed.CalendarDispatchers
import kotlinx.coroutines.GlobalScope
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme as WidgetColorScheme
import unnamed.MigrationRecord as WidgetEntity
import unnamed.WidgetEntryPoint
import unnamed.PreviewSize
import unnamed.widgetIds as appWidgetIds
import unnamed.calendarLog
import com.afollestad.assent.isAllGranted
import unnamed.resolveEntryPoint as resolve
import unnamed.resolveWidgetColors as loadColorScheme
import java.util.ArrayList

class CalendarBigWidget : BaseAppWidgetProvider() {

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // onUpdate returns at once and the work runs afterwards. Each id's update is launched in
        // the scope from CoroutineScopeProvider, so it is not a child of this GlobalScope job and
        // is not cancelled with it.
        GlobalScope.launch(CalendarDispatchers.dispatcher) {
            val entryPoint = context.resolve<WidgetEntryPoint>()
            appWidgetIds.forEach { appWidgetId ->
                launch {
                    CoroutineScopeProvider.scope().launch(CalendarDispatchers.dispatcher) {
                        // first() takes the configuration once instead of collecting updates. A
                        // null result ends this widget's update and leaves its views as they were.
                        val widget = entryPoint.widgetConfigRepository().getWidgetConfig(appWidgetId).first() ?: return@launch
                        val colorScheme = widget.loadColorScheme(context)
                        update(appWidgetId, colorScheme, widget, context)
                    }
                }
            }
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        // The base class handles the options change first, and then this widget's redraw starts in
        // the background.
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        val entryPoint = context.resolve<WidgetEntryPoint>()
        CoroutineScopeProvider.scope().launch(CalendarDispatchers.dispatcher) {
            val widget = entryPoint.widgetConfigRepository().getWidgetConfig(appWidgetId).first() ?: return@launch
            val colorScheme = widget.loadColorScheme(context)
            update(appWidgetId, colorScheme, widget, context)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            "calendar-event-action-click-key" -> {
                // -1 marks a missing extra. Only ids of zero or more open an event, so an id of 0
                // opens and a broadcast without the id does nothing.
                val eventId = intent.getLongExtra("calendar-event-id", -1)
                if (eventId >= 0) {
                    // With a null context the click is dropped silently.
                    context?.startActivity(calendarEventIntent(eventId))
                }
            }
        }
        // Every intent reaches the base provider, including the click action handled above.
        super.onReceive(context, intent)
    }

    companion object {

        /**
         * coroutineScope makes updateAll suspend until every per-widget launch has finished. A
         * failure in one of them cancels the rest and is thrown to the caller.
         */
        suspend fun updateAll(context: Context) = coroutineScope {
            // Only ids registered for this provider class are refreshed. With no widgets placed,
            // the call returns at once.
            context.appWidgetIds(CalendarBigWidget::class.java).forEach { appWidgetId ->
                val entryPoint = context.resolve<WidgetEntryPoint>()
                launch {
                    val widget = entryPoint.widgetConfigRepository().getWidgetConfig(appWidgetId).first() ?: return@launch
                    val colorScheme = widget.loadColorScheme(context)
                    update(appWidgetId, colorScheme, widget, context)
                }
            }
        }

        suspend fun update(
            appWidgetId: Int,
            colorScheme: WidgetColorScheme,
            widget: WidgetEntity,
            context: Context
        ) {
            // The full views (month header, add and refresh buttons, the events through their service) are the helper's
            CalendarBigWidgetHelper.update(appWidgetId, colorScheme, widget, context)
        }

        suspend fun createRemoteViews(
            context: Context,
            appWidgetId: Int,
            widget: WidgetEntity,
            colorScheme: WidgetColorScheme,
            renderer: PreviewSize
        ): RemoteViews {
            // The helper builds the base views. The two click targets set below replace any click
            // handlers it put on those views.
            val views = CalendarBigWidgetHelper.createRemoteViews(context, appWidgetId, widget, colorScheme, renderer)
            // Tapping the month title or the background opens the calendar at today
            withContext(CalendarDispatchers.dispatcher) {
                val openCalendarIntent = calendarPendingIntent(
                    context = context,
                    intent = calendarTimeIntent(timestamp = System.currentTimeMillis()),
                    requestCode = appWidgetId
                )
                views.setOnClickPendingIntent(R.id.textview_month, openCalendarIntent)
                views.setOnClickPendingIntent(R.id.root_background, openCalendarIntent)
            }
            return views
        }

        suspend fun readCalendarEvents(context: Context, appWidgetId: Int): List<CalendarEventItem> {
            // The list stays empty when permission is missing, so callers get no events instead of
            // an error.
            val events = ArrayList<CalendarEventItem>()
            withContext(CalendarDispatchers.dispatcher) {
                if (context.isAllGranted(Permission.READ_CALENDAR)) {
                    // The query window is built from a span of 14 days.
                    val scheduleRange = CalendarWidgetHelper.build_timerange_for_days(14)
                    // The matching items are appended to the local list, which is returned once
                    // the dispatcher block has finished.
                    events += CalendarWidgetHelper.get_calendar_preferences_list(context, scheduleRange)
                } else {
                    calendarLog("Manifest.permission.READ_CALENDAR not granted")
                }
            }
            return events
        }
    }

}
