/*
 * Builds the calendar widgets' month grid eagerly at construction: layout keeps the month and its
 * two padding counts, and state lists every cell's date with its position in the grid.
 */
package unnamed

import com.talvarex.dev.androidtwelvewidgets.data.calendar.CalendarDay
import com.talvarex.dev.androidtwelvewidgets.data.calendar.DayPosition
import java.time.YearMonth

/**
 * The month grid that the calendar widgets share, cached in AndroidTwelveApp.appScope by
 * WidgetUtils2.getOrCreateMonthState: the month, and how many days of the months around it fill
 * its first row (inDays) and its last row (outDays).
 */
class MonthState(yearMonth: YearMonth, inDays: Int, outDays: Int) {
    @JvmField
    val layout = Layout(yearMonth, inDays, outDays)

    /** The grid's cells in order: [Layout.inDays] days before the 1st, the month, [Layout.outDays] after it. */
    @JvmField
    val state = State(
        (-inDays until yearMonth.lengthOfMonth() + outDays).map { offset ->
            val date = yearMonth.atDay(1).plusDays(offset.toLong())
            // Example: with 2 in-days, offsets -2 and -1 are the previous month's last two days
            // (InDate), and offset 0 is the 1st.
            val position = when {
                offset < 0 -> DayPosition.InDate
                // Offsets from the month's length onward fall in the next month.
                offset >= yearMonth.lengthOfMonth() -> DayPosition.OutDate
                else -> DayPosition.MonthDate
            }
            CalendarDay(date, position)
        }
    )

    class State(@JvmField val days: List<CalendarDay>)

    class Layout(@JvmField val yearMonth: YearMonth, @JvmField val inDays: Int, @JvmField val outDays: Int)
}
