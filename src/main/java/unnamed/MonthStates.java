/*
 * Hands out one month grid for the whole app, kept in the AndroidTwelveApp.appScope field. A call
 * in the same month returns the stored MonthState. The first call in a new month works out how
 * many cells of the neighbouring months pad its first and last rows, builds a new state and
 * replaces the cache. Callers need no call order, because each call checks the current month
 * itself.
 */
package unnamed;

import com.talvarex.dev.androidtwelvewidgets.AndroidTwelveApp;
import com.talvarex.dev.androidtwelvewidgets.data.calendar.OutDateStyle;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.WeekFields;
import java.util.Locale;
import java.util.Objects;

/** The month grid that the calendar widgets share (moved from WidgetUtils2). */
public final class MonthStates {

    /**
     * Returns the month layout cached in AndroidTwelveApp.appScope while it still belongs to the
     * current month, and builds and stores a new one otherwise. The cache compares the month only.
     * The locale's first day of week matters only when a new state is built.
     */
    public static final MonthState getOrCreateMonthState() {
        YearMonth now = YearMonth.now();
        DayOfWeek firstDayOfWeek = WeekFields.of(Locale.getDefault()).getFirstDayOfWeek();
        MonthState monthState = AndroidTwelveApp.appScope;
        // An empty cache yields null here, which never equals the current month, so the first call
        // always builds.
        if (Objects.equals(monthState != null ? monthState.layout.yearMonth : null, now)) {
            MonthState cached = AndroidTwelveApp.appScope;
            cached.getClass();
            return cached;
        }
        now.getClass();
        firstDayOfWeek.getClass();
        OutDateStyle.EndOfRow.getClass();
        // plusMonths(0) keeps the current month.
        YearMonth plusMonths = now.plusMonths(0L);
        plusMonths.getClass();
        LocalDate atDay = plusMonths.atDay(1);
        atDay.getClass();
        DayOfWeek dayOfWeek = atDay.getDayOfWeek();
        dayOfWeek.getClass();
        // Days shown from the previous month before the 1st
        int inDays = (dayOfWeek.getValue() - firstDayOfWeek.getValue() + 7) % 7;
        // Example: a 31-day month starting on Wednesday, with Monday as first day, has 2 in-days.
        // (31 + 2) % 7 = 5, so 2 out-days fill the last row, giving 35 cells.
        int remainder = (plusMonths.lengthOfMonth() + inDays) % 7;
        // A month that already ends on a row boundary gets 0 out-days, not 7.
        int outDays = remainder != 0 ? 7 - remainder : 0;
        // Stored before returning, so later calls in this month reuse this instance.
        MonthState created = new MonthState(plusMonths, inDays, outDays);
        AndroidTwelveApp.appScope = created;
        return created;
    }
}
