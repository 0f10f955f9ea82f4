/*
 * Places a CalendarWideTimelineWidget with two events and checks its header, the titles its events
 * factory lists, and both tap paths. One is an event tap handled by the provider's onReceive, and
 * the other is a day tap sent through the days grid's template. The event id and the day millis
 * travel under the same ITEM_CLICK_EVENT extra. Each tap ends in a calendar activity whose URI the
 * test reads.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.calendar

import android.Manifest
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.widgets.WidgetHost
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.wide.timeline.CalendarWideTimelineWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.wide.timeline.list.events.CalendarEventService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.CalendarProviderStub
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CalendarWideTimelineWidgetTest {

    @Test
    fun placedWidgetShowsTheMonthAndItsTimelineTheEventsAndATapOpensOne() {
        val now = System.currentTimeMillis()
        // Review is a minute ahead and Flight three days ahead; both are expected in the list.
        CalendarProviderStub.install(listOf(
            CalendarProviderStub.Event(7, "Review", now + 60_000, now + 120_000),
            CalendarProviderStub.Event(8, "Flight", now + TimeUnit.DAYS.toMillis(3), now + TimeUnit.DAYS.toMillis(3) + 60_000),
        ))
        shadowOf(WidgetHost.app).grantPermissions(Manifest.permission.READ_CALENDAR)

        val view = CalendarListHost.awaitViews(WidgetHost.place(CalendarWideTimelineWidget())) {
            it.findViewById<TextView>(R.id.textview_month)!!.text.isNotEmpty()
        }
        // The header only has to contain "Week", so the rest of its wording may change.
        assertTrue(view.findViewById<TextView>(R.id.textview_month)!!.text.contains("Week"))
        // The no-events message stays hidden while there are events.
        assertEquals(View.GONE, view.findViewById<View>(R.id.textview_no_events)!!.visibility)

        val id = AppWidgetManager.getInstance(WidgetHost.app)
            .getAppWidgetIds(ComponentName(WidgetHost.app, CalendarWideTimelineWidget::class.java)).single()
        val factory = CalendarListHost.factory(CalendarEventService::class.java, id)
        val titles = CalendarListHost.rows(factory).map { it.findViewById<TextView>(R.id.textview_title)!!.text.toString() }
        assertEquals(listOf("Review", "Flight"), titles)

        // a row's tap reaches the provider with the event id, which opens the event
        CalendarWideTimelineWidget().onReceive(WidgetHost.app, Intent("ACTION_CLICK_EVENT").putExtra("ITEM_CLICK_EVENT", 7L))
        // The activity is recorded during onReceive itself, so no looper idle comes before this
        // read.
        assertEquals("content://com.android.calendar/events/7", shadowOf(WidgetHost.app).nextStartedActivity.data.toString())

        // a day cell's tap sends the days grid's template filled in with the day's millis, which opens that day
        val template = view.findViewById<View>(R.id.gridview_days)!!.tag as PendingIntent
        // now is sent as the day, so the expected URI ends in that exact millisecond value.
        template.send(WidgetHost.app, 0, Intent().putExtra("ITEM_CLICK_EVENT", now))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("content://com.android.calendar/time/$now", shadowOf(WidgetHost.app).nextStartedActivity?.data.toString())
    }
}
