/*
 * Builds and pushes the RemoteViews for the small today calendar widget. update reads the widget's
 * size from the AppWidgetManager options and shows the loading view through a partial update. It
 * then loads events and calls createRemoteViews on CalendarDispatchers.dispatcher, and finishes
 * with a full update plus, for a nonzero size, a refresh of the events grid's data.
 * createRemoteViews styles the layout and wires the event, add and refresh clicks, and it attaches
 * CalendarEventService as the grid's remote adapter; the passed list only decides whether the "no
 * more events" text shows.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.calendar.small.today

import unnamed.RefreshPendingIntents
import com.talvarex.dev.androidtwelvewidgets.utils.calendarAddEventIntent
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.view.View
import android.widget.RemoteViews
import com.afollestad.assent.Permission
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.utils.WidgetIntents
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.small.today.list.CalendarEventService
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import unnamed.ArrayHelper
import androidx.compose.ui.graphics.toArgb
import com.talvarex.dev.androidtwelvewidgets.domain.model.calendar.CalendarEventItem
import unnamed.CalendarEventUtil
import unnamed.CalendarEventQueries as CalendarWidgetHelper
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import unnamed.CalendarDispatchers
import unnamed.MigrationRecord
import unnamed.CalendarPermissions
import unnamed.PreviewSize
import unnamed.RemoteViewStyler
import unnamed.WidgetUtils
import unnamed.fillEvents
import unnamed.addIconColor as colorFor
import unnamed.launchTarget
import unnamed.updateAllWidgets

class CalendarSmallTodayWidgetUpdater {
    suspend fun createRemoteViews(context: Context, appWidgetId: Int, migrationRecord: MigrationRecord, colorScheme: ColorScheme, previewSize: PreviewSize, list: List<CalendarEventItem>): RemoteViews {
        val calendarSmallTodayWidgetLayout = RemoteViews(context.packageName, R.layout.calendar_small_today_widget)
        // With no area, the layout gets no colors, intents or adapter, and update skips
        // notifyAppWidgetViewDataChanged to match.
        if (previewSize.area() <= 0) {
            return calendarSmallTodayWidgetLayout
        }
        // The "no more events" text shows only for an empty list.
        var noMoreEventsVisibility = if (list.isEmpty()) View.VISIBLE else View.GONE

        // Clicks on grid items go through this single broadcast template to
        // CalendarSmallTodayWidget with action ACTION_CLICK_EVENT; using appWidgetId as the
        // request code keeps one PendingIntent per widget.
        calendarSmallTodayWidgetLayout.setPendingIntentTemplate(
            R.id.gridview_events, PendingIntent.getBroadcast(
                context, appWidgetId, Intent(context, CalendarSmallTodayWidget::class.java).apply {
                    action = "ACTION_CLICK_EVENT"
                }, WidgetIntents.mutablePendingFlags
            )
        )

        RemoteViewStyler.applyColors(calendarSmallTodayWidgetLayout, colorScheme)
        calendarSmallTodayWidgetLayout.setInt(R.id.imageview_add_background, "setColorFilter", colorScheme.surface.toArgb())
        // Unlike the other tints, the add icon's color comes from migrationRecord through
        // colorFor.
        calendarSmallTodayWidgetLayout.setInt(R.id.imageview_add, "setColorFilter", migrationRecord.colorFor(colorScheme))
        calendarSmallTodayWidgetLayout.setInt(R.id.button_refresh, "setColorFilter", colorScheme.primary.toArgb())
        RemoteViewStyler.applyTextStyle(R.id.textview_dayname, colorScheme, migrationRecord, calendarSmallTodayWidgetLayout)
        RemoteViewStyler.applyTextStyle(R.id.textview_dayindex, colorScheme, migrationRecord, calendarSmallTodayWidgetLayout)
        RemoteViewStyler.applyTextStyle(R.id.textview_no_more_events, colorScheme, migrationRecord, calendarSmallTodayWidgetLayout)

        calendarSmallTodayWidgetLayout.setViewVisibility(R.id.textview_no_more_events, noMoreEventsVisibility)

        calendarSmallTodayWidgetLayout.setOnClickPendingIntent(R.id.imageview_add, calendarAddEventIntent(context, appWidgetId))
        // fillEvents runs on CalendarDispatchers.dispatcher, not the caller's context.
        withContext(CalendarDispatchers.dispatcher) {
            fillEvents(context, appWidgetId, calendarSmallTodayWidgetLayout)
        }
        // The refresh button gets a per-widget intent from RefreshPendingIntents, so a tap re-runs
        // the update for this widget only.
        val refresh = RefreshPendingIntents.refreshIntent(context, appWidgetId)
        calendarSmallTodayWidgetLayout.setOnClickPendingIntent(R.id.button_refresh, refresh)

        // and finally we update the remote adapter
        val intent = Intent(context, CalendarEventService::class.java)
        // The widget id travels as an extra so the adapter's service can tell which widget it is
        // filling.
        intent.putExtra("appWidgetId", appWidgetId)
        calendarSmallTodayWidgetLayout.setRemoteAdapter(R.id.gridview_events, intent)

        // Hides the loading view that update turned on before this call; the zero-area early
        // return never reaches this line.
        calendarSmallTodayWidgetLayout.setViewVisibility(R.id.loading, View.GONE)
        return calendarSmallTodayWidgetLayout
    }

    /**
     * Must run in a coroutine; the widget's options are read once per dimension, picking min or
     * max by the current orientation.
     */
    suspend fun update(appWidgetId: Int, colorScheme: ColorScheme, migrationRecord: MigrationRecord, context: Context) {
        val entryPoint = AppWidgetManager.getInstance(context)
        // Portrait takes min width with max height; landscape takes max width with min height. A
        // missing option gives 0, so the area is 0 and the bare layout is returned.
        val isPortrait = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        val width = if (isPortrait) {
            entryPoint.getAppWidgetOptions(appWidgetId).getInt("appWidgetMinWidth", 0)
        } else {
            entryPoint.getAppWidgetOptions(appWidgetId).getInt("appWidgetMaxWidth", 0)
        }
        val height = if (isPortrait) {
            entryPoint.getAppWidgetOptions(appWidgetId).getInt("appWidgetMaxHeight", 0)
        } else {
            entryPoint.getAppWidgetOptions(appWidgetId).getInt("appWidgetMinHeight", 0)
        }
        val previewSize = PreviewSize(ArrayHelper.toDp(width), ArrayHelper.toDp(height))
        val remoteViews = RemoteViews(context.packageName, R.layout.calendar_small_today_widget)
        // The partial update merges only the loading visibility into the widget already on screen,
        // so the old content stays visible while events load.
        remoteViews.setViewVisibility(R.id.loading, View.VISIBLE)
        AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(appWidgetId, remoteViews)
        // loadEvents is evaluated inside this block, so the calendar query also runs on
        // CalendarDispatchers.dispatcher.
        val remoteViews1 = withContext(CalendarDispatchers.dispatcher) {
            createRemoteViews(context, appWidgetId, migrationRecord, colorScheme, previewSize, loadEvents(context, appWidgetId))
        }
        // The root style and launch intent are applied here rather than in createRemoteViews, so
        // the configuration preview never gets them, while the zero-area layout still does.
        RemoteViewStyler.applyRootStyle(remoteViews1, context, WidgetUtils.getLaunchIntent(context, migrationRecord.launchTarget(context)), appWidgetId, R.id.root_container)
        val appWidgetManager = AppWidgetManager.getInstance(context)
        // This full update replaces the partially updated views, so the loading visibility set by
        // createRemoteViews takes effect.
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews1)
        // Same area test as createRemoteViews: the grid is refreshed only when an adapter was
        // attached.
        if (previewSize.area() > 0) {
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.gridview_events)
        }
    }

    companion object {
        /**
         * Returns a new list on each call; it is empty when READ_CALENDAR is missing, and that
         * case is only logged.
         */
        @JvmStatic
        fun loadEvents(context: Context, appWidgetId: Int): ArrayList<CalendarEventItem> {
            val list = ArrayList<CalendarEventItem>()
            // id used for the widget preview
            if (appWidgetId == 999666) {
                list.addAll(CalendarEventUtil.sampleEvents)
                return list
            }
            if (CalendarPermissions.isGranted(context, Permission.READ_CALENDAR)) {
                // The events come from the calendar preferences query over the range
                // build_timerange_for_days builds for 1L.
                list.addAll(CalendarWidgetHelper.get_calendar_preferences_list(
                    context,
                    CalendarWidgetHelper.build_timerange_for_days(1L)
                ))
            } else {
                CalendarPermissions.log.invoke("Manifest.permission.READ_CALENDAR not granted")
            }
            return list
        }

        @JvmStatic
        suspend fun updateAll(context: Context) {
            // coroutineScope returns only once updateAllWidgets and any coroutines it starts in
            // this scope have finished.
            coroutineScope {
                CalendarWidgetHelper.updateAllWidgets<CalendarSmallTodayWidget>(context)
            }
        }
    }
}
