/*
 * Calls CalendarEventQueries directly on events installed in CalendarProviderStub, and checks the
 * TimeRange it builds and the entries get_calendar_preferences_list returns. Each reading test
 * grants READ_CALENDAR and installs its own events. Times are built from LocalDate so that they
 * fall on known local days. ensure_active_single_event_preference is applied to the returned list
 * afterwards, and build_timerange_for_days supplies the range where a test needs the widgets' own.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.calendar

import android.Manifest
import com.talvarex.dev.androidtwelvewidgets.widgets.WidgetHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.CalendarProviderStub
import unnamed.CalendarEventQueries
import unnamed.CalendarEventUtil
import unnamed.TimeRange
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/** The rules the calendar widgets' lists rest on: the range of days, events over midnight, all-day events. */
@RunWith(RobolectricTestRunner::class)
class CalendarEventQueriesTest {
    /**
     * Read when the instance is built. The daylight test, which changes the default zone, calls
     * ZoneId.systemDefault() again instead of using this.
     */
    private val zone = ZoneId.systemDefault()

    @Test
    fun aRangeRunsFromNowToMidnightThatManyDaysAhead() {
        val before = System.currentTimeMillis()
        val range = CalendarEventQueries.build_timerange_for_days(2)
        // begin must lie within a second of the clock reads taken on either side of the call.
        assertTrue(range.begin >= before - 1000 && range.begin <= System.currentTimeMillis() + 1000)
        val midnight = LocalDate.now().plusDays(2).atStartOfDay(zone).toInstant().toEpochMilli()
        // One hour either way is accepted: called on day D, an end from 23:00 on D+1 to 01:00 on
        // D+2 passes.
        assertEquals(midnight.toDouble(), range.end.toDouble(), TimeUnit.HOURS.toMillis(1).toDouble())
    }

    @Test
    fun anEventOverMidnightIsSplitIntoItsDays() {
        shadowOf(WidgetHost.app).grantPermissions(Manifest.permission.READ_CALENDAR)
        // Night shift runs from 22:00 tomorrow to 02:00 the day after (22 and 26 hours past local
        // midnight), so it crosses exactly one midnight.
        val tomorrow = LocalDate.now().plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli()
        CalendarProviderStub.install(listOf(
            CalendarProviderStub.Event(1, "Night shift", tomorrow + TimeUnit.HOURS.toMillis(22), tomorrow + TimeUnit.HOURS.toMillis(26)),
        ))
        val events = CalendarEventQueries.get_calendar_preferences_list(WidgetHost.app, TimeRange(System.currentTimeMillis(), tomorrow + TimeUnit.DAYS.toMillis(3)))
        // Each piece's title gets (piece/count) appended.
        assertEquals(listOf("Night shift (1/2)", "Night shift (2/2)"), events.map { it.title })
        // each piece opens its own day; the last one keeps the event's end
        assertEquals(listOf(true, true), events.map { it.isFirstOfTheDay })
        assertEquals(tomorrow + TimeUnit.HOURS.toMillis(26), events[1].dtEnd)
    }

    @Test
    fun onlyTheLastEventOfADayIsMarkedLastOfIt() {
        shadowOf(WidgetHost.app).grantPermissions(Manifest.permission.READ_CALENDAR)
        val tomorrow = LocalDate.now().plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli()
        val hour = TimeUnit.HOURS.toMillis(1)
        // Three one-hour events fall on the same day, at 9, 11 and 13 local time, and none falls
        // today.
        CalendarProviderStub.install(listOf(
            CalendarProviderStub.Event(1, "Breakfast", tomorrow + 9 * hour, tomorrow + 10 * hour),
            CalendarProviderStub.Event(2, "Meeting", tomorrow + 11 * hour, tomorrow + 12 * hour),
            CalendarProviderStub.Event(3, "Lunch", tomorrow + 13 * hour, tomorrow + 14 * hour),
        ))
        val events = CalendarEventQueries.get_calendar_preferences_list(WidgetHost.app, TimeRange(System.currentTimeMillis(), tomorrow + TimeUnit.DAYS.toMillis(3)))
        // The flags follow start order: Breakfast opens the day, Lunch closes it, and Meeting is
        // neither.
        assertEquals(listOf(true, false, false), events.map { it.isFirstOfTheDay })
        assertEquals(listOf(false, false, true), events.map { it.isLastOfDay })
    }

