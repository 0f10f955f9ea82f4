/*
 * Builds the dashboard's calendar result from the device calendar provider on the IO dispatcher.
 * readDashboardCalendar first checks READ_CALENDAR. It then asks readNextEvent for the earliest
 * visible, timed, non-cancelled instance starting between now and the next local midnight, and
 * hands that list to format. A missing permission, including a SecurityException thrown during the
 * query, yields PermissionDenied. A null cursor or any other runtime failure yields Error.
 */
package com.talvarex.dev.widgetfoundry.data.dashboard

import android.Manifest
import android.content.ContentUris
import android.content.Context
import android.content.pm.PackageManager
import android.provider.CalendarContract
import java.time.Instant
import java.time.ZoneId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun readDashboardCalendar(
    context: Context,
    now: Instant,
): DashboardCalendarResult = withContext(Dispatchers.IO) {
    // Returns early without touching the provider when the grant is absent.
    if (context.checkSelfPermission(Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
        return@withContext DashboardCalendarResult.PermissionDenied
    }
    // The zone is read once so the query window and format agree on the same day boundary.
    val zoneId = ZoneId.systemDefault()
    try {
        // An empty list still becomes Success; only a null cursor becomes Error.
        val events = readNextEvent(context, now, zoneId) ?: return@withContext DashboardCalendarResult.Error
        DashboardCalendarResult.Success(
            value = format(
                events = events,
                now = now,
                zoneId = zoneId,
            ),
        )
    } catch (e: SecurityException) {
        // SecurityException is a RuntimeException, so this catch must stay above the general one
        // or denials would be reported as Error.
        DashboardCalendarResult.PermissionDenied
    } catch (e: RuntimeException) {
        DashboardCalendarResult.Error
    }
}

// Reads the first upcoming event until the end of today; null when the provider returns no cursor.
private fun readNextEvent(
    context: Context,
    now: Instant,
    zoneId: ZoneId,
): List<CalendarEvent>? {
    // For example, at 15:30 local time this gives 00:00 of the next day in that zone. Adding a day
    // to the date before atStartOfDay keeps midnight right on days that are not 24 hours long.
    val endOfDay = now.atZone(zoneId).toLocalDate().plusDays(1).atStartOfDay(zoneId).toInstant()
    val uri = CalendarContract.Instances.CONTENT_URI.buildUpon()
        .also { builder ->
            ContentUris.appendId(builder, now.toEpochMilli())
            // The Instances URI carries the begin and end millis of the range as path segments.
            ContentUris.appendId(builder, endOfDay.toEpochMilli())
        }.build()
    val events = mutableListOf<CalendarEvent>()
    // The range alone also returns instances already in progress, so BEGIN>=now drops events that
    // started earlier.
    context.contentResolver.query(
        uri,
        arrayOf(
            CalendarContract.Instances.TITLE,
            CalendarContract.Instances.BEGIN,
        ),
        "${CalendarContract.Instances.VISIBLE}=1 AND " +
            "${CalendarContract.Instances.ALL_DAY}=0 AND " +
            "${CalendarContract.Events.STATUS}!=${CalendarContract.Events.STATUS_CANCELED} AND " +
            "${CalendarContract.Instances.SELF_ATTENDEE_STATUS}!=${CalendarContract.Events.STATUS_CANCELED} AND " +
            "${CalendarContract.Instances.BEGIN}>=?",
        arrayOf(now.toEpochMilli().toString()),
        "${CalendarContract.Instances.BEGIN} ASC",
    )?.use { cursor ->
        if (cursor.moveToFirst()) {
            // Only the first row of the ascending BEGIN order is read, so the list holds zero or
            // one event. Indexes 0 and 1 follow the projection order, and a null title becomes
            // empty.
            events += CalendarEvent(
                title = cursor.getString(0).orEmpty(),
                startEpochMillis = cursor.getLong(1),
            )
        }
    } ?: return null
    return events
}
