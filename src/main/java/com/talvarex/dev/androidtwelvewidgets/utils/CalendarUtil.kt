/*
 * Reads the device calendar provider and builds intents that open the calendar app. getEvents
 * queries the Instances table for a millisecond range, keeps only visible instances, reads each
 * row by column position into a CalendarEvent and returns the events ordered by the clock time of
 * their start. Both queries run inside the onGranted block passed to
 * withCalendarReadPermissionGranted. The label helpers turn provider status, availability and
 * recurrence values into display strings. The top-level functions build view and edit intents and
 * wrap them in immutable PendingIntents.
 */
package com.talvarex.dev.androidtwelvewidgets.utils

import android.app.PendingIntent
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.CalendarContract
import android.provider.CalendarContract.Calendars
import android.provider.CalendarContract.Events
import android.provider.CalendarContract.Instances
import com.talvarex.dev.androidtwelvewidgets.domain.model.CalendarEvent
import com.talvarex.dev.androidtwelvewidgets.utils.CalendarProjection.EVENT_PROJECTION
import com.talvarex.dev.androidtwelvewidgets.utils.CalendarProjection.PROJECTION_ACCOUNT_NAME_INDEX
import com.talvarex.dev.androidtwelvewidgets.utils.CalendarProjection.PROJECTION_ACCOUNT_TYPE_INDEX
import com.talvarex.dev.androidtwelvewidgets.utils.CalendarProjection.PROJECTION_CALENDAR_COLOR_INDEX
import com.talvarex.dev.androidtwelvewidgets.utils.CalendarProjection.PROJECTION_DISPLAY_NAME_INDEX
import com.talvarex.dev.androidtwelvewidgets.utils.CalendarProjection.PROJECTION_ID_INDEX
import com.talvarex.dev.androidtwelvewidgets.utils.CalendarProjection.PROJECTION_NAME_INDEX
import com.talvarex.dev.androidtwelvewidgets.utils.CalendarProjection.PROJECTION_SYNC_EVENTS_INDEX
import com.talvarex.dev.androidtwelvewidgets.utils.CalendarProjection.PROJECTION_VISIBLE_INDEX
import okhttp3.internal.closeQuietly
import java.util.Date

object CalendarUtil {

    /**
     * A null status, or any code other than the three matched ones, maps to "Unknown".
     * getEventAvailabilityText follows the same pattern.
     */
    fun getEventStatusText(status: Int?): String = when (status) {
        Events.STATUS_TENTATIVE -> "Tentative"
        Events.STATUS_CONFIRMED -> "Confirmed"
        Events.STATUS_CANCELED -> "Canceled"
        else -> "Unknown"
    }

    fun getEventAvailabilityText(availability: Int?): String = when (availability) {
        Events.AVAILABILITY_BUSY -> "Busy"
        Events.AVAILABILITY_FREE -> "Free"
        Events.AVAILABILITY_TENTATIVE -> "Tentative"
        else -> "Unknown"
    }

    /**
     * Returns the FREQ value of an RRULE. For example, "FREQ=WEEKLY;BYDAY=MO" splits into "" and
     * "WEEKLY;BYDAY=MO", and the text before the first ';' gives "WEEKLY". A rule without "FREQ="
     * yields a single piece and returns null.
     */
    fun getEventRecurrence(recurrenceRule: String?): String? {
        recurrenceRule ?: return null
        val rules = recurrenceRule.split("FREQ=")
        if (rules.size > 1) {
            return rules[1].split(";").firstOrNull()
        }
        return null
    }

    /**
     * Queries the Calendars table with CalendarProjection.EVENT_PROJECTION, so the index constants
     * read below must match that array's order.
     */
    fun getCalendars(context: Context) {
        withCalendarReadPermissionGranted(context, onGranted = {
            // Query calendars
            val calendars: Uri = Calendars.CONTENT_URI

            // Submit the query and get a Cursor object back.
            var cur: Cursor? = context.contentResolver.query(
                calendars, EVENT_PROJECTION, "", arrayOf(), null
            )

            while (cur?.moveToNext() == true) {
                var calID: Long = 0
                var displayName: String? = null
                var accountName: String? = null
                var ownerName: String? = null

                // Get the field values
                calID = cur.getLong(PROJECTION_ID_INDEX)
                displayName = cur.getString(PROJECTION_DISPLAY_NAME_INDEX)
                accountName = cur.getString(PROJECTION_ACCOUNT_NAME_INDEX)
                ownerName = cur.getString(PROJECTION_NAME_INDEX)
                val color = cur.getInt(PROJECTION_CALENDAR_COLOR_INDEX)
                val visible = cur.getInt(PROJECTION_VISIBLE_INDEX)
                val syncEvents = cur.getInt(PROJECTION_SYNC_EVENTS_INDEX)
                val accountType = cur.getString(PROJECTION_ACCOUNT_TYPE_INDEX)
            }
            cur?.close()
        }) {

        }
    }

