/*
 * Places a CalendarWideDayEventsWidget with a timed event, an all-day event and one a month out.
 * It then checks the day-of-year label, the rows from its CalendarEventService factory, and a row
 * tap. The provider stub is filled before the grant and the placing. The placed view is taken once
 * its loading indicator is GONE.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.calendar

import android.Manifest
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ContentUris
import android.content.Intent
import android.os.Looper
import android.provider.CalendarContract
import android.view.View
import android.widget.TextView
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.widgets.WidgetHost
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.wide.day_events.CalendarWideDayEventsWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.wide.day_events.list.CalendarEventService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.CalendarProviderStub
import java.time.LocalDate
import java.time.Year
import java.time.ZoneOffset
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CalendarWideDayEventsWidgetTest {
    /**
     * Reads a TextView's text by id, failing through !! if the view is missing.
     */
    private fun text(v: View, id: Int) = v.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun placedWidgetShowsTheDayAndItsListTheWeeksEvents() {
        val now = System.currentTimeMillis()
        // Tomorrow's local date at midnight UTC: atStartOfDay() here takes no zone, and
        // ZoneOffset.UTC fixes the instant.
        val tomorrow = LocalDate.now().plusDays(1).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()
        CalendarProviderStub.install(listOf(
            CalendarProviderStub.Event(1, "Standup", now + 60_000, now + 120_000),
            // all-day events come from the provider in UTC days
            CalendarProviderStub.Event(2, "Holiday", tomorrow, tomorrow + TimeUnit.DAYS.toMillis(1), allDay = true),
            CalendarProviderStub.Event(3, "Next month", now + TimeUnit.DAYS.toMillis(30), now + TimeUnit.DAYS.toMillis(30) + 60_000),
        ))
        shadowOf(WidgetHost.app).grantPermissions(Manifest.permission.READ_CALENDAR)

        val view = CalendarListHost.awaitViews(WidgetHost.place(CalendarWideDayEventsWidget())) {
            it.findViewById<View>(R.id.loading)!!.visibility == View.GONE
        }
        val today = LocalDate.now()
        // Day of year over the year's length, e.g. 1 February gives "32 / 365", or "32 / 366" in a
        // leap year.
        assertEquals("${today.dayOfYear} / ${Year.of(today.year).length()}", text(view, R.id.textview_day_of_year))

        val id = AppWidgetManager.getInstance(WidgetHost.app)
            .getAppWidgetIds(android.content.ComponentName(WidgetHost.app, CalendarWideDayEventsWidget::class.java)).single()
        val rows = CalendarListHost.rows(CalendarListHost.factory(CalendarEventService::class.java, id))
        // the week's events by their end, the all-day one as such; Standup is today's, so no "no events today" row
        assertEquals(2, rows.size)
        assertEquals(View.GONE, rows[0].findViewById<View>(R.id.textview_today_no_events)!!.visibility)
        // Next month, 30 days ahead, is outside the week, which leaves these two rows in this
        // order.
        assertEquals("Standup", text(rows[0], R.id.textview_title))
        assertEquals("Holiday", text(rows[1], R.id.textview_title))
        // The all-day row shows "All day" where a timed row shows its time.
        assertEquals("All day", text(rows[1], R.id.textview_date))

        // tapping the Standup row sends the list's click template filled in with the row's event id
        (view.findViewById<View>(R.id.gridview_events)!!.tag as PendingIntent).send(WidgetHost.app, 0, Intent().putExtra("ITEM_CLICK_EVENT", 1L))
        // This widget's template reads the id under ITEM_CLICK_EVENT, while the big widget's uses
        // calendar-event-id. Idling lets the intent be delivered.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, 1), shadowOf(WidgetHost.app).nextStartedActivity?.data)
    }
}
