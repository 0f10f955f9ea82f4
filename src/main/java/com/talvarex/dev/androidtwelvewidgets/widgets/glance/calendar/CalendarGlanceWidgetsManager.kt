/*
 * Refreshes both small calendar widget types with one suspend call; the second refresh starts only
 * after the first one returns.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.glance.calendar

import android.content.Context
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.calendar.small.day.CalendarSmallDayWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.calendar.small.justday.CalendarSmallJustDayWidget

object CalendarGlanceWidgetsManager {

    suspend fun updateAll(context: Context) {
        CalendarSmallDayWidget.updateAll(context)
        CalendarSmallJustDayWidget.update(context)
    }
}
