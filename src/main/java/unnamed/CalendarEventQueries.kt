/*
 * Reads the Android calendar provider for the calendar widgets. get_calendar_preferences_list
 * takes a TimeRange in epoch millis and runs two Instances queries over it: timed events, which
 * are cut into one entry per day when they cross midnight, and all-day events, which are moved by
 * the device's raw offset. Both kinds are filtered by calendar through
 * unable_to_load_preferences_toast, then merged, sorted, and flagged as the first or last event of
 * their day. build_timerange_for_days makes such a range, from now to local midnight a number of
 * days ahead. ensure_active_single_event_preference puts a default event at the front of a list
 * that has no event today. Nothing is cached, so each call queries the provider again.
 */
package unnamed

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.graphics.Color
import android.provider.CalendarContract
import com.afollestad.assent.Permission
import com.afollestad.assent.isAllGranted
import com.talvarex.dev.androidtwelvewidgets.domain.model.calendar.CalendarEventItem
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.TimeZone
import kotlin.math.roundToInt

/**
 * The calendar provider reads of the calendar widgets (moved from CalendarWidgetHelper's companion):
 * the events of a time range, split by day, all-day ones in local days; the range from now to a
 * number of days ahead; the placeholder row of a list without events.
 */
object CalendarEventQueries {

        // Looks up the calendar id of the event with the given id
        @JvmStatic
        fun unable_to_load_preferences_toast(ctx: Context, event_id: Long): Long? {
            // Without READ_CALENDAR this returns null before querying, so no event passes the
            // calendar filter unless that filter is off.
            if (!ctx.isAllGranted(Permission.READ_CALENDAR)) {
                return null
            }

            val event_uri = CalendarContract.Events.CONTENT_URI
            val selection = "(${CalendarContract.Events._ID} = ${event_id} )"
            // The selection is a plain equality on _ID with the Long written straight into the
            // text, so at most one event row is expected.
            val cur: Cursor? = ctx.contentResolver.query(
                event_uri,
                arrayOf<String>(
                    CalendarContract.Events.CALENDAR_ID,
                    CalendarContract.Events.CALENDAR_TIME_ZONE
                ),
                selection, null, null
            )
            var rtn_val: Long? = null
            // The loop stops at the first row whose CALENDAR_ID is not null; rows with a null id
            // are passed over. No rows, or a null cursor, give null.
            while (cur != null && cur.moveToNext()) {
                rtn_val = if (cur.isNull(0)) null else cur.getLong(0)
                if (rtn_val != null) {
                    break
                }
            }
            if (cur != null) {
                cur.close()
            }

            return rtn_val
        }

