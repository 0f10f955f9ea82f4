package com.talvarex.dev.androidtwelvewidgets.widgets.calendar

import android.Manifest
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
        assertEquals(View.GONE, view.findViewById<View>(R.id.textview_no_more_events)!!.visibility)
    }

    @Test
    fun withoutTheCalendarPermissionItSaysNoMoreEvents() {
        val now = System.currentTimeMillis()
        CalendarProviderStub.install(listOf(CalendarProviderStub.Event(1, "Standup", now + 60_000, now + 120_000)))
        shadowOf(WidgetHost.app).denyPermissions(Manifest.permission.READ_CALENDAR)

        assertEquals(View.VISIBLE, placed().findViewById<View>(R.id.textview_no_more_events)!!.visibility)
    }
}
