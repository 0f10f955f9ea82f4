/*
 * Runs the agenda header configure screen through ConfigureHost.add and sets a palette in its view
 * model. Inside the screen's block, it checks that the widget id still has no view in the
 * AppWidgetManager shadow. After Add, it checks the stored config's palette and waits for the
 * placed header to show today's day of year over the year's length.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.calendar

import android.appwidget.AppWidgetManager
import android.os.Looper
import android.widget.TextView
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.colors.WidgetPalette
import com.talvarex.dev.androidtwelvewidgets.widgets.ConfigureHost
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.agenda.header.AgendaHeaderWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.agenda.header.AgendaHeaderWidgetConfigureActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.Year

/** The agenda header configure screen: a colour picked, Add stores it and the header is drawn. */
@RunWith(RobolectricTestRunner::class)
class AgendaHeaderConfigureTest {
    @Test
    fun addStoresTheColoursAndDrawsTheHeader() {
        // The palette that is set on the screen and later compared with the stored config.
        val red = WidgetPalette(WidgetPalette.ColorType.BASIC, 4)
        val added = ConfigureHost.add(AgendaHeaderWidget::class.java, AgendaHeaderWidgetConfigureActivity::class.java) {
            // Copies the current config state with only the palette replaced.
            it.viewModel.updateWidgetConfig(it.viewModel.widgetConfigState.value.copy(palette = red))
            // the screen's preview draws on the screen only: the unsaved header doesn't reach the widget
            shadowOf(Looper.getMainLooper()).idle()
            // The intent's widget id, or 0 when the extra is missing, must have no view yet in the
            // shadow.
            assertNull(shadowOf(AppWidgetManager.getInstance(it)).getViewFor(it.intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0)))
        }
        assertEquals(red, added.stored?.palette)
        val today = LocalDate.now()
        // Polls the added widget's views until the day-of-year text is non-empty.
        val header = CalendarListHost.awaitViews(added.views) { it.findViewById<TextView>(R.id.textview_day_of_year)!!.text.isNotEmpty() }
        // Example: on 1 March of a leap year the expected text is "61 / 366".
        assertEquals("${today.dayOfYear} / ${Year.of(today.year).length()}", header.findViewById<TextView>(R.id.textview_day_of_year)!!.text.toString())
    }
}
