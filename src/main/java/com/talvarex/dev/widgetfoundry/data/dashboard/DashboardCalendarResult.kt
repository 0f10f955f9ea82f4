/*
 * Models the dashboard's calendar outcome and picks, from queried rows, the event to show.
 */
package com.talvarex.dev.widgetfoundry.data.dashboard

import java.time.Instant
import java.time.ZoneId

/** The dashboard's calendar line: the next event today, or why there is none to show. */
sealed interface DashboardCalendarResult {
    data object PermissionDenied : DashboardCalendarResult

    data object Error : DashboardCalendarResult

    /** [value] is the next event that starts today, null when there is none. */
    data class Success(val value: DashboardEvent?) : DashboardCalendarResult
}

/** An event as the dashboard shows it: its title and the moment it starts. */
data class DashboardEvent(val title: String, val startTimeMillis: Long)

/** One row of the calendar query. */
internal data class CalendarEvent(val title: String, val startEpochMillis: Long)

/** The first of [events] that starts from [now] on and still on today's date in [zoneId]. */
internal fun format(events: List<CalendarEvent>, now: Instant, zoneId: ZoneId): DashboardEvent? {
    /**
     * today is taken in zoneId, so the same instant can fall on different days in different zones.
     */
    val today = now.atZone(zoneId).toLocalDate()
    /**
     * The first match in list order wins, so callers need the rows sorted by start to get the
     * earliest event. Example: at 10:00 with rows at 09:00, 23:30 and tomorrow 08:00, 09:00 is
     * past and 23:30 is returned. A row at exactly 10:00 would also count.
     */
    return events
        .firstOrNull { it.startEpochMillis >= now.toEpochMilli() && Instant.ofEpochMilli(it.startEpochMillis).atZone(zoneId).toLocalDate() == today }
        ?.let { DashboardEvent(it.title, it.startEpochMillis) }
}
