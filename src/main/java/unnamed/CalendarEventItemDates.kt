package unnamed

import com.talvarex.dev.androidtwelvewidgets.domain.model.calendar.CalendarEventItem
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.TimeZone

/** The local day the event starts on (CalendarEventUtil.startDateOf). */
fun CalendarEventItem.startDateOf(): LocalDate = CalendarEventUtil.startDateOf(this)

/** The local day the event ends on (CalendarEventUtil.endDateOf). */
fun CalendarEventItem.endDateOf(): LocalDate = CalendarEventUtil.endDateOf(this)

/** Whether both events start on the same local day. */
fun CalendarEventItem.isSameDay(other: CalendarEventItem): Boolean = CalendarEventUtil.isSameDay(this, other)

/** The zone the event is kept in. */
val CalendarEventItem.timeZone: TimeZone get() = getTimeZone()

/** This local time as epoch millis in the device's zone. */
fun LocalDateTime.toEpochMillis(): Long = atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
