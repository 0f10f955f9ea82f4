/*
 * Builds and pushes the RemoteViews for the small screen-time widget. updateAll looks up every
 * ScreentimeSmallWidget id, loads each widget's config from the repository and calls update for
 * it. update reads the widget's current size from the AppWidgetManager options and resolves the
 * config's colors. It then calls buildViews, attaches a click intent, pushes the views and, when
 * the widget has a height, asks the list to reload. buildViews sets the colors and total time, and
 * connects the list to ScreentimeUsageService, whose rows send their clicks back to
 * ScreentimeSmallWidget as broadcasts.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.screentime.small

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.res.Configuration
import android.view.View
import android.widget.RemoteViews
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.data.widgetconfig.WidgetConfigRepository
import com.talvarex.dev.androidtwelvewidgets.utils.WidgetIntents
import com.talvarex.dev.androidtwelvewidgets.widgets.screentime.small.list.ScreentimeUsageService
import kotlinx.coroutines.flow.first
import androidx.compose.ui.graphics.toArgb
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme as WidgetColorScheme
import unnamed.MigrationRecord as WidgetConfig
import unnamed.PreviewSize
import unnamed.ScreenTimeData
import unnamed.ScreenTimeResult as UsageStatsResult
import unnamed.WidgetColors.Companion.applyTextColor as setColorCompat
import unnamed.WidgetUtils
import unnamed.formatDuration
import unnamed.getLaunchIntent as launchIntentForPackage
import unnamed.resolveColors as widgetColorScheme
import unnamed.setOnClickIntent
import unnamed.toDp

/**
 * Keeps no state of its own; every method gets all it needs through its arguments.
 */
open class ScreentimeSmallUpdater {

    /**
     * When previewSize.height is zero or less, this returns the plain layout: no colors, no total
     * time, no click template and no list adapter are set, and the loading view is left as the
     * layout defines it.
     */
    fun buildViews(
        context: Context,
        appWidgetId: Int,
        previewSize: PreviewSize,
        widgetConfig: WidgetConfig,
        widgetColorScheme: WidgetColorScheme,
        totalTime: Long,
    ): RemoteViews = RemoteViews(
        context.packageName,
        R.layout.screentime_small_widget,
    ).apply {

        // Early calculations
        val showListView = previewSize.height > 0
        // Without a height the bare layout is used
        if (!showListView) return@apply

        // Set up pending intent template for list, per widget id
        val pendingClickIntent = PendingIntent.getBroadcast(
            context,
            appWidgetId,
            Intent(
                context,
                ScreentimeSmallWidget::class.java
            ).apply {
                // List row clicks reach ScreentimeSmallWidget as broadcasts with this action, and
                // appWidgetId as the request code gives each widget its own PendingIntent rather
                // than one shared between them.
                action = "ScreentimeSmallWidget_ACTION_CLICK_EVENT"
            },
            WidgetIntents.immutablePendingFlags
        )
        // Rows do not get their own PendingIntents; each row's fill-in intent is merged into this
        // template when it is tapped.
        setPendingIntentTemplate(
            R.id.listview_time,
            pendingClickIntent
        )

        // Loading...
        setViewVisibility(R.id.loading, View.GONE)

        // Background
        setInt(
            R.id.root_background,
            "setColorFilter",
            widgetColorScheme.background.toArgb(),
        )

        // Title
        setColorCompat(
            R.id.textview_title,
            widgetColorScheme,
            widgetConfig,
            this,
        )

        // Total time
        setColorCompat(
            R.id.textview_total_time,
            widgetColorScheme,
            widgetConfig,
            this,
        )
        // When update has no ScreenTimeData, totalTime arrives as Long.MAX_VALUE and is formatted
        // like any other duration.
        setTextViewText(
            R.id.textview_total_time,
            totalTime.formatDuration()
        )

        // List adapter
        // Set remote adapter. NOTE: This part is asynchronous
        val listViewAdapterIntent = Intent(
            context,
            ScreentimeUsageService::class.java
        ).apply {
            // onGetViewFactory passes this intent to the factory, so the extra tells the factory
            // which widget its rows belong to.
            putExtra(
                AppWidgetManager.EXTRA_APPWIDGET_ID,
                appWidgetId
            )
        }
        // Rows are not built here; the service's factory fills the list later, after the views are
        // pushed.
        setRemoteAdapter(
            R.id.listview_time,
            listViewAdapterIntent,
        )
    }