    @Test
    fun aListWithoutAnEventTodayIsLedByTheNoEventsTodayRow() {
        shadowOf(WidgetHost.app).grantPermissions(Manifest.permission.READ_CALENDAR)
        val tomorrow = LocalDate.now().plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli()
        val hour = TimeUnit.HOURS.toMillis(1)
        CalendarProviderStub.install(listOf(CalendarProviderStub.Event(1, "Breakfast", tomorrow + 9 * hour, tomorrow + 10 * hour)))
        // Copied to a mutable list because ensure_active_single_event_preference changes the list
        // in place.
        val events = CalendarEventQueries.get_calendar_preferences_list(WidgetHost.app, TimeRange(System.currentTimeMillis(), tomorrow + TimeUnit.DAYS.toMillis(3))).toMutableList()
        CalendarEventQueries.ensure_active_single_event_preference(events)
        // With only tomorrow's Breakfast, the default event's id is put first and id 1 follows.
        assertEquals(listOf(CalendarEventUtil.newDefaultEvent().id, 1L), events.map { it.id })
    }

    @Test
    fun onDaylightTimeTheComingHourIsListedAndAnEarlyMorningEventKeepsItsDay() {
        shadowOf(WidgetHost.app).grantPermissions(Manifest.permission.READ_CALENDAR)
        val saved = TimeZone.getDefault()
        // The default zone becomes the first of Berlin and Sydney that is in daylight time now.
        // first throws if neither is, and finally restores the saved zone for later tests.
        TimeZone.setDefault(listOf("Europe/Berlin", "Australia/Sydney").map(TimeZone::getTimeZone).first { it.inDaylightTime(Date()) })
        try {
            val now = System.currentTimeMillis()
            // 00:30 local time tomorrow, half an hour past the midnight that separates it from
            // Standup's day.
            val night = LocalDate.now().plusDays(1).atTime(0, 30).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
            CalendarProviderStub.install(listOf(
                CalendarProviderStub.Event(1, "Standup", now + 60_000, now + 120_000),
                CalendarProviderStub.Event(2, "Night owl", night, night + TimeUnit.HOURS.toMillis(1)),
            ))
            // The widgets' own two-day range is used, so both events must fall inside it and come
            // back in start order.
            val events = CalendarEventQueries.get_calendar_preferences_list(WidgetHost.app, CalendarEventQueries.build_timerange_for_days(2))
            assertEquals(listOf("Standup", "Night owl"), events.map { it.title })
        } finally {
            TimeZone.setDefault(saved)
        }
    }

    @Test
    fun anAllDayEventCountsOnlyWhenItsDayEndsInTheRange() {
        shadowOf(WidgetHost.app).grantPermissions(Manifest.permission.READ_CALENDAR)
        val day = TimeUnit.DAYS.toMillis(1)
        // rawOffset is the standard offset, without daylight time; UTC+1 gives 3_600_000, so
        // dtStart is expected an hour before utcTomorrow.
        val offset = java.util.TimeZone.getDefault().rawOffset
        // all-day events are stored in UTC days; the widgets shift them to local midnight
        val utcTomorrow = LocalDate.now().plusDays(1).atStartOfDay(ZoneId.of("UTC")).toInstant().toEpochMilli()
        CalendarProviderStub.install(listOf(
            CalendarProviderStub.Event(1, "Holiday", utcTomorrow, utcTomorrow + day, allDay = true),
            CalendarProviderStub.Event(2, "Later holiday", utcTomorrow + 5 * day, utcTomorrow + 6 * day, allDay = true),
        ))
        val events = CalendarEventQueries.get_calendar_preferences_list(WidgetHost.app, CalendarEventQueries.build_timerange_for_days(3))
        // Holiday's day ends inside the three-day range; Later holiday, six days on, does not.
        assertEquals(listOf("Holiday"), events.map { it.title })
        assertEquals(utcTomorrow - offset, events.single().dtStart)
        assertTrue(events.single().allDay)
    }

    @Test
    fun withoutTheCalendarPermissionNothingIsRead() {
        shadowOf(WidgetHost.app).denyPermissions(Manifest.permission.READ_CALENDAR)
        CalendarProviderStub.install(listOf(CalendarProviderStub.Event(1, "Standup", System.currentTimeMillis() + 60_000, System.currentTimeMillis() + 120_000)))
        // Denied before the events are installed, and the query returns an empty list rather than
        // throwing.
        assertEquals(emptyList<Any>(), CalendarEventQueries.get_calendar_preferences_list(WidgetHost.app, CalendarEventQueries.build_timerange_for_days(1)))
    }
}
