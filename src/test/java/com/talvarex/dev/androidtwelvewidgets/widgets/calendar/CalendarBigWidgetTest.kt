/*
 * Places a CalendarBigWidget with two events in CalendarProviderStub and checks three things: the
 * month label on the pushed view, the rows built by its CalendarEventService factory, and where a
 * row tap leads. The order matters. The events and the READ_CALENDAR grant come before placing,
 * the widget id is looked up after placing, and the click template is read from the placed view's
 * events grid tag.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.calendar

import android.Manifest
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.app.PendingIntent
import android.content.ContentUris
import android.content.Intent
import android.os.Looper
import android.provider.CalendarContract
import android.view.View
import android.widget.TextView
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.widgets.WidgetHost
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.big.CalendarBigWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.big.list.CalendarEventService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.CalendarProviderStub
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CalendarBigWidgetTest {

    @Test
    fun placedWidgetShowsTheMonthAndItsListTwoWeeksOfEvents() {
        // Times are offsets from the real clock: Standup starts a minute from now, and Far away
        // starts 20 days ahead, past the two weeks the list covers.
        val now = System.currentTimeMillis()
        CalendarProviderStub.install(listOf(
            CalendarProviderStub.Event(4, "Standup", now + 60_000, now + 120_000, location = "Room 4"),
            CalendarProviderStub.Event(5, "Far away", now + TimeUnit.DAYS.toMillis(20), now + TimeUnit.DAYS.toMillis(20) + 60_000),
        ))
        shadowOf(WidgetHost.app).grantPermissions(Manifest.permission.READ_CALENDAR)

        val view = CalendarListHost.awaitViews(WidgetHost.place(CalendarBigWidget())) {
            it.findViewById<TextView>(R.id.textview_month)!!.text.isNotEmpty()
        }
        // The expected text is today's full month name in the default locale, e.g. "March".
        assertEquals(SimpleDateFormat("MMMM", Locale.getDefault()).format(Date()),
            view.findViewById<TextView>(R.id.textview_month)!!.text.toString())

        // single() also fails unless exactly one CalendarBigWidget id is bound.
        val id = AppWidgetManager.getInstance(WidgetHost.app)
            .getAppWidgetIds(ComponentName(WidgetHost.app, CalendarBigWidget::class.java)).single()
        val rows = CalendarListHost.rows(CalendarListHost.factory(CalendarEventService::class.java, id))
        // the event of the next 14 days, its time "at" its place; it is today's, so no "no events today" row
        assertEquals(1, rows.size)
        assertEquals(View.GONE, rows[0].findViewById<View>(R.id.container_no_events)!!.visibility)
        assertEquals("Standup", rows[0].findViewById<TextView>(R.id.textview_title)!!.text.toString())
        // Only the suffix is checked, since the time before " at Room 4" depends on the clock and
        // the locale.
        assertEquals(true, rows[0].findViewById<TextView>(R.id.textview_date)!!.text.endsWith(" at Room 4"))

        // tapping the Standup row sends the list's click template filled in with the row's event id
        (view.findViewById<View>(R.id.gridview_events)!!.tag as PendingIntent).send(WidgetHost.app, 0, Intent().putExtra("calendar-event-id", 4L))
        // Idling the main looper lets the sent intent be delivered before the started activity is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, 4), shadowOf(WidgetHost.app).nextStartedActivity?.data)
    }
}
