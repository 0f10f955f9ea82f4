/*
 * Builds and pushes the RemoteViews for the big calendar widget. update reads the widget's size
 * options and posts a partial update that only shows the loading view. It then builds the full
 * views with createRemoteViews, sets the root background and replaces the widget, telling the
 * event grid to reload only when the height is positive. The grid rows come from
 * CalendarEventService through the remote adapter. readCalendarEvents gathers event rows off the
 * main thread, and updateAll asks the provider to redraw every placed instance.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.calendar.big

import unnamed.RefreshPendingIntents
import com.talvarex.dev.androidtwelvewidgets.utils.calendarAddEventIntent
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.res.Configuration
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import androidx.compose.ui.graphics.toArgb
import com.talvarex.dev.androidtwelvewidgets.utils.WidgetIntents
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.big.list.CalendarEventService
import unnamed.CalendarBackgrounds as BackgroundResolver
import unnamed.backgroundStyle
import unnamed.icon
import unnamed.iconColor
import unnamed.textColor
import unnamed.CalendarEventUtil
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import unnamed.MigrationRecord
import unnamed.PreviewSize
import com.talvarex.dev.androidtwelvewidgets.R
import unnamed.CalendarBackgrounds
import unnamed.toDp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

object CalendarBigWidgetHelper {

    /**
     * Sends one ACTION_APPWIDGET_UPDATE broadcast with every CalendarBigWidget id, so the
     * provider's own update path does the redraw; with no placed widgets the id array is empty but
     * is still sent.
     */
    suspend fun updateAll(
        context: Context,
    ) {
        coroutineScope {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val appWidgetIds = appWidgetManager.getAppWidgetIds(
                ComponentName(context, CalendarBigWidget::class.java)
            )
            val intent = Intent(context, CalendarBigWidget::class.java).apply {
                action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds)
            }
            context.sendBroadcast(intent)
        }
    }

    suspend fun createRemoteViews(
        context: Context,
        appWidgetId: Int,
        widgetInfo: MigrationRecord,
        spec: ColorScheme,
        size: PreviewSize,
    ): RemoteViews {
        val views = RemoteViews(
            context.packageName,
            R.layout.calendar_big_widget
        )
        // With a height of zero or less the bare layout is returned without intents, colors or
        // adapter, and update then skips the grid data notification.
        if (size.height <= 0) return views
        val clickIntent = Intent(context, CalendarBigWidget::class.java).apply {
            action = "calendar-event-action-click-key"
        }
        // Using appWidgetId as the request code gives each widget instance its own click template;
        // list items complete it with their fill-in intents.
        val clickPendingIntent = PendingIntent.getBroadcast(
            context,
            appWidgetId,
            clickIntent,
            WidgetIntents.mutablePendingFlags
        )
        views.setPendingIntentTemplate(R.id.gridview_events, clickPendingIntent)
        // Hidden because these views replace the loading-only partial update that update posts
        // first.
        views.setViewVisibility(R.id.loading, View.GONE)

        CalendarBackgrounds.bindHeader(views, spec)

        // Add button and refresh button tint
        val widgetBackgroundColor = spec.background
        views.setInt(
            R.id.imageview_add_background,
            "setColorFilter",
            widgetBackgroundColor.toArgb()
        )
        // This second filter on the same view overrides the background color set just above, so
        // the add button background ends up in the accent color.
        views.setInt(
            R.id.imageview_add_background,
            "setColorFilter",
            spec.accent.toArgb()
        )
        views.setInt(
            R.id.imageview_add,
            "setColorFilter",
            widgetInfo.iconColor(spec).toArgb()
        )
        views.setInt(
            R.id.button_refresh,
            "setColorFilter",
            spec.icon.toArgb()
        )

        // Header
        views.setInt(
            R.id.background_header,
            "setColorFilter",
            widgetBackgroundColor.toArgb()
        )
        views.setTextColor(R.id.textview_month, widgetInfo.textColor(spec))

        // Add button click
        val addEventPendingIntent = calendarAddEventIntent(context, appWidgetId)
        views.setOnClickPendingIntent(R.id.imageview_add, addEventPendingIntent)

        // Widget content
        withContext(Dispatchers.Default) {
            // Evaluated when the views are built, so the month shown changes only on the next
            // update.
            val sdf = SimpleDateFormat("MMMM", Locale.getDefault())
            val month = sdf.format(Date())
            views.setTextViewText(R.id.textview_month, month)
        }

        // Refresh button
        val refreshClickIntent = RefreshPendingIntents.refreshIntent(context, appWidgetId)
        views.setOnClickPendingIntent(R.id.button_refresh, refreshClickIntent)

        // List of events
        val intent = Intent(context, CalendarEventService::class.java)
        // The widget id extra is how the factory created by CalendarEventService knows which
        // instance it serves.
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        views.setRemoteAdapter(R.id.gridview_events, intent)
        return views
    }

    /**
     * Always returns a new list: the fixed preview id gets the sample events, otherwise
     * CalendarBigWidget's reader runs on the IO dispatcher.
     */
    suspend fun readCalendarEvents(
        context: Context,
        appWidgetId: Int
    ): ArrayList<Any> {
        val rows: ArrayList<Any> = ArrayList()
        // Sample events for the preview widget id
        if (appWidgetId == 999666) {
            rows.addAll(CalendarEventUtil.sampleEvents)
            return rows
        }
        withContext(Dispatchers.IO) {
            // A SecurityException is swallowed, so missing calendar access yields an empty list
            // instead of failing the update.
            try {
                CalendarBigWidget.readCalendarEvents(context, appWidgetId)
                    .forEach { rows.add(it) }
            } catch (ignored: SecurityException) {
                // Calendar permission not granted
            }
        }
        return rows
    }

    suspend fun update(
        appWidgetId: Int,
        spec: ColorScheme,
        widgetInfo: MigrationRecord,
        context: Context
    ) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        // Widget size
        val isPortrait = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        val widthPx = if (isPortrait) {
            appWidgetManager.getAppWidgetOptions(appWidgetId)
                .getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 0)
        } else {
            appWidgetManager.getAppWidgetOptions(appWidgetId)
                .getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 0)
        }
        val heightPx = if (isPortrait) {
            appWidgetManager.getAppWidgetOptions(appWidgetId)
                .getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 0)
        } else {
            appWidgetManager.getAppWidgetOptions(appWidgetId)
                .getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 0)
        }
        val widthDp = widthPx.toDp()
        val heightDp = heightPx.toDp()
        val size = PreviewSize(widthDp, heightDp)
        // Show loading indicator while loading
        val loadingIndicator = RemoteViews(
            context.packageName,
            R.layout.calendar_big_widget
        )
        loadingIndicator.setViewVisibility(R.id.loading, View.VISIBLE)
        // A partial update merges only this visibility change, so the current content stays
        // visible behind the loading view until the full update arrives.
        AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(appWidgetId, loadingIndicator)

        val views = withContext(Dispatchers.Default) {
            createRemoteViews(context, appWidgetId, widgetInfo, spec, size)
        }

        // Applied after createRemoteViews, so the root background is set even when the size check
        // returned the bare layout.
        CalendarBackgrounds.setRootContainer(
            views,
            context,
            BackgroundResolver.resolve(context, widgetInfo.backgroundStyle(context)),
            appWidgetId,
            R.id.root_container
        )

        val widgetManager = AppWidgetManager.getInstance(context)
        // updateAppWidget replaces the whole view tree, which also drops the loading view shown by
        // the partial update.
        widgetManager.updateAppWidget(appWidgetId, views)
        if (size.height > 0) {
            // Asks the grid's factory to reload its data; skipped when no remote adapter was
            // bound.
            widgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.gridview_events)
        }
    }
}