    /**
     * Renders one widget from a config that has already been loaded; the order is size, colors,
     * views, click intent, push, then list refresh.
     */
    suspend fun update(
        context: Context,
        appWidgetId: Int,
        widgetConfig: WidgetConfig,
        usageStatsResult: UsageStatsResult,
    ) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        // Portrait reads min width and max height, and landscape reads max width and min height; a
        // missing option reads as 0, which makes buildViews skip the list.
        val isPortrait = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        val widthDp = appWidgetManager
            .getAppWidgetOptions(appWidgetId)
            .getInt(
                if (isPortrait)
                    AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH
                else
                    AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH,
                0
            )
        val heightDp = appWidgetManager
            .getAppWidgetOptions(appWidgetId)
            .getInt(
                if (isPortrait)
                    AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT
                else
                    AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT,
                0
            )

        val previewSize = PreviewSize(
            width = widthDp.toDp(),
            height = heightDp.toDp(),
        )

        val widgetColorScheme = widgetConfig.widgetColorScheme(context)

        // Any result other than ScreenTimeData passes Long.MAX_VALUE as the total time.
        val views = buildViews(
            context,
            appWidgetId,
            previewSize,
            widgetConfig,
            widgetColorScheme,
            (usageStatsResult as? ScreenTimeData)?.totalDurationMs ?: Long.MAX_VALUE,
        )

        // Click the widget: the configured app if any, else the battery usage screen if it resolves,
        // else the fallback intent
        val powerUsageIntent = Intent(Intent.ACTION_POWER_USAGE_SUMMARY)
        val powerUsageActivity: ResolveInfo? = context.packageManager.resolveActivity(powerUsageIntent, 0)
        val appIntent: Intent? = widgetConfig.appToLaunchPackage?.let { context.launchIntentForPackage(it) }
        // For example, with no app configured and no activity that handles
        // ACTION_POWER_USAGE_SUMMARY, the click opens WidgetIntents.getPackageIntent; with a
        // configured app that has a launch intent, that app opens.
        val clickIntent = if (appIntent == null && powerUsageActivity == null) {
            WidgetIntents.getPackageIntent(context)
        } else {
            appIntent ?: powerUsageIntent
        }
        views.setOnClickIntent(
            context,
            clickIntent,
            appWidgetId,
            R.id.root_container,
        )

        val widgetManager = AppWidgetManager.getInstance(context)
        widgetManager.updateAppWidget(appWidgetId, views)
        // Notifies the specified collection view in the specified AppWidget that the data has changed and should be
        // refreshed. This triggers a re-draw of the views from each row of the list
        if (previewSize.height > 0) {
            // This is guarded by the same height check as buildViews, because a zero height leaves
            // the list without an adapter.
            widgetManager.notifyAppWidgetViewDataChanged(
                appWidgetId,
                R.id.listview_time
            )
        }
    }

    /**
     * Widgets are updated one at a time in this coroutine, so one slow config read delays every
     * widget after it.
     */
    suspend fun updateAll(context: Context, widgetDataProvider: WidgetConfigRepository, usageStatsResult: UsageStatsResult) {
        val widgetIds: IntArray = WidgetUtils.getWidgetIds(
            context,
            ScreentimeSmallWidget::class.java
        )
        if (widgetIds.isEmpty()) {
            return
        }

        // first() takes only the config's current value; when it is null, that widget is skipped
        // and the others are still updated.
        widgetIds.forEach { widgetId ->
            val widgetConfig = widgetDataProvider.getWidgetConfig(widgetId).first() ?: return@forEach

            update(
                context = context,
                appWidgetId = widgetId,
                widgetConfig = widgetConfig,
                usageStatsResult = usageStatsResult,
            )
        }
    }
}
