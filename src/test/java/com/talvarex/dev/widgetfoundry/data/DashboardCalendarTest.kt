/*
 * Installs events in CalendarProviderStub and calls readDashboardCalendar with a fixed instant.
 * With READ_CALENDAR granted, the result must be the event starting soonest after that instant.
 * With the permission denied, the result must be PermissionDenied.
 */
package com.talvarex.dev.widgetfoundry.data

import android.Manifest
import com.talvarex.dev.widgetfoundry.data.dashboard.DashboardCalendarResult
import com.talvarex.dev.widgetfoundry.data.dashboard.DashboardEvent
import com.talvarex.dev.widgetfoundry.data.dashboard.readDashboardCalendar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.CalendarProviderStub
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/** The dashboard's calendar line, read from the calendar provider (its stand-in). */
@RunWith(RobolectricTestRunner::class)
class DashboardCalendarTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun theNextEventThatStartsTodayIsShown() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR)
        // noon today, so that events an hour either side are still today
        val now = LocalDate.now().atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant()
        // One hour in milliseconds: Standup starts at noon + 30 min and Lunch at noon + 60 min, so
        // Standup is the next event.
        val hour = 3_600_000L
        CalendarProviderStub.install(listOf(
            CalendarProviderStub.Event(2, "Standup", now.toEpochMilli() + hour / 2, now.toEpochMilli() + hour),
            CalendarProviderStub.Event(3, "Lunch", now.toEpochMilli() + hour, now.toEpochMilli() + 2 * hour),
        ))

        // The instant is passed in rather than read from the clock, so "next" is measured from
        // today's noon.
        val read = runBlocking { readDashboardCalendar(app, now) }

        assertEquals(DashboardCalendarResult.Success(DashboardEvent("Standup", now.toEpochMilli() + hour / 2)), read)
    }

    @Test
    fun withoutCalendarAccessNothingIsRead() {
        shadowOf(app).denyPermissions(Manifest.permission.READ_CALENDAR)
        // Instant.now() is enough here, because no event is installed for this test.
        assertEquals(DashboardCalendarResult.PermissionDenied, runBlocking { readDashboardCalendar(app, Instant.now()) })
    }
}
