/*
 * Wraps java.time and SimpleDateFormat in JvmStatic functions that all use the device's default
 * zone and locale. toEpochMillis turns a day into epoch millis at local midnight.
 * formatDate(LocalDate) feeds that value through formatDateText into formatDate(pattern, millis),
 * so every text path ends in a SimpleDateFormat built new on each call. The week helpers use ISO
 * weeks: getWeekStart sets today's week-of-week-based-year, first raising weeks below 1 to 1, then
 * steps back to Monday, and getWeekEnd adds six days. toWeekNumber and isFirstDayOfWeek convert
 * millis through the system zone, so one instant can fall on different days in different zones.
 */
package unnamed

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.time.DayOfWeek
import java.time.temporal.ChronoUnit
import java.time.temporal.IsoFields
import java.time.temporal.TemporalAdjusters
import java.util.Date
import java.util.Locale

/** Date helpers of the calendar widgets' lists (days in the device's zone and locale). */
object ArrayHelper {
    /** The current time as epoch millis (the sample weather's timestamps). */
    @JvmStatic
    fun now(): Long = System.currentTimeMillis()

    /** The array's elements as a list. */
    @JvmStatic
    fun <T> toList(array: Array<T>): List<T> = array.toList()

    /** Local midnight of [date] as epoch millis. */
    @JvmStatic
    fun toEpochMillis(date: LocalDate): Long = date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

    /** A widget's size option (dp) in px: [Int.toDp]. */
    @JvmStatic
    fun toDp(dp: Int): Int = dp.toDp()

    /**
     * Compares with today in the default zone at the time of the call. LocalDate equality has no
     * time part, so any LocalDate of today matches, and a result kept past midnight no longer
     * holds.
     */
    @JvmStatic
    fun isToday(date: LocalDate): Boolean = date == LocalDate.now()

    /** [millis] formatted with [pattern] in the default locale ("EEEE dd" -> "Monday 14"). */
    @JvmStatic
    fun formatDate(pattern: String, millis: Long): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))

    /** [millis] (null: now) formatted with [pattern]. */
    @JvmStatic
    fun format(millis: Long?, pattern: String): String = formatDate(pattern, millis ?: System.currentTimeMillis())

    /** Whether an event has a start. */
    @JvmStatic
    fun isPresent(millis: Long?): Boolean = millis != null

    /** The ISO week of the year that [millis] falls in (1..53). */
    @JvmStatic
    fun toWeekNumber(millis: Long): Int =
        java.time.Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate().get(IsoFields.WEEK_OF_WEEK_BASED_YEAR)

    /** Whether [millis] (an event's start) falls on a Monday, the first day of an ISO week. */
    @JvmStatic
    fun isFirstDayOfWeek(millis: Long?): Boolean =
        millis != null && java.time.Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).dayOfWeek == DayOfWeek.MONDAY

    /** The Monday of ISO week [week] of this year. */
    @JvmStatic
    fun getWeekStart(week: Int): LocalDate =
        LocalDate.now().with(IsoFields.WEEK_OF_WEEK_BASED_YEAR, week.coerceAtLeast(1).toLong()).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))

    /** The Sunday of ISO week [week] of this year. */
    @JvmStatic
    fun getWeekEnd(week: Int): LocalDate = getWeekStart(week).plus(6, ChronoUnit.DAYS)

    /** A day as "d MMM" in the default locale ("14 Dec"). */
    @JvmStatic
    fun formatDate(date: LocalDate): String = formatDateText("d MMM", toEpochMillis(date))

    /** [millis] formatted with [pattern] ("EEE" -> "Mon", "dd" -> "14"). */
    @JvmStatic
    fun formatDateText(pattern: String, millis: Long): String = formatDate(pattern, millis)
}
