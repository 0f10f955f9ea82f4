/*
 * Builds and pushes the RemoteViews for the agenda-days widget. update reads the host's size
 * options for one widget ID, turns them into a PreviewSize, passes it with the ColorScheme and
 * MigrationRecord to createRemoteViews, then pushes the result and refreshes both grids.
 * createRemoteViews sets up a click template, colors and two remote adapters, but returns a bare
 * layout when the size gives no rows. updateAll instead broadcasts an update request to
 * AgendaDaysWidget for every placed instance.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.calendar.agenda.days

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.widget.RemoteViews
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.utils.WidgetIntents
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.wide.timeline.list.days.AgendaDayService
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.wide.timeline.list.header.AgendaHeaderDayService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import androidx.compose.ui.graphics.toArgb
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import unnamed.MigrationRecord
import unnamed.PreviewSize
import unnamed.appWidgetId
import unnamed.applyColorScheme
import unnamed.configureViews
import unnamed.rowCount
import unnamed.toDp

object AgendaDaysWidgetCompanion {
    /**
     * Nothing here suspends; it sends ACTION_APPWIDGET_UPDATE to AgendaDaysWidget with every ID
     * currently placed, and AgendaDaysWidget handles that broadcast. With no placed widgets the ID
     * array is empty and the broadcast is still sent.
     */
    suspend fun updateAll(appContext: Context) = coroutineScope {
        val widgetIds = AppWidgetManager.getInstance(appContext)
            .getAppWidgetIds(
                ComponentName(
                    appContext,
                    AgendaDaysWidget::class.java
                )
            )
        val updateIntent = Intent(appContext, AgendaDaysWidget::class.java).apply {
            action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIds)
        }
        appContext.sendBroadcast(updateIntent)
    }

    suspend fun createRemoteViews(
        context: Context,
        previewSize: PreviewSize,
        sizeInfo: MigrationRecord,
        settings: ColorScheme
    ): RemoteViews {
        val root = RemoteViews(context.packageName, R.layout.agenda_days_widget)
        // When rowCount is zero or less, the layout is returned without a click template, colors
        // or adapters. update skips its data-change notifications in the same case.
        if (previewSize.rowCount() <= 0) {
            return root
        }
        val clickIntentTemplate = Intent(
            context,
            AgendaDaysWidget::class.java
        ).apply {
            action = "ACTION_CLICK_DAY"
        }
        // Using the widget ID as the request code gives each widget its own template
        // PendingIntent. The mutable flags from WidgetIntents matter because collection items
        // merge their fill-in intents into this template.
        val clickPendingIntentTemplate = PendingIntent.getBroadcast(
            context,
            sizeInfo.appWidgetId,
            clickIntentTemplate,
            WidgetIntents.mutablePendingFlags
        )
        root.setPendingIntentTemplate(R.id.gridview_days, clickPendingIntentTemplate)
        root.applyColorScheme(settings)
        root.setInt(
            R.id.header_background,
            "setColorFilter",
            settings.surface.toArgb(),
        )

        // configureViews runs on the IO dispatcher, and root is both its receiver and its
        // remoteViews argument.
        withContext(Dispatchers.IO) {
            root.configureViews(
                context = context,
                sizeInfo = sizeInfo,
                remoteViews = root
            )
        }

        // Both service intents carry the widget ID in EXTRA_APPWIDGET_ID. The header service feeds
        // gridview_days_header, and the day service feeds gridview_days, whose item clicks use the
        // template set above.
        val serviceHeaderIntent = Intent(context, AgendaHeaderDayService::class.java).apply {
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, sizeInfo.appWidgetId)
        }
        val serviceIntent = Intent(context, AgendaDayService::class.java).apply {
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, sizeInfo.appWidgetId)
        }
        root.setRemoteAdapter(R.id.gridview_days_header, serviceHeaderIntent)
        root.setRemoteAdapter(R.id.gridview_days, serviceIntent)
        return root
    }

    suspend fun update(
        appWidgetId: Int,
        settings: ColorScheme,
        sizeInfo: MigrationRecord,
        appContext: Context
    ) {
        val options = AppWidgetManager.getInstance(appContext)
        // In portrait the code reads MIN_WIDTH with MAX_HEIGHT, and in landscape MAX_WIDTH with
        // MIN_HEIGHT, so minWidth and minHeight hold whichever bound the orientation selects. A
        // missing option reads as 0.
        val isPortrait =
            appContext.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        val minWidth =
            if (isPortrait) options.getAppWidgetOptions(appWidgetId)
                .getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 0)
            else options.getAppWidgetOptions(appWidgetId)
                .getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 0)

        val minHeight =
            if (isPortrait) options.getAppWidgetOptions(appWidgetId)
                .getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 0)
            else options.getAppWidgetOptions(appWidgetId)
                .getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 0)
        val dp = minWidth.toDp()
        val dp1 = minHeight.toDp()

        val previewSize = PreviewSize(dp, dp1)

        // createRemoteViews already moves configureViews to IO, and wrapping the whole call keeps
        // the rest of the building off the caller's thread as well.
        val remoteViews = withContext(Dispatchers.IO) {
            createRemoteViews(
                appContext,
                previewSize,
                sizeInfo,
                settings,
            )
        }

        AppWidgetManager.getInstance(appContext).apply {
            updateAppWidget(appWidgetId, remoteViews)
            // This mirrors the row check in createRemoteViews: adapters exist only when rowCount
            // is positive, so the two grids are told to reload only then.
            if (previewSize.rowCount() > 0) {
                notifyAppWidgetViewDataChanged(appWidgetId, R.id.gridview_days_header)
                notifyAppWidgetViewDataChanged(appWidgetId, R.id.gridview_days)
            }
        }
    }
}
