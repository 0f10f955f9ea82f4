/*
 * Glance widget that composes CalendarSmallJustDayContent for each placed instance. A companion
 * helper refreshes every instance of this class. For each of the class's glance ids, the helper
 * resolves the app widget id, applies an empty state update, and then redraws that instance with a
 * new widget object.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.glance.calendar.small.justday

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import androidx.glance.appwidget.state.updateAppWidgetState
import com.talvarex.dev.androidtwelvewidgets.core.glance.getGlanceIds
import com.talvarex.dev.androidtwelvewidgets.core.glance.toId

class CalendarSmallJustDayWidget : GlanceAppWidget() {
    /**
     * Content is composed for each instance's actual size rather than for a fixed set of sizes.
     */
    override val sizeMode: SizeMode = SizeMode.Exact

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            CalendarSmallJustDayContent(id).Content()
        }
    }

    companion object {
        /**
         * Updates all widgets for the class.
         *
         * @param context
         */
        suspend fun update(
            context: Context
        ) {
            context.getGlanceIds(CalendarSmallJustDayWidget::class.java)
                .forEach { glanceId ->
                    // Stops at the first id that has no app widget id
                    glanceId.toId(context, CalendarSmallJustDayWidget::class.java) ?: return
                    updateAppWidgetState(context, glanceId) { }
                    CalendarSmallJustDayWidget().update(context, glanceId)
                }
        }
    }
}
