/*
 * Supplies the rows of a small home-screen widget that lists calendar events from now until the
 * next local midnight. The widget host drives it: onCreate and onDataSetChanged refill the shared
 * calendarEvents list and read the widget id from the launching intent. getCount, getViewAt and
 * getItemId then read that list by position. Each row's text and icon colors come from the
 * background settings stored for the widget id.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.calendar.small.today.list

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.domain.model.CalendarEvent
import com.talvarex.dev.androidtwelvewidgets.domain.model.MockCalendarEvents
import com.talvarex.dev.androidtwelvewidgets.utils.CalendarUtil
import com.talvarex.dev.androidtwelvewidgets.utils.PrefsStore
import com.talvarex.dev.androidtwelvewidgets.utils.WallpaperUtils
import com.talvarex.dev.androidtwelvewidgets.utils.formattedTime
import com.talvarex.dev.androidtwelvewidgets.utils.formattedTimeWithDayRoll
import com.talvarex.dev.androidtwelvewidgets.utils.is24HoursDateFormat
import com.talvarex.dev.androidtwelvewidgets.utils.withCalendarReadPermissionGranted
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime

class CalendarEventRemoteFactory(
    private val context: Context,
    private val intent: Intent
) : RemoteViewsService.RemoteViewsFactory {

    private val prefsStore = PrefsStore(context)
    val wallpaperUtils = WallpaperUtils(context)

    private var appWidgetId = 0
    /**
     * Cleared and refilled by readCalendarEvents; every getter indexes into it, so its order is
     * the row order.
     */
    private val calendarEvents = mutableListOf<CalendarEvent>()

    override fun onCreate() {
        readCalendarEvents()
        appWidgetId = intent.getIntExtra(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID
        )
    }

    override fun onDestroy() {
    }

    override fun getCount(): Int {
        return calendarEvents.size
    }

    override fun onDataSetChanged() {
        readCalendarEvents()
        appWidgetId = intent.getIntExtra(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID
        )
    }

    /**
     * Positions outside the list fall back to a bare row layout, so a host asking for a stale
     * index gets no exception.
     */
    override fun getViewAt(position: Int): RemoteViews {
        if (calendarEvents.isNotEmpty() && position >= 0 && position <= calendarEvents.size - 1) {
            val eventItem = calendarEvents[position]

            // Colors are looked up per row using the widget id last read from the intent, so a
            // settings change shows after the next refresh.
            val backgroundType = prefsStore.getBackgroundColorType(appWidgetId)
            val userColor = prefsStore.getBackgroundBasicColor(appWidgetId)
            val widgetColor = wallpaperUtils.getWidgetColorByType(
                backgroundType,
                userColor
            )

            // With the 24-hour setting, 14:30 renders as "14:30"; otherwise it renders as "02:30
            // PM".
            val timeFormat = when {
                is24HoursDateFormat(context) -> "HH:mm"
                else -> "hh:mm a"
            }

            // All-day events show a fixed label. Recurring events use formattedTime, and one-off
            // events use formattedTimeWithDayRoll for both start and end.
            val description = when {
                eventItem.allDay == true -> context.getString(R.string.all_day_event)
                !eventItem.rRule.isNullOrBlank() -> "${formattedTime(eventItem.dtStart, timeFormat)} - ${formattedTime(eventItem.dtEnd, timeFormat)}"
                else -> "${formattedTimeWithDayRoll(eventItem.dtStart, timeFormat)} - ${formattedTimeWithDayRoll(eventItem.dtEnd, timeFormat)}"
            }

            // The recurrence icon appears only when the event has a non-blank recurrence rule.
            val recurrenceVisibility: Int
            when {
                !eventItem.rRule.isNullOrBlank() -> recurrenceVisibility = View.VISIBLE
                else -> {
                    recurrenceVisibility = View.GONE
                }
            }

            return RemoteViews(
                context.packageName,
                R.layout.item_calendar_daily_small
            ).apply {
                setTextColor(R.id.textview_title, widgetColor.textColor)
                setTextColor(R.id.textview_date, widgetColor.textColor)
                setViewVisibility(R.id.imageview_recurrence, recurrenceVisibility)

                setTextViewText(R.id.textview_title, eventItem.title)
                setTextViewText(R.id.textview_date, description)

                // The event's own color tints the row background, and an event without one gets a
                // transparent tint.
                setInt(
                    R.id.root_background,
                    "setColorFilter",
                    eventItem.displayColor ?: Color.TRANSPARENT
                )

                setInt(R.id.imageview_recurrence, "setColorFilter", widgetColor.textColor)

                // Only the event id travels in the fill-in intent, and the widget's click template
                // receives it under ITEM_CLICK_EVENT.
                val extras = Bundle().apply {
                    putLong("ITEM_CLICK_EVENT", eventItem.id)
                }

                val fillInIntent = Intent().apply {
                    putExtras(extras)
                }

                // Both text views carry the same fill-in intent, so a tap on either opens the same
                // event.
                setOnClickFillInIntent(R.id.textview_title, fillInIntent)
                setOnClickFillInIntent(R.id.textview_date, fillInIntent)
            }
        } else {
            return RemoteViews(
                context.packageName,
                R.layout.item_weather_daily_vertical
            )
        }
    }

    override fun getLoadingView(): RemoteViews {
        return RemoteViews(
            context.packageName,
            R.layout.item_weather_daily_vertical_loading
        )
    }

    override fun getViewTypeCount(): Int {
        return 1
    }

    /**
     * Returns the event id for positions inside the list and -1 for any other position, matching
     * the bounds check in getViewAt.
     */
    override fun getItemId(position: Int): Long {
        return if (
            calendarEvents.isNotEmpty() &&
            position >= 0 &&
            position <= calendarEvents.size - 1
        ) {
            calendarEvents[position].id
        } else -1L
    }

    /**
     * Ids are the calendar event ids, which lets the host match rows across refreshes.
     */
    override fun hasStableIds(): Boolean {
        return true
    }

    private fun readCalendarEvents() {
        // The list is emptied first, so a refresh never keeps events from an earlier read.
        calendarEvents.clear()
        when {
            // Preview widget id: show mock events instead of reading the calendar
            appWidgetId == 999666 ->
                calendarEvents.addAll(MockCalendarEvents)
            else -> withCalendarReadPermissionGranted(context, {
                // This is the current moment. The UTC wall-clock time is paired with the UTC zone,
                // so the query starts now and skips events that have already begun.
                val startTime = ZonedDateTime.of(
                    LocalDateTime.now(ZoneOffset.UTC),
                    ZoneId.of("UTC")
                )
                // The window ends at the next midnight in the device's time zone. At 14:30 local
                // time the query covers 14:30 to 00:00 of the following day, which is 9.5 hours.
                val endTime = ZonedDateTime.of(
                    LocalDateTime.now(ZoneId.systemDefault())
                        .withHour(0)
                        .withMinute(0)
                        .withSecond(0)
                        .withNano(0)
                        .plusDays(1),
                    ZoneId.systemDefault()
                )
                // Both bounds are passed to CalendarUtil.getEvents as epoch milliseconds.
                calendarEvents.addAll(
                    CalendarUtil.getEvents(
                        context,
                        startTime.toInstant().toEpochMilli(),
                        endTime.toInstant().toEpochMilli()
                    )
                )
            })
        }
    }
}
