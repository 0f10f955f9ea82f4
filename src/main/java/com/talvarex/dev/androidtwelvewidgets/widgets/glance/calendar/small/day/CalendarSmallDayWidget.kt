/*
 * Glance widget that draws CalendarSmallDayWidgetContent at the exact size the host reports. The
 * companion's updateAll walks every placed instance, runs an empty state update for it, then asks
 * a new widget object to redraw it.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.glance.calendar.small.day

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import androidx.glance.appwidget.state.updateAppWidgetState
import com.talvarex.dev.androidtwelvewidgets.core.glance.getGlanceIds
import com.talvarex.dev.androidtwelvewidgets.core.glance.toId
import androidx.glance.appwidget.SizeMode

class CalendarSmallDayWidget : GlanceAppWidget() {

    override val sizeMode: SizeMode get() = SizeMode.Exact

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            CalendarSmallDayWidgetContent(id)
        }
    }

    companion object {
        suspend fun updateAll(context: Context) {
            // If toId yields null for any id, the `return` leaves updateAll entirely, so the ids
            // after it are not updated.
            context.getGlanceIds(CalendarSmallDayWidget::class.java).forEach { glanceId ->
                glanceId.toId(context, CalendarSmallDayWidget::class.java) ?: return
                // The empty block still goes through Glance's state-update call before update is
                // requested.
                updateAppWidgetState(context, glanceId) { }
                CalendarSmallDayWidget().update(context, glanceId)
            }
        }
    }
}
