/*
 * Places the agenda widgets with WidgetHost and checks what they draw. The header must show the
 * day of year over the year's length. The days widget's rows, built by AgendaDayService's factory,
 * must form whole weeks around the current month, with only today's cell marked among the two
 * cells checked. Firing the grid's PendingIntent template with a day's millis must start an
 * activity on the calendar time URI for those millis.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.calendar

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.widgets.WidgetHost
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.agenda.days.AgendaDaysWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.agenda.header.AgendaHeaderWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.wide.timeline.list.days.AgendaDayService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.Year
import java.time.YearMonth
import java.time.ZoneId
import java.time.temporal.WeekFields
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class AgendaWidgetsTest {

    @Test
    fun headerShowsTheDayOfTheYear() {
        // Polls until the header text is non-empty.
        val view = CalendarListHost.awaitViews(WidgetHost.place(AgendaHeaderWidget())) {
            it.findViewById<TextView>(R.id.textview_day_of_year)!!.text.isNotEmpty()
        }
        val today = LocalDate.now()
        assertEquals("${today.dayOfYear} / ${Year.of(today.year).length()}",
            view.findViewById<TextView>(R.id.textview_day_of_year)!!.text.toString())
    }

    @Test
    fun daysListHoldsTheMonthGridWithTodayMarkedAndADayTapOpensThatDay() {
        val placed = WidgetHost.place(AgendaDaysWidget())
        // single() fails unless exactly one id is bound to the provider.
        val id = AppWidgetManager.getInstance(WidgetHost.app)
            .getAppWidgetIds(ComponentName(WidgetHost.app, AgendaDaysWidget::class.java)).single()
        val rows = CalendarListHost.rows(CalendarListHost.factory(AgendaDayService::class.java, id))

        // whole weeks: the days before the 1st back to the locale's first weekday, the month, the rest of its last week
        val month = YearMonth.now()
        // Days shown before the 1st. Example: a month starting Wednesday (3) gives (3 − 1 + 7) % 7
        // = 2 with Monday first, and (3 − 7 + 7) % 7 = 3 with Sunday first.
        val lead = (month.atDay(1).dayOfWeek.value - WeekFields.of(Locale.getDefault()).firstDayOfWeek.value + 7) % 7
        assertEquals(0, rows.size % 7)
        // Lead plus month plus the fill to the end of the last week. Example: lead 2 and 31 days
        // gives 33, and (7 − 33 % 7) % 7 = 2, so there are 35 rows.
        assertEquals(lead + month.lengthOfMonth() + (7 - (lead + month.lengthOfMonth()) % 7) % 7, rows.size)
        val today = rows[lead + LocalDate.now().dayOfMonth - 1]
        assertEquals(LocalDate.now().dayOfMonth.toString(), today.findViewById<TextView>(R.id.textview_day)!!.text.toString())
        assertEquals(View.VISIBLE, today.findViewById<View>(R.id.imageview_today)!!.visibility)
        // Checks the next cell, which is tomorrow's cell. On the month's last day, dayOfMonth %
        // length is 0, so the check wraps to the 1st's cell at index lead.
        assertEquals(View.GONE, rows[lead + (LocalDate.now().dayOfMonth % month.lengthOfMonth())].findViewById<View>(R.id.imageview_today)!!.visibility)

        // a day cell's tap sends the grid's template filled in with the day's millis, which opens that day
        val millis = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        (placed.findViewById<View>(R.id.gridview_days)!!.tag as PendingIntent).send(WidgetHost.app, 0, Intent().putExtra("ITEM_CLICK_EVENT", millis))
        shadowOf(Looper.getMainLooper()).idle()
        // The started activity must carry the calendar provider's time URI with the same millis.
        assertEquals("content://com.android.calendar/time/$millis", shadowOf(WidgetHost.app).nextStartedActivity?.data.toString())
    }
}
