package unnamed

import java.time.YearMonth

/**
 * The month grid that the calendar widgets share, cached in AndroidTwelveApp.appScope by
 * WidgetUtils2.getOrCreateMonthState: the month, and how many days of the months around it fill
 * its first row (inDays) and its last row (outDays).
 */
class MonthState(yearMonth: YearMonth, inDays: Int, outDays: Int) {
    @JvmField
    val layout = Layout(yearMonth, inDays, outDays)

    class Layout(@JvmField val yearMonth: YearMonth, @JvmField val inDays: Int, @JvmField val outDays: Int)
}
