package unnamed

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.Locale

/** Date helpers of the calendar widgets' lists (days in the device's zone and locale). */
object ArrayHelper {
    /** Local midnight of [date] as epoch millis. */
    @JvmStatic
    fun toEpochMillis(date: LocalDate): Long = date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

    /** A size in px as dp. */
    @JvmStatic
    fun toDp(px: Int): Int = px.toDp()

    @JvmStatic
    fun isToday(date: LocalDate): Boolean = date == LocalDate.now()

    /** [millis] formatted with [pattern] in the default locale ("EEEE dd" -> "Monday 14"). */
    @JvmStatic
    fun formatDate(pattern: String, millis: Long): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))

    /** [millis] (null: now) formatted with [pattern]. */
    @JvmStatic
    fun format(millis: Long?, pattern: String): String = formatDate(pattern, millis ?: System.currentTimeMillis())
}
