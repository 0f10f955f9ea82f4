/*
 * Supplies the rows of a scrollable widget timeline of upcoming calendar events. onCreate and
 * onDataSetChanged both refill the shared events list for the widget id in the launching intent,
 * and getCount, getViewAt and getItemId all read that same list. Each row first blocks on the
 * widget's stored configuration to resolve colors, then fills title, time range, weekday header
 * and connector lines, and attaches a fill-in intent carrying the event id.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.calendar.wide.timeline.list.events

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.talvarex.dev.androidtwelvewidgets.R
import unnamed.CalendarEventUtil as CalendarEventFormatter
import com.talvarex.dev.androidtwelvewidgets.domain.model.calendar.CalendarEventItem
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.wide.day_events.CalendarWideDayEventsWidgetCompanion
import unnamed.WidgetEntryPoint as ConfigurationProvider
import unnamed.EntryPointResolver as ServiceLocator
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import unnamed.ArrayHelper as Clock
import unnamed.CalendarDayColors
import unnamed.resolveWidgetColors as resolveColorScheme
import unnamed.secondaryTextColor
import unnamed.setColorFilter

class CalendarEventRemoteFactory(private val context: Context, private val intent: Intent) : RemoteViewsService.RemoteViewsFactory {
    private val database: ConfigurationProvider =
        ServiceLocator.resolve(context.applicationContext, ConfigurationProvider::class.java)

    private val events = mutableListOf<CalendarEventItem>()

    /**
     * Read on each access; it yields INVALID_APPWIDGET_ID when the intent carries no widget id,
     * and that value is still passed on to the loaders.
     */
    private val appWidgetId: Int
        get() = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)

    /**
     * Clears the list before refilling so stale rows never remain. The events of the next 6 days are
     * requested.
     */
    private fun loadEvents() {
        events.clear()
        val newEvents = CalendarWideDayEventsWidgetCompanion.loadCalendarEvents(
            context = context,
            appWidgetId = appWidgetId,
            days = 6L
        ).toList()
        events.addAll(newEvents)
    }

    override fun onCreate() {
        loadEvents()
    }

    override fun onDataSetChanged() {
        loadEvents()
    }

    override fun onDestroy() {
        // nothing to destroy
    }

    override fun getCount(): Int = events.size

    override fun getViewAt(position: Int): RemoteViews {
        // A stale position, such as 5 when only 3 events are loaded, gets the loading layout
        // instead of an index error.
        if (position < 0 || position >= events.size) {
            return RemoteViews(context.packageName, R.layout.item_calendar_timeline_loading)
        }
        // Blocks until the configuration flow emits its first value; if no configuration is stored
        // for this widget id, the row falls back to the loading layout rather than an uncolored
        // event.
        val colorSchemeResolver = runBlocking {
            database.widgetConfigRepository().getWidgetConfig(appWidgetId)
                .first() ?: return@runBlocking null
        } ?: return RemoteViews(context.packageName, R.layout.item_calendar_timeline_loading)

        val colorScheme = runBlocking { colorSchemeResolver.resolveColorScheme(context) }
        return RemoteViews(context.packageName, R.layout.item_calendar_timeline_event).apply {
            val item = events[position]

            setTextColor(R.id.textview_title, item.displayColor)
            setTextColor(R.id.textview_date, colorSchemeResolver.secondaryTextColor(colorScheme))
            setTextColor(R.id.textview_header_day, colorSchemeResolver.secondaryTextColor(colorScheme))

            setTextViewText(R.id.textview_title, item.title)
            setTextViewText(R.id.textview_date, CalendarEventFormatter.formatTimeRange(item, context))
            // The pattern EEEE is applied to the event start, and the result fills only the day
            // header below.
            val currentDayString = Clock.format(item.dtStart, pattern = "EEEE")
            setTextViewText(R.id.textview_header_day, currentDayString)

            // The day header shows only on the first event of a day that is not today; a missing
            // start time counts as now, so such an event gets no header.
            setViewVisibility(R.id.textview_header_day, if (item.isFirstOfTheDay && DateUtils.isToday(item.dtStart ?: System.currentTimeMillis()).not()) View.VISIBLE else View.GONE)
            // INVISIBLE rather than GONE keeps the connector's space, so the dot stays aligned
            // while the line above a day's first event and below its last are hidden.
            setViewVisibility(R.id.imageview_line_top, if (item.isFirstOfTheDay) View.INVISIBLE else View.VISIBLE)
            setViewVisibility(R.id.imageview_line_bottom, if (item.isLastOfDay) View.INVISIBLE else View.VISIBLE)

            setColorFilter(
                resId = R.id.imageview_dot,
                color = CalendarDayColors.withAlpha(item.displayColor, 0.75f)
            )

            setColorFilter(
                resId = R.id.imageview_line_top,
                color = CalendarDayColors.withAlpha(item.displayColor, 0.75f)
            )

            setColorFilter(
                resId = R.id.imageview_line_bottom,
                color = CalendarDayColors.withAlpha(item.displayColor, 0.75f)
            )

            // The same fill-in intent goes on the container, title and date, so a tap on any of
            // them delivers the event id under ITEM_CLICK_EVENT.
            val itemBundle = Bundle()
            itemBundle.putLong("ITEM_CLICK_EVENT", item.id)
            val itemFillInIntent = Intent()
            itemFillInIntent.putExtras(itemBundle)

            setOnClickFillInIntent(R.id.root_container, itemFillInIntent)
            setOnClickFillInIntent(R.id.textview_title, itemFillInIntent)
            setOnClickFillInIntent(R.id.textview_date, itemFillInIntent)
        }
    }

    override fun getLoadingView(): RemoteViews? = RemoteViews(context.packageName, R.layout.item_calendar_timeline_event)

    override fun getViewTypeCount(): Int = 1

    /**
     * Because hasStableIds is true, the event id identifies a row across reloads; an out-of-range
     * position falls back to the position itself.
     */
    override fun getItemId(position: Int): Long = events.getOrNull(position)?.id ?: position.toLong()

    override fun hasStableIds(): Boolean = true
}
