/*
 * Builds and pushes the RemoteViews for the wide timeline widget. update reads the widget's size
 * from its options and shows the loading view through a partial update. It then loads events,
 * builds the full views through createRemoteViews, applies the light theme and asks the three
 * collection views to reload. createRemoteViews wires click templates, colors, month text, the
 * refresh button and three remote adapter services, each given the widget id. The event list
 * passed to it only decides whether the no-events text is shown. updateAll does not rebuild any
 * views; it only tells every placed instance to reload its events grid.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.calendar.wide.timeline

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.view.View
import android.widget.RemoteViews
import com.talvarex.dev.androidtwelvewidgets.R
import unnamed.RefreshPendingIntents
import com.talvarex.dev.androidtwelvewidgets.utils.WidgetIntents
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.wide.day_events.CalendarWideDayEventsWidgetCompanion
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.wide.timeline.list.days.AgendaDayService
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.wide.timeline.list.events.CalendarEventService
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.wide.timeline.list.header.AgendaHeaderDayService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import com.talvarex.dev.androidtwelvewidgets.domain.model.calendar.CalendarEventItem
import unnamed.MigrationRecord as CalendarWideTimelineWidgetSettings
import unnamed.PreviewSize
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme as WidgetColorScheme
import unnamed.applyColors
import unnamed.applyHeaderTheme
import unnamed.applyMonthNameAndWeek
import unnamed.applyRemoteViewsLight
import unnamed.colorToInt
import unnamed.dpToPx
import unnamed.resolveTheme
import unnamed.eventTextColor as textColor
import unnamed.iconsLight
import unnamed.numberOfRows
import unnamed.theme

object CalendarWideTimelineWidgetUpdater {

    /**
     * The events template broadcasts this string value, and the days template "ACTION_CLICK_DAY".
     * Receivers match on the value, not on the constant's name.
     */
    private const val ACTION_CLICK_DAY_HEADER = "ACTION_CLICK_EVENT"

    /**
     * Only instances of the CalendarWideTimelineWidget provider are notified. If none are placed,
     * the loop does nothing.
     */
    suspend fun updateAll(context: Context) {
        coroutineScope {
            val widgetManager = AppWidgetManager.getInstance(context)
            val appWidgetIds = widgetManager.getAppWidgetIds(
                ComponentName(context, CalendarWideTimelineWidget::class.java)
            )
            appWidgetIds.forEach { appWidgetId ->
                widgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.gridview_events)
            }
        }
    }

    suspend fun update(
        appWidgetId: Int,
        colors: WidgetColorScheme,
        settings: CalendarWideTimelineWidgetSettings,
        context: Context
    ) {
        val widgetManager = AppWidgetManager.getInstance(context)
        // Portrait uses min width with max height, and landscape uses max width with min height. A
        // missing option reads as 0, which gives a size of 0 by 0.
        val minWidth = if(context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) widgetManager.getAppWidgetOptions(appWidgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 0) else widgetManager.getAppWidgetOptions(appWidgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 0)
        val maxHeight = if(context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) widgetManager.getAppWidgetOptions(appWidgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 0) else widgetManager.getAppWidgetOptions(appWidgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 0)



        // The option values are in dp and are converted to pixels. The numberOfRows of this size
        // decides whether createRemoteViews fills the layout and whether the lists are notified.
        val size = PreviewSize(
            width = minWidth.dpToPx(),
            height = maxHeight.dpToPx()
        )

        // The partial update only turns the loading indicator on and leaves the rest of the
        // current widget in place until the full update replaces it.
        val remoteViewsLoading = RemoteViews(context.packageName, R.layout.calendar_wide_timeline_widget)
        remoteViewsLoading.setViewVisibility(R.id.loading, View.VISIBLE)
        widgetManager.partiallyUpdateAppWidget(appWidgetId, remoteViewsLoading)

        // These events only decide the no-events text. The grids get their items from their own
        // services, whose intents carry only the widget id, not this list.
        val monthEvents = CalendarWideDayEventsWidgetCompanion.loadCalendarEvents(
            context,
            appWidgetId,
            6L
        ).let {
            ArrayList(it)
        }

        // The views are built on Dispatchers.Default rather than on the caller's dispatcher.
        val remoteViews = withContext(Dispatchers.Default) {
            createRemoteViews(
                context = context,
                appWidgetId = appWidgetId,
                settings = settings,
                colors = colors,
                size = size,
                events = monthEvents
            )
        }


        // The theme is applied to the finished views before they are sent.
        remoteViews.applyRemoteViewsLight(
            context,
            resolveTheme(context, settings.theme(context)),
            appWidgetId,
            R.id.root_container
        )

        // This is a full update that replaces the loading views. When rows is zero or less, the
        // layout is sent as inflated, with no adapters or click templates.
        widgetManager.updateAppWidget(appWidgetId, remoteViews)

        // Notifying only helps when adapters were set. With zero or fewer rows, createRemoteViews
        // returned before calling setRemoteAdapter.
        if(size.numberOfRows > 0)  {
            widgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.gridview_days_header)
            widgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.gridview_days)
            widgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.gridview_events)
        }


    }


    /**
     * The rows derived from size gate everything: zero or fewer returns the plain inflated layout.
     * Otherwise the list only sets the no-events visibility; for example, an empty list shows
     * textview_no_events. The method suspends because applyHeaderTheme runs in withContext.
     */
    suspend fun createRemoteViews(
        context: Context,
        appWidgetId: Int,
        settings: CalendarWideTimelineWidgetSettings,
        colors: WidgetColorScheme,
        size: PreviewSize,
        events: List<CalendarEventItem>
    ): RemoteViews {
        val remoteViews = RemoteViews(context.packageName, R.layout.calendar_wide_timeline_widget)
        val rows = size.numberOfRows

        if(rows <= 0) return remoteViews


        val noEventsTextViewVisibility = if(events.isEmpty()) View.VISIBLE else View.GONE

        // Both templates target the widget provider itself. Items in the grids supply fill-in
        // intents that the system merges into these templates.
        val intent = Intent(context, CalendarWideTimelineWidget::class.java).apply {
            action = ACTION_CLICK_DAY_HEADER
        }
        // The two intents differ in their action, and the second request code is offset by one.
        val dayPendingIntent: PendingIntent = PendingIntent.getBroadcast(
            context,
            appWidgetId,
            intent,
            WidgetIntents.mutablePendingFlags
        )
        val mutableIntent = Intent(context, CalendarWideTimelineWidget::class.java).apply {
            action = "ACTION_CLICK_DAY"
        }
        val mutablePendingIntent: PendingIntent = PendingIntent.getBroadcast(
            context,
            appWidgetId + 1,
            mutableIntent,
            WidgetIntents.mutablePendingFlags
        )

        // The days grid gets the ACTION_CLICK_DAY template, and the events grid gets the template
        // carrying ACTION_CLICK_EVENT.
        remoteViews.setPendingIntentTemplate(R.id.gridview_days, mutablePendingIntent)
        remoteViews.setPendingIntentTemplate(R.id.gridview_events, dayPendingIntent)

        remoteViews.applyColors(colors)

        // The refresh icon is tinted with the palette's light icon color through setColorFilter.
        remoteViews.setInt(R.id.button_refresh, "setColorFilter", colorToInt(colors.iconsLight))

        remoteViews.setViewVisibility(R.id.textview_no_events, noEventsTextViewVisibility)

        remoteViews.setTextColor(R.id.textview_no_events, colorToInt(settings.textColor(colors)))

        applyMonthNameAndWeek(R.id.textview_month, colors, settings, remoteViews)


        // The header theme is applied on Dispatchers.Default. update already calls this method
        // there, but the preview calls it from runBlocking on the composition thread.
        withContext(Dispatchers.Default) {
            remoteViews.applyHeaderTheme(context, appWidgetId)
        }

        val refreshIntent =
            RefreshPendingIntents.refreshIntent(context, appWidgetId)
        remoteViews.setOnClickPendingIntent(R.id.button_refresh, refreshIntent)


        // Each service intent carries the widget id as EXTRA_APPWIDGET_ID. serviceDays, for
        // AgendaHeaderDayService, feeds gridview_days_header. serviceHeaderDays, for
        // AgendaDayService, feeds gridview_days.
        val serviceDays = Intent(context, AgendaHeaderDayService::class.java)
        serviceDays.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)

        val serviceHeaderDays = Intent(context, AgendaDayService::class.java)
        serviceHeaderDays.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)

        val serviceEvents = Intent(context, CalendarEventService::class.java)
        serviceEvents.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)


        remoteViews.setRemoteAdapter(R.id.gridview_days_header, serviceDays)

        remoteViews.setRemoteAdapter(R.id.gridview_days, serviceHeaderDays)

        remoteViews.setRemoteAdapter(R.id.gridview_events, serviceEvents)

        // The loader is hidden only on this full path, which is reached only when rows is greater
        // than zero.
        remoteViews.setViewVisibility(R.id.loading, View.GONE)

        return remoteViews
    }

}
