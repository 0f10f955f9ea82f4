/*
 * Lists the seven weekdays in locale order and gives two-letter labels for them.
 */
package weekdays

import java.time.DayOfWeek
import java.time.format.TextStyle
import java.time.temporal.WeekFields
import java.util.Locale

/** The week as the calendar widgets' day headers show it: in the locale's order, from its first day. */
object WeekDayNames {
    /**
     * The first day comes from the locale's week rules, for example Sunday for the US and Monday
     * for most European locales.
     */
    fun daysOfWeek(locale: Locale = Locale.getDefault()): List<DayOfWeek> {
        val first = WeekFields.of(locale).firstDayOfWeek
        // DayOfWeek.plus wraps round the week. From SUNDAY, adding 0..6 gives SUNDAY through
        // SATURDAY; from MONDAY, the list ends at SUNDAY.
        return (0L until 7L).map { first.plus(it) }
    }

    /** Short names ("Mo", "Tu"), for locales whose one-letter names repeat. */
    fun dayLabels(locale: Locale = Locale.getDefault()): List<String> =
        daysOfWeek(locale).map { it.getDisplayName(TextStyle.SHORT_STANDALONE, locale).take(2) }
}
