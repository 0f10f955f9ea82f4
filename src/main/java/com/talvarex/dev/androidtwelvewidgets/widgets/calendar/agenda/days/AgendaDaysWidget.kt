/*
 * An app widget provider for an agenda-days widget. Update and resize callbacks launch a coroutine
 * that refreshes every placed instance of this type. Broadcast clicks on day cells or events open
 * the calendar. updateAll reads each widget's stored record, derives its colors and passes both to
 * the companion's update, which hands the full rendering to AgendaDaysWidgetCompanion.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.calendar.agenda.days

import com.talvarex.dev.androidtwelvewidgets.utils.calendarTimeIntent
import com.talvarex.dev.androidtwelvewidgets.utils.calendarPendingIntent
import com.talvarex.dev.androidtwelvewidgets.utils.calendarEventIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RemoteViews
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseAppWidgetProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppWidgetEntryPoints
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import unnamed.CoroutineScopeProvider
import unnamed.EntryPointResolver
import unnamed.MigrationRecord
import unnamed.PreviewSize
import unnamed.WidgetEntryPoint
import unnamed.requestCode
import unnamed.resolveWidgetColors as colorScheme
import unnamed.widgetIds

class AgendaDaysWidget : BaseAppWidgetProvider() {

    /**
     * A size or options change on one widget refreshes all widgets of this type, not only
     * appWidgetId. A null context returns right after the super call.
     */
    override fun onAppWidgetOptionsChanged(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetId: Int, newOptions: Bundle?) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        val appContext = context ?: return
        val widgetEntryPoint = EntryPointResolver.resolve(appContext, WidgetEntryPoint::class.java)
        CoroutineScopeProvider.scope().launch {
            updateAll(appContext)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Both click actions read the same "ITEM_CLICK_EVENT" extra, and its meaning depends on
        // the action. The -1 default means a missing extra starts nothing.
        when (intent?.action) {
            "ACTION_CLICK_DAY" -> {
                // A day cell sends its day as epoch millis under "ITEM_CLICK_EVENT".
                val millis = intent.getLongExtra("ITEM_CLICK_EVENT", -1L)
                if (millis >= 0) {
                    context?.startActivity(calendarTimeIntent(millis))
                }
            }
            "ACTION_CLICK_EVENT" -> {
                val eventId = intent.getLongExtra("ITEM_CLICK_EVENT", -1L)
                // Zero passes this check, so only negative or missing ids are skipped.
                if (eventId >= 0) {
                    context?.startActivity(calendarEventIntent(eventId))
                }
            }
        }
        // Called after the click handling, so the base provider still receives every intent,
        // including the two click actions.
        super.onReceive(context, intent)
    }

    /**
     * The passed appWidgetIds are not used to limit the refresh, because updateAll looks up every
     * id of this class itself.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        AppWidgetEntryPoints.get(context, appWidgetManager, appWidgetIds, WidgetEntryPoint::class.java)
        CoroutineScopeProvider.scope().launch {
            updateAll(context)
        }
    }

    companion object {

        /**
         * Builds only the root click target and sets no content. Because withContext suspends
         * until its block ends, the click handler is set before the views are returned.
         */
        suspend fun createRemoteViews(context: Context, previewSize: PreviewSize, record: MigrationRecord, colors: ColorScheme): RemoteViews {
            val remoteViews = RemoteViews(context.packageName, R.layout.agenda_days_widget)
            withContext(Dispatchers.Default) {
                // Tapping the widget opens the calendar at the current time
                val clickIntent = calendarTimeIntent(System.currentTimeMillis())
                val pendingIntent = calendarPendingIntent(context, clickIntent, record.requestCode)
                remoteViews.setOnClickPendingIntent(R.id.root_container, pendingIntent)
            }
            return remoteViews
        }

        /***
         * Asynchronously updates the widget with the given [widgetId]
         * setting the content according to the given data record [record].
         * Colors are applied according to the given [colors]
         */
        suspend fun update(widgetId: Int, colors: ColorScheme, record: MigrationRecord, context: Context) {
            // The full views (day grid and its header through their list services) are the companion's
            AgendaDaysWidgetCompanion.update(widgetId, colors, record, context)
        }

        /***
         * Updates every placed widget of this type with its stored record
         * and the colors resolved from it.
         */
        suspend fun updateAll(context: Context) = coroutineScope {
            // coroutineScope makes updateAll return only after every per-widget launch has
            // finished. A failure in one child cancels the others.
            val widgetEntryPoint = EntryPointResolver.resolve(context, WidgetEntryPoint::class.java)
            // Update all widgets of this type
            context.widgetIds(AgendaDaysWidget::class.java).forEach { appWidgetId ->
                launch {
                    // first() takes the record's current value. A null record skips that widget
                    // and leaves it unchanged.
                    val record = widgetEntryPoint.widgetConfigRepository().getWidgetConfig(appWidgetId).first() ?: return@launch
                    val colors = record.colorScheme(context)
                    update(appWidgetId, colors, record, context)
                }
            }
        }
    }
}
