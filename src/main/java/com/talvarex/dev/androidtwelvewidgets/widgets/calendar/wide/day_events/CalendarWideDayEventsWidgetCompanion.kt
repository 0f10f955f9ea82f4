/*
 * Builds and pushes the RemoteViews for the wide day-events calendar widget. updateAll passes
 * update as the per-widget callback to updateAllWidgetsAsync. update first shows the loading
 * indicator with a partial update, then loads seven days of events and builds the full views on
 * the IO dispatcher through createRemoteViews. It then attaches the launch intent and replaces the
 * widget's views. createRemoteViews sets visibilities, colors and click intents, and binds the
 * event grid to CalendarEventService through a remote adapter. The list passed in only decides the
 * empty-state labels, while the grid rows come from the service.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.calendar.wide.day_events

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
import com.talvarex.dev.androidtwelvewidgets.domain.model.calendar.CalendarEventItem
import unnamed.RefreshPendingIntents
import com.talvarex.dev.androidtwelvewidgets.utils.WidgetIntents
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.wide.day_events.list.CalendarEventService

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Year
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

import unnamed.CalendarEventUtil
import unnamed.CalendarEventQueries as CalendarWidgetHelper
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import unnamed.MigrationRecord
import unnamed.PreviewSize
import unnamed.applyColors
import unnamed.applyTextColor
import unnamed.applyValues
import unnamed.argb
import com.talvarex.dev.androidtwelvewidgets.utils.dp2px as dpInt
import unnamed.fraction
import unnamed.getLaunchIntent
import unnamed.hasPermission
import unnamed.isSameDay
import unnamed.setLaunchIntent
import unnamed.calendarLog as log
import unnamed.eventTextColor as textColor
import unnamed.launchTarget as launchPackage
import unnamed.updateAllWidgetsAsync

object CalendarWideDayEventsWidgetCompanion {
    suspend fun updateAll(context: Context) {
        coroutineScope {
            context.run {
                updateAllWidgetsAsync<CalendarWideDayEventsWidget, CalendarWideDayEventsWidgetPreferences> { context, appWidgetId, colors, widgetState ->

                    update(
                        context = context,
                        appWidgetId = appWidgetId,
                        colors = colors,
                        state = widgetState
                    )
                }
            }
        }
    }


    suspend fun update(
        appWidgetId: Int,
        colors: ColorScheme,
        state: MigrationRecord?,
        context: Context
    ) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        // Portrait reads the min width and max height options, and landscape reads the max width
        // and min height. A missing option reads as 0. A zero height then makes createRemoteViews
        // return a bare layout and skips the data-changed notification below.
        val isPortrait = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

        val previewSize = PreviewSize(
            width = (if (isPortrait)
                appWidgetManager.getAppWidgetOptions(appWidgetId)
                    .getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 0) else
                appWidgetManager.getAppWidgetOptions(appWidgetId)
                    .getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 0))
                .dpInt,
            height = (if (isPortrait)
                appWidgetManager.getAppWidgetOptions(appWidgetId)
                    .getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 0) else
                appWidgetManager.getAppWidgetOptions(appWidgetId)
                    .getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 0))
                .dpInt
        )

        // A partial update keeps the widget's current views and only turns the loading indicator
        // on, so the old content stays visible while events load.
        val loadingViews = RemoteViews(
            context.packageName,
            R.layout.calendar_wide_day_events_widget
        ).apply {
            setViewVisibility(R.id.loading, View.VISIBLE)
        }
        AppWidgetManager.getInstance(context)
            .partiallyUpdateAppWidget(appWidgetId, loadingViews)

        // With no state the update stops here, after the loading indicator has already been turned
        // on.
        if (state == null) return

        // days = 7 is handed to build_timerange_for_days, so the empty-state checks see up to a
        // week of events.
        val events = loadCalendarEvents(
            appWidgetId = appWidgetId,
            context = context,
            days = 7
        )
        val list = ArrayList(events)

        val views = withContext(Dispatchers.IO) {
            createRemoteViews(
                context = context,
                appWidgetId = appWidgetId,
                state = state,
                colors = colors,
                size = previewSize,
                list = list
            )
        }
        // The launch intent is set on the finished views before updateAppWidget, so tapping the
        // root opens the package chosen in state.
        views.setLaunchIntent(
            context = context,
            launchIntent = context.getLaunchIntent(state.launchPackage(context)),
            appWidgetId = appWidgetId,
            viewId = R.id.root_container
        )
        // Instruct the widget manager to update the widget
        AppWidgetManager.getInstance(context).run {
            updateAppWidget(
                appWidgetId,
                views
            )
            // createRemoteViews sets the remote adapter only when the height is positive, so the
            // grid is told to reload its rows only in that case.
            if (previewSize.height > 0)
                notifyAppWidgetViewDataChanged(
                    appWidgetId,
                    R.id.gridview_events
                )
        }
    }

    /**
     * Returns sample events for the preview id. Otherwise it returns the events in the range from
     * `build_timerange_for_days(days)`, or an empty list when `READ_CALENDAR` is missing.
     */
    @JvmStatic
    fun loadCalendarEvents(
        context: Context,
        appWidgetId: Int,
        days: Long
    ): ArrayList<CalendarEventItem> {
        // A fresh list is returned on every call, so callers may change it freely.
        val events = arrayListOf<CalendarEventItem>()

        // 999666 is the id used for the configuration preview
        if (appWidgetId == 999666) {
            events += CalendarEventUtil.sampleEvents
            return events
        }

        val error = { s: String ->
            log(s)
        }
        // Without the permission the list stays empty and only a log line records why.
        if (hasPermission(context, Permission.READ_CALENDAR)) {
            CalendarWidgetHelper.build_timerange_for_days(days)
                .let { range ->
                    CalendarWidgetHelper.get_calendar_preferences_list(context, range)
                }.let { it ->
                    events += it
                }
        } else {
            error("Manifest.permission.READ_CALENDAR not granted")
        }

        return events
    }

    suspend fun createRemoteViews(
        context: Context,
        appWidgetId: Int,
        state: MigrationRecord,
        colors: ColorScheme,
        size: PreviewSize,
        list: List<CalendarEventItem>
    ): RemoteViews = RemoteViews(
        context.packageName,
        R.layout.calendar_wide_day_events_widget
    ).apply {
        // A zero or negative height returns the plain inflated layout with no colors, intents or
        // adapter set.
        if (size.height <= 0) {
            return@apply
        }

        val emptyVisibility = if (list.isEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // This is the current moment as UTC epoch milliseconds, not midnight. It serves only as a
        // reference day for isSameDay.
        val todayStart: Long = ZonedDateTime.of(LocalDateTime.now(ZoneOffset.UTC), ZoneId.of("UTC"))
            .toInstant().toEpochMilli()

        // Only the first event is compared. If it starts today the "no events today" label is
        // hidden, otherwise it is shown. An empty list passes null.
        val todayEmptyVisibility = if (isSameDay(list.firstOrNull()?.dtStart, todayStart)) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // Using appWidgetId as the request code keeps each widget's click broadcast separate. A
        // template PendingIntent must be mutable so that the row fill-in intents can merge into
        // it.
        val eventsPendingIntent = Intent(context, CalendarWideDayEventsWidget::class.java).let { intent ->
            intent.action = "ACTION_CLICK_EVENT"
            PendingIntent.getBroadcast(
                context,
                appWidgetId,
                intent,
                WidgetIntents.mutablePendingFlags
            )
        }

        setPendingIntentTemplate(R.id.gridview_events, eventsPendingIntent)

        setViewVisibility(R.id.loading, View.GONE)
        setViewVisibility(R.id.textview_no_more_events, emptyVisibility)
        setViewVisibility(R.id.imageview_add, emptyVisibility)
        setViewVisibility(R.id.textview_today_no_events, todayEmptyVisibility)

        applyColors(colors = colors)

        // The add icon is tinted with the state's text color and the refresh button with the
        // palette accent.
        setInt(R.id.imageview_add, "setColorFilter", state.textColor(colors).argb)
        setInt(R.id.button_refresh, "setColorFilter", colors.accent.argb)

        applyTextColor(R.id.textview_month, colors, state, this)
        applyTextColor(R.id.textview_dayindex, colors, state, this)
        // The "no more events" text gets the text color at half strength.
        setTextColor(
            R.id.textview_no_more_events,
            state.textColor(colors).argb.fraction(0.5f)
        )
        applyTextColor(R.id.textview_day_of_year, colors, state, this)
        // This runs after the half-strength color above on the same view. RemoteViews applies
        // actions in order, so the color set here is the one that shows.
        applyTextColor(R.id.textview_no_more_events, colors, state, this)
        // For example, on 1 February of a leap year this shows "32 / 366".
        setTextViewText(
            R.id.textview_day_of_year,
            LocalDate.now().run {
                "$dayOfYear / ${Year.of(year).length()}"
            }
        )
        // The request code is the widget id, so each widget gets its own add-event intent.
        setOnClickPendingIntent(
            R.id.imageview_add,
            calendarAddEventIntent(
                context = context,
                requestCode = appWidgetId
            )
        )

        setOnClickPendingIntent(
            R.id.button_refresh,
            RefreshPendingIntents.refreshIntent(
                context = context,
                appWidgetId = appWidgetId
            )
        )

        // applyValues runs with the context as receiver and targets the background and foreground
        // containers by id.
        withContext(Dispatchers.IO) {
            with(context) {
                applyValues(
                    appWidgetId = appWidgetId,
                    background = R.id.bg_container,
                    foreground = R.id.fg_container
                )
            }
        }

        // The widget id extra lets the service tell which widget's grid it is filling.
        val intent = Intent(context, CalendarEventService::class.java)
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        setRemoteAdapter(R.id.gridview_events, intent)

        // The loading indicator is hidden again as the final action, after the adapter is set.
        setViewVisibility(R.id.loading, View.GONE)
    }
}