        @JvmStatic
        fun get_calendar_preferences_list(
            ctx: Context,
            calendar_time_range: TimeRange,
        ): List<CalendarEventItem> {
            // Both bounds are epoch millis. The two queries below use them differently: the timed
            // one with the bounds moved one millisecond inward, the all-day one with the bounds as
            // they are.
            val EVENT_BEGIN_IN_MILLISECONDS = calendar_time_range.begin
            val EVENT_END_IN_MILLISECONDS = calendar_time_range.end

            val items = mutableListOf<CalendarEventItem>()
            val multiDayEvents = mutableListOf<CalendarEventItem>()

            // Permission check
            if (!ctx.isAllGranted(
                    Permission.READ_CALENDAR
                )
            ) {
                // Without the permission the caller gets the empty mutable list, and neither query
                // runs.
                return items
            }

            val selectableCalendars = mutableListOf<CalendarInfo>()
            if (ctx.isAllGranted(Permission.READ_CALENDAR)) {
                val calendarUri = CalendarContract.Calendars.CONTENT_URI
                val selection = ""
                val selectionArgs = arrayOf<String>()

                // The empty selection lists every calendar the provider returns. The column
                // indices read below follow the order of CalendarQueries.calendarProjection.
                val c = ctx.contentResolver.query(
                    calendarUri, CalendarQueries.calendarProjection, selection, selectionArgs, null
                )

                while (c != null && c.moveToNext()) {
                    selectableCalendars.add(
                        CalendarInfo(
                            c.getLong(0),
                            c.getString(2),
                            c.getString(1),
                            c.getInt(3),
                            c.getInt(4) == 1,
                            c.getInt(5) == 1,
                            c.getString(6),
                            c.getString(7),
                            c.getString(8),
                        )
                    )
                }
                c?.close()
            }

            // These are the ids of every listed calendar. When the list is empty, the checks
            // further down let every event through.
            val enabledCalendarIds = selectableCalendars.map { it.calendarId }

            // STEP 1: Single-day events (non-all-day)
            val uri_single = CalendarContract.Instances.CONTENT_URI.buildUpon().apply {
                ContentUris.appendId(this, EVENT_BEGIN_IN_MILLISECONDS + 1)      // exclusive begin
                ContentUris.appendId(this, EVENT_END_IN_MILLISECONDS - 1)        // exclusive end
            }.build()

            // The cursor indices 0 to 12 read in both loops depend on the order of
            // EventColumns.columns, so that order and these reads must change together.
            val eventProjection = EventColumns.columns.map { it.columnName }.toTypedArray()

            val cur_single = ctx.applicationContext!!.contentResolver!!.query(
                uri_single,
                eventProjection,
                "${CalendarContract.Instances.VISIBLE} = 1 AND ${CalendarContract.Instances.ALL_DAY} = 0",
                null,
                "${CalendarContract.Instances.DTSTART} ASC"
            )

            while (cur_single?.moveToNext() == true) {
                val itemId = cur_single.getLong(0)
                val itemTitle = if (cur_single.isNull(1)) null else cur_single.getString(1)
                val itemDescription = if (cur_single.isNull(2)) null else cur_single.getString(2)
                val itemColor = if (cur_single.isNull(3)) null else cur_single.getInt(3)

                // A null DTSTART or DTEND becomes 0, the epoch, rather than skipping the row.
                val itemDtStart = if (cur_single.isNull(4)) 0L else cur_single.getLong(4)
                val itemDtEnd = if (cur_single.isNull(5)) 0L else cur_single.getLong(5)

                val itemEventLocation = if (cur_single.isNull(6)) null else cur_single.getString(6)
                val allDay = if (cur_single.isNull(7)) null else cur_single.getInt(7)
                val itemIsAllDay = allDay != null && allDay == 1
                val visibleInt = if (cur_single.isNull(8)) null else cur_single.getInt(8)
                val calendarId = if (cur_single.isNull(9)) null else cur_single.getString(9)

                // A row with no display colour gets the fixed fallback colour, so displayColor is
                // never null.
                val displayColor = if (cur_single.isNull(10)) Color.parseColor("#fc3158") else cur_single.getInt(10)

                val recurringInt = if (cur_single.isNull(11)) null else cur_single.getInt(11)
                val isRecurring = recurringInt != null && recurringInt == 1

                // A missing event time zone falls back to the device's zone id, so the timeZone
                // extension always has a zone to read.
                val itemTimeZone = (if (cur_single.isNull(12)) null else cur_single.getString(12))
                    ?: TimeZone.getDefault().id

                // Each row costs one more provider query to find its calendar. A null result fails
                // the check below whenever any calendar was listed.
                val eventCalendarId = unable_to_load_preferences_toast(ctx, itemId)
                if (!enabledCalendarIds.contains(eventCalendarId) && enabledCalendarIds.isNotEmpty()) {
                    continue
                }

                val eventObject = CalendarEventItem(
                    itemId,
                    itemTitle,
                    itemDescription,
                    itemColor,
                    itemDtStart,
                    itemDtEnd,
                    itemEventLocation,
                    itemIsAllDay,
                    visibleInt,
                    calendarId,
                    displayColor,
                    isRecurring,
                    itemTimeZone,
                    eventCalendarId
                )

                // STEP 2: Split-day single event logic
                val processedSplitEvents = mutableListOf<CalendarEventItem>()
                // The days are compared by dayOfYear, the day of the year of each local date, as
                // read through CalendarEventUtil.
                if (eventObject.startDateOf().dayOfYear != eventObject.endDateOf().dayOfYear) {
                    val startLocalDate = eventObject.startDateOf().atStartOfDay()
                    val endLocalDate = eventObject.endDateOf().atStartOfDay().plusDays(1)
                    // The span runs from the start day's midnight to the midnight after the end
                    // day, and the quotient is rounded to a whole count. For example, Mon 22:00 to
                    // Tue 02:00 spans Mon 00:00 to Wed 00:00, two days, so totalDays is 2.
                    val totalDays =
                        ((endLocalDate.toEpochMillis() - startLocalDate.toEpochMillis()).toDouble() / CalendarConstants.millisPerDay).roundToInt()
                    if (totalDays > 1) {
                        for (dayIndex in 0 until totalDays) {
                            // The first day keeps the real start; later days start at local midnight
                            val currentDayStart = if (dayIndex == 0) {
                                itemDtStart
                            } else {
                                // Later segments start at the start day's midnight (as device-zone
                                // millis) plus whole days, less the event zone's raw offset.
                                dayIndex * CalendarConstants.millisPerDay + eventObject.startDateOf().atStartOfDay().toEpochMillis() - eventObject.timeZone.rawOffset
                            }

                            val currentDayEnd = if (dayIndex == totalDays - 1) {
                                itemDtEnd
                            } else {
                                // For intermediate days, end is bounded by next day start
                                (dayIndex + 1) * CalendarConstants.millisPerDay + eventObject.startDateOf().atStartOfDay().toEpochMillis() - eventObject.timeZone.rawOffset
                            }

                            // In the example the titles become "Title (1/2)" and "Title (2/2)".
                            // Segments in the middle are marked all-day, while the first and last
                            // keep allDay false. A null title shows as "null" in the text.
                            val daily = eventObject.copy(
                                title = "$itemTitle (${dayIndex + 1}/$totalDays)",
                                dtStart = currentDayStart,
                                dtEnd = currentDayEnd,
                                allDay = dayIndex !in intArrayOf(0, totalDays - 1),
                                isFirstOfTheDay = dayIndex == 0,
                                isLastOfDay = dayIndex == totalDays - 1
                            )

                            // Only add segments that end inside the requested range
                            if (currentDayEnd <= EVENT_END_IN_MILLISECONDS && EVENT_BEGIN_IN_MILLISECONDS + 1 <= currentDayEnd) {
                                // A segment whose end falls outside the range is dropped. If every
                                // segment is dropped, the continue below still skips the event as
                                // a whole.
                                processedSplitEvents.add(daily)
                            }
                        }

                        items.addAll(processedSplitEvents)
                        continue
                    }
                }

                // This is reached by events that start and end on the same day, and by any case
                // where totalDays is not above 1; the event is added once, unsplit.
                items.add(eventObject)
            }
            cur_single?.let(Cursor::close)

            // STEP 3: All-day events
            val defaultTimezone = java.util.TimeZone.getDefault()

            val uri_multi = CalendarContract.Instances.CONTENT_URI.buildUpon().apply {
                // The all-day query takes the range exactly as given, with no millisecond trimmed
                // at either end.
                ContentUris.appendId(this, EVENT_BEGIN_IN_MILLISECONDS)      // inclusive begin
                ContentUris.appendId(this, EVENT_END_IN_MILLISECONDS)        // inclusive end
            }.build()

            val cur_multi = ctx.applicationContext!!.contentResolver!!.query(
                uri_multi,
                eventProjection,
                "${CalendarContract.Instances.VISIBLE} = 1 AND ${CalendarContract.Instances.ALL_DAY} = 1",
                null,
                "${CalendarContract.Instances.DTSTART} ASC"
            )

            while (cur_multi?.moveToNext() == true) {
                val itemId = cur_multi.getLong(0)
                val itemTitle = if (cur_multi.isNull(1)) null else cur_multi.getString(1)
                val itemDescription = if (cur_multi.isNull(2)) null else cur_multi.getString(2)
                val itemColor = if (cur_multi.isNull(3)) null else cur_multi.getInt(3)

                // Adjust for local timezone, as CalendarContract returns UTC for all-day events
                val itemDtStart = (if (cur_multi.isNull(4)) 0L else cur_multi.getLong(4)) - defaultTimezone.rawOffset

                // The end is shifted by the same raw offset as the start, so the event's length is
                // kept. The raw offset leaves daylight saving out.
                val itemDtEnd = (if (cur_multi.isNull(5)) 0L else cur_multi.getLong(5)) - defaultTimezone.rawOffset

                val itemEventLocation = if (cur_multi.isNull(6)) null else cur_multi.getString(6)
                val allDay = if (cur_multi.isNull(7)) null else cur_multi.getInt(7)
                val itemIsAllDay = allDay != null && allDay == 1
                val visibleInt = if (cur_multi.isNull(8)) null else cur_multi.getInt(8)
                val calendar_id = if (cur_multi.isNull(9)) null else cur_multi.getString(9)

                val displayColor = if (cur_multi.isNull(10)) Color.parseColor("#fc3158") else cur_multi.getInt(10)

                val recurringInt = if (cur_multi.isNull(11)) null else cur_multi.getInt(11)
                val isRecurring = recurringInt != null && recurringInt == 1

                val itemTimeZone = (if (cur_multi.isNull(12)) null else cur_multi.getString(12))
                    ?: TimeZone.getDefault().id

                val eventCalendarId = unable_to_load_preferences_toast(ctx, itemId)
                // This is the same calendar filter as in the timed loop, written the other way
                // round: the row is kept when its calendar is listed, or when no calendars are
                // listed at all.
                if (enabledCalendarIds.contains(eventCalendarId) || enabledCalendarIds.isEmpty()) {
                    val eventObject = CalendarEventItem(
                        itemId,
                        itemTitle,
                        itemDescription,
                        itemColor,
                        itemDtStart,
                        itemDtEnd,
                        itemEventLocation,
                        itemIsAllDay,
                        visibleInt,
                        calendar_id,
                        displayColor,
                        isRecurring,
                        itemTimeZone,
                        eventCalendarId
                    )

                    // Only include if the end falls inside the range
                    if (itemDtEnd > EVENT_BEGIN_IN_MILLISECONDS && itemDtEnd <= EVENT_END_IN_MILLISECONDS) {
                        // The end check uses the shifted itemDtEnd. An all-day event that ended at
                        // or before the range begin is left out even though the query returned it.
                        multiDayEvents.add(eventObject)
                    }
                }
            }
            cur_multi?.let(Cursor::close)

            // The timed entries come before the all-day ones here, but the sorts below decide the
            // final order.
            val finalList = items + multiDayEvents
            // sortedBy is stable, so the second sort leaves the list ordered by dtEnd, and events
            // with equal ends keep their dtStart order.
            return finalList
                .sortedBy { it.dtStart }
                .sortedBy { it.dtEnd }
                .also { eventList ->
                    if (eventList.isNotEmpty()) {
                        // The flags are set on the items themselves, so any value given earlier,
                        // such as on split segments, is replaced. Example: with A and B on Monday
                        // and C on Tuesday, A is first but not last, B is last but not first, and
                        // C is both.
                        eventList.forEachIndexed { index, ev ->
                            if (eventList.size == 1) {
                                ev.isFirstOfTheDay = true
                                ev.isLastOfDay = true
                            } else {
                                if (index == 0) {
                                    ev.isFirstOfTheDay = true
                                    // isSameDay compares start days only, so two neighbours in the
                                    // sorted list are on the same day when they start on the same
                                    // date.
                                    ev.isLastOfDay = !ev.isSameDay(eventList[1])
                                } else if (index == eventList.size - 1) {
                                    ev.isFirstOfTheDay = !ev.isSameDay(eventList[index - 1])
                                    ev.isLastOfDay = true
                                } else {
                                    ev.isFirstOfTheDay = !ev.isSameDay(eventList[index - 1])
                                    ev.isLastOfDay = !ev.isSameDay(eventList[index + 1])
                                }
                            }
                        }
                    }
                }
        }

