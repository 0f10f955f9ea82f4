package stubs

import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.CalendarContract
import org.robolectric.Robolectric

/**
 * Stand-in for the system calendar provider (CalendarContract.AUTHORITY): serves Instances
 * (instances/when/<begin>/<end>: the events that overlap the range, by start) and Events rows
 * from [events]. Columns are served by name for whatever projection the caller asks; a selection
 * "all_day = 1" / "all_day = 0" keeps the all-day / the timed events (others are not read).
 */
class CalendarProviderStub : ContentProvider() {

    data class Event(
        val id: Long,
        val title: String,
        val begin: Long,
        val end: Long,
        val allDay: Boolean = false,
        val location: String? = null,
    )

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        val segments = uri.pathSegments
        val rows = when {
            segments.size >= 4 && segments[0] == "instances" ->
                events.filter { it.end > segments[2].toLong() && it.begin < segments[3].toLong() }
            // Any path starting with events, even events/<id>, returns every event; the system
            // provider returns just that row.
            segments.firstOrNull() == "events" -> events
            else -> emptyList()
        }.filter { e ->
            // the one condition the widgets put on instances: all-day ones or timed ones
            when {
                // Only these two substrings are read; selectionArgs and sortOrder are ignored,
                // while the system provider applies both.
                selection?.contains("${CalendarContract.Instances.ALL_DAY} = 1") == true -> e.allDay
                selection?.contains("${CalendarContract.Instances.ALL_DAY} = 0") == true -> !e.allDay
                else -> true
            }
        }.sortedBy { it.begin }
        val columns = projection ?: arrayOf(CalendarContract.Instances.EVENT_ID, CalendarContract.Instances.TITLE)
        val cursor = MatrixCursor(columns)
        rows.forEach { e -> cursor.addRow(columns.map { column(e, it) }) }
        return cursor
    }

    private fun column(e: Event, name: String): Any? = when (name) {
        CalendarContract.Instances.EVENT_ID, "_id" -> e.id
        CalendarContract.Instances.TITLE -> e.title
        CalendarContract.Instances.EVENT_LOCATION -> e.location
        CalendarContract.Instances.STATUS -> CalendarContract.Events.STATUS_CONFIRMED
        CalendarContract.Instances.BEGIN, CalendarContract.Instances.DTSTART -> e.begin
        CalendarContract.Instances.END, CalendarContract.Instances.DTEND -> e.end
        CalendarContract.Instances.ALL_DAY -> if (e.allDay) 1 else 0
        CalendarContract.Instances.AVAILABILITY -> CalendarContract.Events.AVAILABILITY_BUSY
        CalendarContract.Instances.DISPLAY_COLOR, CalendarContract.Instances.CALENDAR_COLOR -> 0xFF3F51B5.toInt()
        CalendarContract.Instances.VISIBLE -> 1
        CalendarContract.Instances.EVENT_TIMEZONE -> "UTC"
        CalendarContract.Instances.CALENDAR_ID -> 1L
        else -> null
    }

    override fun getType(uri: Uri): String? = null
    /**
     * Writes are dropped here: insert gives null and delete or update 0, unlike the system
     * provider.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0

    companion object {
        val events = mutableListOf<Event>()

        /** Registers the stand-in for CalendarContract.AUTHORITY with these events. */
        fun install(list: List<Event>) {
            events.clear()
            events += list
            Robolectric.buildContentProvider(CalendarProviderStub::class.java)
                .create(ProviderInfo().apply { authority = CalendarContract.AUTHORITY })
        }
    }
}
