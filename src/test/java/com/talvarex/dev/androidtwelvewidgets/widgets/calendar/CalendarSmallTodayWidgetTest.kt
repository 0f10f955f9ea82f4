/*
 * Places the small today widget after installing a single event a minute ahead and setting
 * READ_CALENDAR. placed waits until the loading view is gone before anything is read. The tests
 * check the day number and the visibility of the no-more-events note, with and without the
 * permission. They also check that the list's click template, filled with the row's
 * ITEM_CLICK_EVENT extra, starts an activity on that event's provider URI.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.calendar

import android.Manifest
import android.app.PendingIntent
import android.content.ContentUris
import android.content.Intent
import android.os.Looper
import android.provider.CalendarContract
import android.view.View
import android.widget.TextView
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.widgets.WidgetHost
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.small.today.CalendarSmallTodayWidget
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.CalendarProviderStub
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class CalendarSmallTodayWidgetTest {
    /**
     * Every test reads the views only after the loading view has turned GONE.
     */
    private fun placed(): View = CalendarListHost.awaitViews(WidgetHost.place(CalendarSmallTodayWidget())) {
        it.findViewById<View>(R.id.loading)!!.visibility == View.GONE
    }

    @Test
    fun showsTodayAndHidesTheNoMoreEventsNoteWhenEventsRemain() {
        val now = System.currentTimeMillis()
        CalendarProviderStub.install(listOf(CalendarProviderStub.Event(1, "Standup", now + 60_000, now + 120_000)))
        shadowOf(WidgetHost.app).grantPermissions(Manifest.permission.READ_CALENDAR)

        val view = placed()
        assertEquals(LocalDate.now().dayOfMonth.toString(), view.findViewById<TextView>(R.id.textview_dayindex)!!.text.toString())
        // With an event still ahead today, the note stays hidden.
        assertEquals(View.GONE, view.findViewById<View>(R.id.textview_no_more_events)!!.visibility)
    }

    @Test
    fun tappingAnEventRowOpensThatEvent() {
        val now = System.currentTimeMillis()
        CalendarProviderStub.install(listOf(CalendarProviderStub.Event(1, "Standup", now + 60_000, now + 120_000)))
        shadowOf(WidgetHost.app).grantPermissions(Manifest.permission.READ_CALENDAR)

        // a row tap sends the list's click template filled in with the row's intent (the event id)
        val template = placed().findViewById<View>(R.id.gridview_events)!!.tag as PendingIntent
        // The fill-in carries event id 1 under ITEM_CLICK_EVENT, which is the extra this widget's
        // template is expected to read.
        template.send(WidgetHost.app, 0, Intent().putExtra("ITEM_CLICK_EVENT", 1L))
        // Idling runs the work that the sent intent posts to the main looper before the started
        // activity is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, 1), shadowOf(WidgetHost.app).nextStartedActivity?.data)
    }

    @Test
    fun withoutTheCalendarPermissionItSaysNoMoreEvents() {
        val now = System.currentTimeMillis()
        CalendarProviderStub.install(listOf(CalendarProviderStub.Event(1, "Standup", now + 60_000, now + 120_000)))
        shadowOf(WidgetHost.app).denyPermissions(Manifest.permission.READ_CALENDAR)

        // Without the permission the installed event is not read, so the note shows.
        assertEquals(View.VISIBLE, placed().findViewById<View>(R.id.textview_no_more_events)!!.visibility)
    }
}
