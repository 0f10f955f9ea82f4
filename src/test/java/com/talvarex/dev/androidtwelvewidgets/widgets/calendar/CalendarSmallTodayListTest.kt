/*
 * Tests the small today widget's CalendarEventService factory for widget 7 against events in
 * CalendarProviderStub. setUp installs one event a minute ahead and one two days ahead, and stores
 * a basic blue background for the id through PrefsStore. Each test grants or denies READ_CALENDAR
 * before building the factory, relying on onCreate alone to load the rows. The midnight test moves
 * the default zone far from UTC and checks that the list stops at local midnight, not at UTC
 * midnight.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.calendar

import android.Manifest
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.widget.FrameLayout
import android.widget.TextView
import com.talvarex.dev.androidtwelvewidgets.AndroidTwelveApp
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.enums.BasicColor
import com.talvarex.dev.androidtwelvewidgets.enums.ColorType
import com.talvarex.dev.androidtwelvewidgets.utils.PrefsStore
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.small.today.list.CalendarEventService
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.CalendarProviderStub
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/** The small today widget's list (its RemoteViewsService) against the calendar provider stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidTwelveApp::class)
class CalendarSmallTodayListTest {
    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val widgetId = 7

    @Before
    fun setUp() {
        val now = System.currentTimeMillis()
        CalendarProviderStub.install(listOf(
            CalendarProviderStub.Event(1, "Standup", now + 60_000, now + 120_000, location = "Room 4"),
            CalendarProviderStub.Event(2, "Dentist", now + TimeUnit.DAYS.toMillis(2), now + TimeUnit.DAYS.toMillis(2) + 60_000),
        ))
        // The factory for widget 7 finds these background settings stored under its id.
        PrefsStore(app).saveBackgroundColorType(ColorType.BASIC, widgetId)
        PrefsStore(app).saveBackgroundBasicColor(BasicColor.Blue, widgetId)
    }

    /**
     * Only onCreate is called here, unlike in CalendarListHost.factory, so these tests rely on the
     * count being ready right after it.
     */
    private fun factory() = Robolectric.setupService(CalendarEventService::class.java)
        .onGetViewFactory(Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId))
        .apply { onCreate() }

    @Test
    fun listsTodaysEventsFromTheCalendarProvider() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR)
        val factory = factory()
        // Only Standup is today; Dentist, two days on, falls outside the list.
        assertEquals(1, factory.count)
        val row = factory.getViewAt(0).apply(app, FrameLayout(app))
        assertEquals("Standup", row.findViewById<TextView>(R.id.textview_title)!!.text.toString())
        // The row's item id is the event id.
        assertEquals(1L, factory.getItemId(0))
    }

    @Test
    fun farFromUtcTheListEndsAtLocalMidnight() {
        val saved = TimeZone.getDefault()
        // UTC+14 or UTC-11, whichever is not in its last hour before midnight
        val zone = listOf("Pacific/Kiritimati", "Pacific/Pago_Pago").map(ZoneId::of).first { LocalTime.now(it).hour < 23 }
        TimeZone.setDefault(TimeZone.getTimeZone(zone))
        try {
            // The next local midnight in the chosen zone, many hours away from UTC midnight.
            val midnight = LocalDate.now(zone).plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli()
            // One event ends a minute before local midnight; the other starts a minute after it.
            CalendarProviderStub.install(listOf(
                CalendarProviderStub.Event(3, "Late today", midnight - TimeUnit.MINUTES.toMillis(30), midnight - 60_000),
                CalendarProviderStub.Event(4, "Early tomorrow", midnight + 60_000, midnight + TimeUnit.MINUTES.toMillis(30)),
            ))
            shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR)
            val factory = factory()
            // Only event 3 may be listed, which shows that the day boundary follows the default
            // zone.
            assertEquals(listOf(3L), (0 until factory.count).map { factory.getItemId(it) })
        } finally {
            TimeZone.setDefault(saved)
        }
    }

    @Test
    fun listsNothingWithoutTheCalendarPermission() {
        shadowOf(app).denyPermissions(Manifest.permission.READ_CALENDAR)
        // A denied permission leaves the list empty, even though setUp installed two events.
        assertEquals(0, factory().count)
    }
}