    /**
     * The start and end are appended as path segments of Instances.CONTENT_URI, so a recurring
     * event yields one row for each occurrence that overlaps the range rather than a single row.
     */
    fun getEvents(
        context: Context,
        startTimeMillis: Long,
        endTimeMillis: Long
    ): List<CalendarEvent> {
        // Filled only inside onGranted, so the returned list holds only the rows added before this
        // function returns and is empty if the block has not run by then.
        val result: MutableList<CalendarEvent> = mutableListOf()
        withCalendarReadPermissionGranted(context, onGranted = {
            // Construct the query with the desired date range.
            val builder: Uri.Builder = CalendarContract.Instances.CONTENT_URI.buildUpon()
            ContentUris.appendId(builder, startTimeMillis)
            ContentUris.appendId(builder, endTimeMillis)

            // Submit the query
            var cur: Cursor? = null
            val cr: ContentResolver = context.applicationContext.contentResolver
            val selection: String = Instances.VISIBLE + " = 1"
            cur = cr.query(
                builder.build(),
                InstanceProjection.INSTANCE_PROJECTION,
                selection,
                null,
                "${CalendarContract.Instances.DTSTART} ASC"
            )
            while (cur?.moveToNext() == true) {
                // Get the field values, by column position in INSTANCE_PROJECTION
                val eventID: Long = cur.getLong(0)
                // Each nullable column is checked with isNull first, because what Cursor getters
                // return for a NULL cell depends on the implementation.
                val title: String? = if (cur.isNull(1)) null else cur.getString(
                    1)
                val description: String? = if (cur.isNull(2)) null else cur.getString(2)
                val color: Int? = if (cur.isNull(3)) null else cur.getInt(3)
                val startDate: Long? = if (cur.isNull(4)) null
                else cur.getLong(4)
                val endDate: Long? = if (cur.isNull(5)) null
                else cur.getLong(5)
                val calendarName: String? = if (cur.isNull(6)) null else cur.getString(6)
                // True only for a stored 1; a NULL or 0 gives false. hasAlarm below works the same
                // way.
                val isAllDay: Boolean = ((if (cur.isNull(7)) null else cur.getInt(7)) == 1)
                val availability: Int? = if (cur.isNull(8)) null
                else cur.getInt(8)
                val location: String? = if (cur.isNull(9)) null
                else cur.getString(9)
                val status: Int? = if (cur.isNull(10)) null
                else cur.getInt(10)
                val hasAlarm: Boolean = ((if (cur.isNull(11)) null else cur.getInt(11)) == 1)

                val event = CalendarEvent(
                id = eventID,
                title = title,
                eventLocation = description,
                status = color,
                dtStart = startDate,
                dtEnd = endDate,
                duration = calendarName,
                allDay = isAllDay,
                availability = availability,
                rRule = location,
                displayColor = status,
                visible = hasAlarm)

                result.add(event)
            }
            cur?.closeQuietly()
        }) {
            // Failure
        }

        // Sort by time of day
        return result.sortedBy {
            // An event with no start time falls back to the current time, so it sorts at the
            // present time of day.
            val itemTime = it.dtStart ?: System.currentTimeMillis()
            val calendar = Date(itemTime)
            // Date hours and minutes are in the device's local time zone, so the key is minutes
            // since local midnight: a start at 14:30 gives 14*60+30 = 870. The date is ignored, so
            // 09:00 tomorrow sorts before 14:30 today, and sortedBy keeps the DTSTART order for
            // equal keys.
            val hours = calendar.hours
            val minutes = calendar.minutes
            hours * 60 + minutes
        }
    }
}

fun calendarTimeIntent(timestamp: Long) : Intent {
    val uriBuilder = CalendarContract.CONTENT_URI.buildUpon().apply {
        appendPath("time")
        ContentUris.appendId(this, timestamp)
    }
    return Intent(Intent.ACTION_VIEW)
        .setData(uriBuilder.build())
        .apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
}

@Suppress("unused")
fun calendarEventIntent(eventId: Long) : Intent {
    val uri = ContentUris.withAppendedId(CalendarContract .Events.CONTENT_URI, eventId)
    return Intent(Intent.ACTION_VIEW)
            .setData(uri)
            .apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
}

/**
 * FLAG_IMMUTABLE is required for apps targeting Android 12 or later. FLAG_UPDATE_CURRENT replaces
 * the extras of an existing matching PendingIntent with the same requestCode, so callers need
 * distinct request codes to keep separate intents.
 */
fun calendarPendingIntent(context: Context, intent: Intent, requestCode: Int) : PendingIntent {
    return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
}

fun calendarAddEventIntent(context: Context, requestCode: Int) : PendingIntent {
    // ACTION_EDIT with the event item MIME type asks a calendar app to open a new-event editor.
    // The intent carries no extras, so no fields are filled in.
    val intent = Intent(Intent.ACTION_EDIT)
    intent.type = "vnd.android.cursor.item/event"
    return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
}
