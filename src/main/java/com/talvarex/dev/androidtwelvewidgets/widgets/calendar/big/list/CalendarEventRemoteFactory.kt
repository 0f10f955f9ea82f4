/*
 * Supplies the rows of a calendar widget's scrolling list. onCreate and onDataSetChanged reload
 * the events synchronously, publish them to CalendarEventsCache and keep them in a mutable list
 * that getCount, getItemId and getViewAt read. Each getViewAt call blocks to fetch the widget's
 * configuration and color scheme, then builds a row whose day header, week banner, details and
 * empty-state visibility depend on the event and on the event at position - 1. A loading layout is
 * returned when the position is out of range or no configuration exists.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.calendar.big.list

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import androidx.core.os.bundleOf
import cache.CalendarEventsCache
import com.talvarex.dev.androidtwelvewidgets.domain.model.calendar.CalendarEventItem
import com.talvarex.dev.androidtwelvewidgets.domain.model.calendar.formatEventTime
import com.talvarex.dev.androidtwelvewidgets.domain.model.calendar.noEventsItem
import com.talvarex.dev.androidtwelvewidgets.domain.model.calendar.toDisplayItems
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.big.CalendarBigWidget
import dagger.hilt.android.EntryPointAccessors
import di.ConfigurationProvider
import extensions.adjustedColor
import extensions.firstDayOfWeek
import extensions.formatDate
import extensions.formatMillis
import extensions.isSameWeek
import extensions.lastDayOfWeek
import extensions.startsWeek
import extensions.weekOfYear
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import mn.p0_2
import res.IdRes
import res.LayoutRes

class CalendarEventRemoteFactory(
    private val context: Context,
    private val intent: Intent
) : RemoteViewsService.RemoteViewsFactory {

    /**
     * Read from the intent on every access; a missing extra yields INVALID_APPWIDGET_ID.
     */
    private val appWidgetId: Int get() {
        return intent.getIntExtra(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID
        )
    }

    /**
     * Hilt entry point, used only to reach configurationRepository.
     */
    private val database = EntryPointAccessors.fromApplication(context.applicationContext, ConfigurationProvider::class.java)

    private val events: MutableList<CalendarEventItem> = mutableListOf()

    private fun readCalendarEvents() {
        // Clearing first makes a reload replace the list rather than append to it; if loading
        // throws, the list stays empty.
        events.clear()

        // This local shadows the field. runBlocking holds the calling thread until the list is
        // built, because the factory callbacks must return their data directly.
        val events = runBlocking(p0_2.b()) {
            CalendarBigWidget.eventNonEmptyDaysToDisplay(context, appWidgetId)
                .let { toDisplayItems(it) }
                .toMutableList()
        }

        CalendarEventsCache.update(events)

        this.events += events
    }

    override fun onCreate() = readCalendarEvents()

    override fun onDestroy() = Unit

    override fun getCount(): Int = events.size

    /**
     * Ids come from the event, with the position as a fallback for out-of-range calls, which
     * hasStableIds relies on.
     */
    override fun getItemId(position: Int): Long = events.getOrNull(position)?.id ?: position.toLong()

    override fun getLoadingView(): RemoteViews =
        RemoteViews(context.packageName, LayoutRes.item_calendar_big_event_loading)

    override fun getViewAt(position: Int): RemoteViews {
        if (position !in events.indices) return RemoteViews(context.packageName, LayoutRes.item_calendar_big_event_loading)

        // first() takes the current configuration emission; a null configuration gives the loading
        // layout.
        val config = runBlocking {
            database.configurationRepository().configuration(appWidgetId).first()
        } ?: return RemoteViews(context.packageName, LayoutRes.item_calendar_big_event_loading)

        val scheme = runBlocking { config.colorScheme(context) }
        val event = events[position]
        // With a location the subtitle reads like "10:00 at Office"; a null or blank location
        // leaves the formatted time alone.
        val categoryTitle = formatEventTime(event, context).let { categoryTitle ->
            if (event.eventLocation.isNullOrBlank()) categoryTitle
            else "$categoryTitle at ${event.eventLocation}"
        }

        // The empty-state placeholder is recognised only by its id.
        val showNoEvents = event.id == noEventsItem().id
        val containerNoEventsVisibility = if (showNoEvents) VISIBLE else GONE
        val containerDetailsVisibility = if (showNoEvents) GONE else VISIBLE
        val imageRecurrenceVisibility = if (!event.rRule.isNullOrBlank()) VISIBLE else GONE
        // INVISIBLE rather than GONE keeps the day column's space, so later events of the same day
        // stay aligned.
        val containerDayVisibility = if (event.isFirstOfTheDay) VISIBLE else INVISIBLE
        val eventDetailsVisibility = if (event.allDay) GONE else VISIBLE
        val eventColor = adjustedColor(event.displayColor)
        // Only the top row, when it opens a day, gets the highlighted day background and the
        // longer day-name pattern.
        val backgroundVisibility = if (position == 0 && event.isFirstOfTheDay) VISIBLE else INVISIBLE
        val dayLength = if (position == 0 && event.isFirstOfTheDay) "EEEEE" else "EEE"
        // The week banner appears only on the first event of a day. On the top row it appears when
        // that day starts a week; on later rows it appears when isSameWeek says the previous row
        // is in another week. The !! calls require both start times to be non-null.
        val textviewWeekDetailsVisibility =
            if (event.isFirstOfTheDay)
                if (position == 0) (if (!startsWeek(event.dtStart)) GONE else VISIBLE)
                else (if (isSameWeek(event.dtStart!!, events[position - 1].dtStart!!)) GONE else VISIBLE)
            else GONE

        val dayOfTheWeekBackgroundColor = if (position == 0) scheme.highlightColor() else scheme.backgroundColor()
        val dayOfTheWeekTextColor = if (position == 0) config.highlightTextColor(scheme) else config.textColor(scheme)
        // weekIndex is 0 when the banner is hidden or weekOfYear returns null; the start and end
        // labels are derived from that index.
        val weekIndex =
            if (textviewWeekDetailsVisibility == VISIBLE) weekOfYear(event.dtStart ?: System.currentTimeMillis()) ?: 0
            else 0
        val weekStart =
            if (textviewWeekDetailsVisibility == VISIBLE) formatDate(firstDayOfWeek(weekIndex),
                "MMM d"
            ) else ""
        val weekEnd =
            if (textviewWeekDetailsVisibility == VISIBLE) formatDate(lastDayOfWeek(weekIndex),
                "MMM d"
            ) else ""

        // Built for every row but only seen when the banner is visible, e.g. "Week 12, Mar 18 -
        // Mar 24".
        val weekDetails = "Week $weekIndex, $weekStart - $weekEnd"

        return RemoteViews(context.packageName, LayoutRes.item_calendar_big_event).apply {
            setTextColor(IdRes.textview_title, eventColor)
            setTextColor(IdRes.textview_date, eventColor)
            setTextColor(IdRes.textview_day_name, dayOfTheWeekTextColor)
            setTextColor(IdRes.textview_day_index, dayOfTheWeekTextColor)
            setTextColor(
                IdRes.textview_week_details,
                config.secondaryTextColor(scheme)
            )
            setTextColor(IdRes.textview_no_events, dayOfTheWeekTextColor)

            setViewVisibility(IdRes.container_week, textviewWeekDetailsVisibility)
            setViewVisibility(IdRes.container_event_details, eventDetailsVisibility)
            setViewVisibility(IdRes.imageview_recurrence, imageRecurrenceVisibility)
            setViewVisibility(IdRes.container_day_with_background, containerDayVisibility)
            setViewVisibility(IdRes.root_background, containerDetailsVisibility)
            setViewVisibility(IdRes.root_background_day, backgroundVisibility)
            setTextViewText(IdRes.textview_week_details, weekDetails)
            setTextViewText(IdRes.textview_title, event.title)
            setTextViewText(IdRes.textview_date, categoryTitle)
            // An event without a start time is labelled with the current time's day.
            setTextViewText(IdRes.textview_day_name, formatMillis(event.dtStart ?: System.currentTimeMillis(), dayLength))
            setTextViewText(IdRes.textview_day_index, formatMillis(event.dtStart ?: System.currentTimeMillis(), "dd"))
            // "setColorFilter" is called by name on the target image view, tinting it with the raw
            // event color, while text uses the adjusted color.
            setInt(IdRes.root_background, "setColorFilter", event.displayColor)
            setInt(IdRes.root_background_day, "setColorFilter", dayOfTheWeekBackgroundColor)
            setInt(IdRes.no_events_today_background, "setColorFilter", dayOfTheWeekBackgroundColor)
            setInt(IdRes.imageview_recurrence, "setColorFilter", eventColor)
            setInt(IdRes.divider_week, "setColorFilter", config.secondaryTextColor(scheme))
            setViewVisibility(IdRes.container_no_events, containerNoEventsVisibility)
            setViewVisibility(IdRes.container_details, containerDetailsVisibility)
            // The fill-in intent is merged with the widget's click template, passing the event id
            // under "calendar-event-id".
            setOnClickFillInIntent(IdRes.root_container, Intent().apply { putExtras(bundleOf("calendar-event-id" to event.id)) })
        }
    }

    override fun getViewTypeCount(): Int = 1

    override fun hasStableIds(): Boolean = true

    /**
     * The widget manager calls this after a data-change notification, so each refresh reloads the
     * events and updates the cache.
     */
    override fun onDataSetChanged() = readCalendarEvents()
}
