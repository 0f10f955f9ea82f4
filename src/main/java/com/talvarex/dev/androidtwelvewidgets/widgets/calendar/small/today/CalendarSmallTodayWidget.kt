/*
 * Drives a small "today" calendar widget by refreshing it on update, on option changes and through
 * updateAll, and by opening a calendar event when a click broadcast arrives. Each refresh path
 * reads the widget's stored record from the repository reached through a Hilt entry point,
 * resolves it to a colour scheme and passes both to the companion's update. A widget with no
 * stored record is skipped. The companion also holds helpers that build the day views and click
 * intents and query today's remaining event instances from the calendar provider.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.calendar.small.today

import com.talvarex.dev.androidtwelvewidgets.utils.calendarTimeIntent
import com.talvarex.dev.androidtwelvewidgets.utils.calendarPendingIntent
import com.talvarex.dev.androidtwelvewidgets.utils.calendarEventIntent
import android.appwidget.AppWidgetManager
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.CalendarContract
import android.view.View
import android.widget.RemoteViews
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseAppWidgetProvider
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.MigrationRecord
import unnamed.WidgetEntryPoint
import unnamed.PreviewSize as WidgetSize
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import unnamed.WidgetUtils
import dagger.hilt.android.internal.Contexts
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import unnamed.ComponentLocator
import unnamed.resolveWidgetColors as loadStyle
import dagger.hilt.android.EntryPointAccessors

class CalendarSmallTodayWidget : BaseAppWidgetProvider() {
    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle
    ) {
        // The base class handles the new options first, and the refresh below runs after it.
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        val entryPoint = EntryPointAccessors.fromApplication(context, WidgetEntryPoint::class.java)
        // The repository read and colour resolution run on the IO dispatcher, so this method
        // returns before the widget is redrawn.
        MainScope().launch(Dispatchers.IO) {
            // first() takes only the flow's current value, and a null record ends this job without
            // touching the widget.
            val migrationRecord = entryPoint.widgetConfigRepository()
                .getWidgetConfig(appWidgetId).first() ?: return@launch
            val colofield = migrationRecord.loadStyle(context)

            update(appWidgetId, colofield, migrationRecord, context)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            "ACTION_CLICK_EVENT" -> {
                // A missing extra yields -1, so only a non-negative id with a non-null context
                // opens the event.
                val eventId = intent.getLongExtra("ITEM_CLICK_EVENT", -1)
                if (eventId >= 0 && context != null) {
                    context.startActivity(calendarEventIntent(eventId))
                }
            }
        }
        // Every broadcast, including the click action, still reaches the base class, which is how
        // standard update broadcasts end up in onUpdate.
        super.onReceive(context, intent)
    }

    override fun onUpdate(
        appContext: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {

        // The entry point is fetched once, then each id gets its own coroutine so one slow config
        // read does not delay the others.
        GlobalScope.launch(Dispatchers.IO) {
            val entryPoint = EntryPointAccessors.fromApplication(appContext, WidgetEntryPoint::class.java)

            appWidgetIds.forEach { appWidgetId ->
                MainScope().launch(Dispatchers.IO) {
                    val migrationRecord = entryPoint.widgetConfigRepository()
                        .getWidgetConfig(appWidgetId).first() ?: return@launch
                    val colofield = migrationRecord.loadStyle(appContext)

                    update(appWidgetId, colofield, migrationRecord, appContext)
                }
            }
        }
    }

    companion object {
        /**
         * coroutineScope makes the caller suspend until every per-widget child finishes, and a
         * failing child cancels its siblings. For example, three placed widgets give three
         * concurrent children.
         */
        suspend fun updateAll(context: Context) = coroutineScope {
            for (appWidgetId in WidgetUtils.getWidgetIds(context, CalendarSmallTodayWidget::class.java)) {
                launch {
                    val appContext = context.applicationContext
                    // Here the entry point comes through ComponentLocator with the Application
                    // unwrapped by Contexts, not through EntryPointAccessors.
                    val entryPoint = ComponentLocator.get(WidgetEntryPoint::class.java, Contexts.getApplication(appContext.applicationContext))

                    val migrationRecord = entryPoint.widgetConfigRepository()
                        .getWidgetConfig(appWidgetId).first() ?: return@launch
                    val colofield = migrationRecord.loadStyle(
                        context = context
                    )

                    update(appWidgetId, colofield, migrationRecord, context)

                }
            }
        }

        suspend fun update(
            appWidgetId: Int,
            colofield: ColorScheme,
            migrationRecord: MigrationRecord,
            context: Context
        ) {
            // The full views (colours, the day, today's events through their service) are the updater's
            CalendarSmallTodayWidgetUpdater().update(appWidgetId, colofield, migrationRecord, context)
        }

        /**
         * The events list is used only for its emptiness, and the day name is the long form in the
         * default locale.
         */
        private suspend fun createRemoteViews(
            context: Context,
            appWidgetId: Int,
            migrationRecord: MigrationRecord,
            colofield: ColorScheme,
            widgetSize: WidgetSize,
            events: ArrayList<Long>
        ): RemoteViews {
            val remoteViews = RemoteViews(context.packageName, R.layout.widget_calendar_small_today)
            // Reading the time once makes the day number and day name agree even across midnight.
            val now = Calendar.getInstance()
            remoteViews.setTextViewText(R.id.textview_dayindex, now.get(Calendar.DAY_OF_MONTH).toString())
            remoteViews.setTextViewText(
                R.id.textview_dayname,
                now.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault())
            )
            // An empty list shows the "no more events" text; any id at all hides it.
            remoteViews.setViewVisibility(
                R.id.textview_no_more_events,
                if (events.isEmpty()) View.VISIBLE else View.GONE
            )
            withContext(Dispatchers.IO) {
                setClickPendingIntents(context, appWidgetId, remoteViews)
            }
            return remoteViews
        }

        // Ids of today's remaining calendar event instances
        fun loadEvents(context: Context, appWidgetId: Int): ArrayList<Long> {
            val events = ArrayList<Long>()
            // The window starts now rather than at midnight. At 14:30:12.345 it runs to
            // 23:59:59.345 the same day, since the milliseconds are left as cloned.
            val start = Calendar.getInstance()
            val end = (start.clone() as Calendar).apply {
                set(Calendar.HOUR_OF_DAY, 23)
                set(Calendar.MINUTE, 59)
                set(Calendar.SECOND, 59)
            }
            val builder = CalendarContract.Instances.CONTENT_URI.buildUpon()
            // The Instances URI takes the begin and then end millis as appended path ids.
            ContentUris.appendId(builder, start.timeInMillis)
            ContentUris.appendId(builder, end.timeInMillis)
            // With no selection, instances from every calendar are returned, ordered by begin
            // time. A null cursor leaves the list empty, and an event with two instances today
            // adds its id twice.
            context.contentResolver.query(
                builder.build(),
                arrayOf(CalendarContract.Instances.EVENT_ID),
                null,
                null,
                CalendarContract.Instances.BEGIN
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    // Column 0 is EVENT_ID, the only projected column.
                    events.add(cursor.getLong(0))
                }
            }
            return events
        }

        private fun setClickPendingIntents(
            context: Context,
            appWidgetId: Int,
            remoteViews: RemoteViews
        ) {
            // One pending intent, built for the current time and keyed by widget id, is shared by
            // all four views, so a tap anywhere on the widget opens the calendar at now.
            val intent = calendarTimeIntent(
                System.currentTimeMillis(),
            )
            val cta = calendarPendingIntent(context, intent, appWidgetId)
            remoteViews.setOnClickPendingIntent(R.id.textview_dayindex, cta)
            remoteViews.setOnClickPendingIntent(R.id.textview_dayname, cta)
            remoteViews.setOnClickPendingIntent(R.id.textview_no_more_events, cta)
            remoteViews.setOnClickPendingIntent(R.id.root_background, cta)

        }
    }
}
