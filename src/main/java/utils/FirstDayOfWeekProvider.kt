/*
 * Decides from the locale's narrow weekday names whether the calendar day headers need longer
 * labels.
 */
package utils

import java.time.format.TextStyle
import java.util.Locale
import weekdays.WeekDayNames

object FirstDayOfWeekProvider {
    /**
     * Whether the day headers need longer labels than the locale's one-letter names: true when two
     * days share one (English "T" for Tuesday and Thursday).
     */
    fun useCustomDayNames(locale: Locale = Locale.getDefault()): Boolean {
        val narrow = WeekDayNames.daysOfWeek(locale).map { it.getDisplayName(TextStyle.NARROW, locale) }
        // A set drops repeats, so seven names with one clash make a set of six, which is smaller,
        // and the answer is true.
        return narrow.toSet().size < narrow.size
    }
}