        @JvmStatic
        fun build_timerange_for_days(days: Long): TimeRange {
            val currentTimeZone = TimeZone.getDefault()
            // The start uses the zone's DST-adjusted offset, so it is now. The end keeps the raw
            // offset that the all-day rows are shifted by, so an all-day event of the last day still
            // ends inside the range. The range runs from now to local midnight after `days` days.
            // Example: days = 1 at 15:30 gives 15:30 today to 00:00 tomorrow. With days = 0 the end
            // is this morning's midnight, which is before the start.
            val offset = ZoneOffset.ofTotalSeconds(currentTimeZone.getOffset(System.currentTimeMillis()) / 1000)
            val currentTimeMillis = LocalDateTime.now().toInstant(offset).toEpochMilli()
            // truncatedTo(DAYS) drops the time of day, which leaves local midnight of the date
            // `days` days from today.
            val viewTimeMillis = LocalDateTime.now().plusDays(days).truncatedTo(ChronoUnit.DAYS)
                .toInstant(ZoneOffset.ofTotalSeconds(currentTimeZone.rawOffset / 1000)).toEpochMilli()
            return TimeRange(currentTimeMillis, viewTimeMillis)
        }

        @JvmStatic
        fun ensure_active_single_event_preference(preferences: MutableList<CalendarEventItem>) {
            // Wall-clock UTC time read back in the UTC zone, which is simply the current instant
            // in epoch millis.
            val currentTimeMillis: Long =
                ZonedDateTime.of(LocalDateTime.now(ZoneOffset.UTC), ZoneId.of("UTC")).toInstant()
                    .toEpochMilli()
            // The loop returns at the first event that matches today. Only a list with no such
            // event reaches the insertion below.
            if (preferences.isNotEmpty()) {
                for (ev in preferences) {
                    val matchElvis: Long? = ev.dtStart ?: 0L
                    // The default event ("no events today") is skipped if some event starts on
                    // today's local date. An empty list always gets the default event at index 0.
                    if (isSameDay(matchElvis, currentTimeMillis))
                        return
                }
            }
            // Adding at index 0 puts the default event before any events that were sorted in from
            // later days.
            preferences.add(0, CalendarEventUtil.newDefaultEvent())
        }
}
