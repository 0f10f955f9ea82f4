/*
 * Supplies the rows of a widget list of day events. It loads the events for the widget id carried
 * by the service intent, sorts them, and keeps them in one list that getCount, getViewAt and
 * getItemId all read by position. The list is rebuilt on creation and again on every
 * onDataSetChanged. Each row is styled from the widget's stored color configuration, which
 * getViewAt reads synchronously, and a click on the title or date carries the event id back
 * through a fill-in intent.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.calendar.wide.day_events.list

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.talvarex.dev.androidtwelvewidgets.domain.model.calendar.CalendarEventFormatter
import com.talvarex.dev.androidtwelvewidgets.domain.model.calendar.CalendarEventItem
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.wide.day_events.CalendarWideDayEventsWidget
import entrypoints.ConfigurationProvider
import extensions.Clock
import extensions.getTextColorFor
import extensions.setBackgroundTint
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator
import resources.R
import sorting.CalendarEventSorter

class CalendarEventRemoteFactory(
    private val context: Context,
    private val intent: Intent,
) : RemoteViewsService.RemoteViewsFactory {

    private val entryPoint = ServiceLocator.get<ConfigurationProvider>(context.applicationContext)
    /**
     * Held between reloads; getViewAt and getItemId index into it, so positions follow the order
     * the sorter produced.
     */
    private val events: ArrayList<CalendarEventItem> = arrayListOf()

    /**
     * Falls back to INVALID_APPWIDGET_ID when the intent carries no id, and that value is passed
     * unchanged to the event loader and to the configuration lookup.
     */
    private fun readAppWidgetId() =
        intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)

    private fun reloadEvents() {
        events.clear()
        // Clearing first makes a reload replace the rows rather than append to them; the loaded
        // events are copied into a mutable list so the sorter can reorder it before it is stored.
        events.addAll(CalendarWideDayEventsWidget.loadDayEvents(context, readAppWidgetId()).toMutableList().apply {
            CalendarEventSorter.sort(this)
        })
    }

    override fun onCreate() {
        reloadEvents()
    }

    override fun onDataSetChanged() {
        reloadEvents()
    }

    override fun onDestroy() {
    }

    override fun getCount(): Int {
        return events.size
    }

    override fun getViewAt(position: Int): RemoteViews {
        // Positions outside the list get an unfilled row instead of an index exception.
        if (position < 0 || position >= events.size) {
            return RemoteViews(context.packageName, R.layout.item_calendar_daily_wide)
        }

        val appWidgetId = readAppWidgetId()
        // The factory runs off the main thread, so the widget configuration is read synchronously
        val colorSchemeResolver = runBlocking {
            // firstOrNull waits for the first configuration emitted for this widget; if the flow
            // ends without one, the row is returned unstyled and empty.
            entryPoint.source().observe(appWidgetId).firstOrNull()
        } ?: return RemoteViews(context.packageName, R.layout.item_calendar_daily_wide)
        val colorScheme = runBlocking {
            colorSchemeResolver.resolve(context)
        }
        val event = events[position]
        val recurrenceVisibility = if (event.rRule.isNullOrBlank()) View.GONE else View.VISIBLE
        val dayVisibility = if (event.isFirstOfTheDay) View.VISIBLE else View.GONE
        // visible is nullable, so only true shows the details; false or null hides them and shows
        // the no-events text in their place.
        val detailsVisibility = if (event.visible == true) View.VISIBLE else View.GONE
        val noEventsVisibility = if (event.visible == true) View.GONE else View.VISIBLE
        val eventDisplayColor = getTextColorFor(event.displayColor)
        return RemoteViews(context.packageName, R.layout.item_calendar_daily_wide).apply {
            setTextColor(R.id.textview_title, eventDisplayColor)
            setTextColor(R.id.textview_date, eventDisplayColor)
            setTextColor(R.id.textview_day, colorSchemeResolver.textColor(colorScheme))
            setTextColor(R.id.textview_today_no_events, colorSchemeResolver.textColor(colorScheme))
            setViewVisibility(R.id.textview_today_no_events, noEventsVisibility)
            setViewVisibility(R.id.container_event_details, detailsVisibility)
            setViewVisibility(R.id.imageview_recurrence, recurrenceVisibility)
            setViewVisibility(R.id.textview_day, dayVisibility)
            setTextViewText(R.id.textview_title, event.title)
            setTextViewText(R.id.textview_date, CalendarEventFormatter.formatDateRange(event, context))
            val formattedDay = Clock.formatDay(event, "EEEE dd", context = context)
            setTextViewText(R.id.textview_day, formattedDay)
            setBackgroundTint(R.id.root_background, event.displayColor)
            setBackgroundTint(R.id.imageview_recurrence, eventDisplayColor)
            val bundle = Bundle()
            // The host merges these extras into the click template set on the list, so a tap on
            // the title or date delivers this event's id under ITEM_CLICK_EVENT.
            bundle.putLong("ITEM_CLICK_EVENT", event.id)
            val fillInIntent = Intent().apply { putExtras(bundle) }
            setOnClickFillInIntent(R.id.textview_title, fillInIntent)
            setOnClickFillInIntent(R.id.textview_date, fillInIntent)
        }
    }

    override fun getLoadingView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.item_calendar_daily_wide)
    }

    override fun getViewTypeCount(): Int {
        return 1
    }

    override fun getItemId(position: Int): Long {
        // Out-of-range positions report -1; otherwise the event id serves as the stable id that
        // hasStableIds promises.
        if (events.isEmpty() || position !in 0..events.lastIndex) {
            return -1
        }
        return events[position].id
    }

    override fun hasStableIds(): Boolean {
        return true
    }
}
