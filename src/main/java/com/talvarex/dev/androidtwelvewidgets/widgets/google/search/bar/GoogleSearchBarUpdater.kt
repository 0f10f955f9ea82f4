/*
 * Renders the search-bar widget into RemoteViews and sends them to AppWidgetManager. updateAll
 * reads each placed widget's stored config, resolves its colors and calls update for that widget.
 * update works out a size from the widget's options, styles the layout through buildViews, then
 * links the bar, the mic icon and the lens icon to activity PendingIntents. buildViews does no
 * I/O, so it can also style a layout for a given preview size.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.google.search.bar

import android.app.PendingIntent
import android.app.SearchManager
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.widget.RemoteViews
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.data.widgetconfig.WidgetConfigRepository
import com.talvarex.dev.androidtwelvewidgets.utils.WidgetIntents
import kotlinx.coroutines.flow.first
import unnamed.AppWidgetEntryPoints
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import unnamed.MigrationRecord
import unnamed.PreviewSize
import unnamed.WidgetUtils
import androidx.compose.ui.graphics.toArgb
import unnamed.resolveColors
import unnamed.primaryTextColor
import unnamed.toDp

class GoogleSearchBarUpdater {
    fun buildViews(
        context: Context,
        previewSize: PreviewSize,
        widgetConfig: MigrationRecord,
        colorScheme: ColorScheme,
    ): RemoteViews {
        val views: RemoteViews =
            RemoteViews(context.packageName, R.layout.google_search_bar_widget)
        // Leave the layout unstyled while the widget has no size yet
        if (previewSize.height <= 0) {
            return views
        }
        // The background is recolored by calling setColorFilter on it with the scheme's background
        // as an ARGB int.
        views.setInt(R.id.root_background, "setColorFilter", colorScheme.background.toArgb());
        views.setTextColor(R.id.textview_search, widgetConfig.primaryTextColor(colorScheme));
        return views
    }

    suspend fun update(
        appWidgetId: Int,
        colorScheme: ColorScheme,
        widgetConfig: MigrationRecord,
        context: Context
    ) {
        val appWidgetManager = AppWidgetEntryPoints.getAppWidgetManager(context)
        val isPortrait = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

        // Width and height are read from different option keys depending on orientation. Portrait
        // takes the minimum width and maximum height, and landscape takes the maximum width and
        // minimum height. The two values go through toDp into the PreviewSize that buildViews
        // checks, and a height of 0 leaves the layout unstyled.
        val minWidth = if (isPortrait) appWidgetManager.getAppWidgetOptions(appWidgetId)
            .getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH) else appWidgetManager.getAppWidgetOptions(
            appWidgetId
        ).getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH)
        val minHeight = if (isPortrait) appWidgetManager.getAppWidgetOptions(appWidgetId)
            .getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT) else appWidgetManager.getAppWidgetOptions(
            appWidgetId
        ).getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)
        val previewSize = PreviewSize(minWidth.toDp(), minHeight.toDp())
        val views: RemoteViews = buildViews(context, previewSize, widgetConfig, colorScheme)

        val searchIntent = Intent(Intent.ACTION_WEB_SEARCH)
        searchIntent.setPackage("com.google.android.googlequicksearchbox")
        // putExtra returns the same Intent, so searchText is searchIntent carrying a
        // SearchManager.QUERY extra.
        val searchText = searchIntent.putExtra(SearchManager.QUERY, "")
        // Each of the three PendingIntents uses its own request code (appWidgetId, +101 and +102),
        // so they stay distinct for one widget. For widget 7 the codes are 7, 108 and 109.
        val searchPendingIntent =
            PendingIntent.getActivity(context, appWidgetId, searchText, WidgetIntents.mutablePendingFlags)

        val voiceSearchIntent =
            Intent(Intent.ACTION_VOICE_COMMAND).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
        val voiceSearchPendingIntent = PendingIntent.getActivity(
            context, appWidgetId + 101, voiceSearchIntent, WidgetIntents.mutablePendingFlags
        )

        val lensIntent = WidgetIntents.lensIntent
        val lensPendingIntent = PendingIntent.getActivity(
            context, appWidgetId + 102, lensIntent, WidgetIntents.mutablePendingFlags
        )
        views.setOnClickPendingIntent(R.id.root_background, searchPendingIntent)
        views.setOnClickPendingIntent(R.id.imageview_mic, voiceSearchPendingIntent)
        views.setOnClickPendingIntent(R.id.imageview_lens, lensPendingIntent)
        val appWidgetManager2 = AppWidgetManager.getInstance(context)
        // This call replaces the widget's whole RemoteViews, so every color and click handler must
        // already be set on views.
        appWidgetManager2.updateAppWidget(appWidgetId, views)
    }

    suspend fun updateAll(context: Context, widgetRepo: WidgetConfigRepository) {
        val widgetIds =
            WidgetUtils.getWidgetIds(context, GoogleSearchBarWidget::class.java)
        widgetIds.forEach { appWidgetId: Int ->
            val widgetConfig = widgetRepo.getWidgetConfig(appWidgetId).first() ?: return@forEach
            val colorScheme: ColorScheme = widgetConfig.resolveColors(context)
            // Routes through the updater instance held by GoogleSearchBarWidget, not through this
            // instance.
            GoogleSearchBarWidget.updater.update(
                appWidgetId, colorScheme, widgetConfig, context
            )
        };
    }
}
