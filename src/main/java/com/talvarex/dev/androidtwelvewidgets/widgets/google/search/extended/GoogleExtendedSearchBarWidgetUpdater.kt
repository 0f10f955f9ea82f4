/*
 * Builds the search bar widget's RemoteViews and pushes them to the home screen. buildRemoteViews
 * only applies the background tint, and the preview reuses it. update reads the widget's size for
 * the current orientation and resolves colors from the stored migration record. It then builds the
 * views, wires five tap targets to PendingIntents and hands the result to AppWidgetManager.
 * updateAll repeats this for every placed widget that has a stored config.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.google.search.extended

import android.app.PendingIntent
import android.app.SearchManager
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.widget.RemoteViews
import androidx.compose.ui.graphics.toArgb
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.data.widgetconfig.WidgetConfigRepository
import com.talvarex.dev.androidtwelvewidgets.utils.WidgetIntents
import kotlinx.coroutines.flow.firstOrNull
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import unnamed.MigrationRecord
import unnamed.PreviewSize
import com.talvarex.dev.androidtwelvewidgets.utils.dp2px as dp
import unnamed.resolveColors
import unnamed.WidgetUtils.getWidgetIds

class GoogleExtendedSearchBarWidgetUpdater {

    companion object {
        /**
         * Returns the inflated layout, tinted only when the size has a positive width.
         */
        fun buildRemoteViews(
            context: Context,
            size: PreviewSize,
            colorScheme: ColorScheme,
        ) = RemoteViews(context.packageName, R.layout.google_extended_search_bar_widget).apply {
            // A width of zero or less returns the views untinted, so the layout keeps its own
            // background.
            if (size.width <= 0) return@apply
            // Calls setColorFilter reflectively on the root background view with the scheme's
            // background as an ARGB int.
            setInt(
                R.id.root_background,
                "setColorFilter",
                colorScheme.background.toArgb()
            )
        }
    }

    suspend fun update(
        context: Context,
        appWidgetId: Int,
        migration: MigrationRecord,
    ) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val orientationIsPortrait =
            context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

        // Portrait uses the minimum width and maximum height, landscape the opposite
        val minWidthDp =
            if (orientationIsPortrait) appWidgetManager.getAppWidgetOptions(
                appWidgetId
            ).getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 0)
            else appWidgetManager.getAppWidgetOptions(appWidgetId)
                .getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 0)

        // Both option reads fall back to 0 when the key is absent.
        val minHeightDp =
            if (orientationIsPortrait) appWidgetManager.getAppWidgetOptions(
                appWidgetId
            ).getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 0)
            else appWidgetManager.getAppWidgetOptions(appWidgetId)
                .getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 0)
        // For example, portrait options of min width 300 and max height 120 give
        // PreviewSize(300.dp, 120.dp).
        val size = PreviewSize(minWidthDp.dp, minHeightDp.dp)
        // The colors come from the stored migration record, not from the configure screen's live
        // palette.
        val colors = migration.resolveColors(context)

        val views = buildRemoteViews(context, size, colors)

        // The web search intent is pinned to one package and carries an empty query, so the search
        // app opens with no text filled in.
        val googleSearchIntent = Intent(Intent.ACTION_WEB_SEARCH).apply {
            `package` = "com.google.android.googlequicksearchbox"
        }.putExtra(
            SearchManager.QUERY, ""
        )

        // Using appWidgetId as the request code keeps each placed widget's PendingIntent distinct.
        // The offsets 101 to 104 give the other four intents their own codes within that widget.
        val googleSearchPendingIntent = PendingIntent.getActivity(
            context, appWidgetId, googleSearchIntent, WidgetIntents.MUTABLE_PENDING_FLAGS
        )

        val micPendingIntent = PendingIntent.getActivity(
            context, appWidgetId + 101,
            Intent(Intent.ACTION_VOICE_COMMAND).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            WidgetIntents.MUTABLE_PENDING_FLAGS
        )

        val clickGoogleLogoPendingIntent = PendingIntent.getActivity(
            context, appWidgetId + 102, WidgetIntents.CHROME_INTENT,
            WidgetIntents.MUTABLE_PENDING_FLAGS
        )
        val clickDinoPendingIntent = PendingIntent.getActivity(
            context, appWidgetId + 103,
            WidgetIntents.CHROME_DINO_INTENT,
            WidgetIntents.MUTABLE_PENDING_FLAGS
        )
        val clickIncognitoPendingIntent = PendingIntent.getActivity(
            context, appWidgetId + 104, WidgetIntents.CHROME_PRIVATE_TAB_INTENT,
            WidgetIntents.MUTABLE_PENDING_FLAGS
        )

        views.apply {
            setOnClickPendingIntent(R.id.textview_search, googleSearchPendingIntent)
            setOnClickPendingIntent(R.id.imageview_mic, micPendingIntent)
            setOnClickPendingIntent(
                R.id.imageview_google_logo,
                clickGoogleLogoPendingIntent
            )
            setOnClickPendingIntent(
                R.id.imageview_incognito,
                clickIncognitoPendingIntent
            )
            setOnClickPendingIntent(
                R.id.imageview_dino,
                clickDinoPendingIntent
            )
        }
        // updateAppWidget replaces the widget's whole view with these RemoteViews.
        AppWidgetManager.getInstance(context)
            .updateAppWidget(appWidgetId, views)
    }

    /**
     * Every widget id registered for this provider class is refreshed one after another in the
     * calling coroutine.
     */
    suspend fun updateAll(
        context: Context,
        configs: WidgetConfigRepository,
    ) {
        val allWidgetIds = getWidgetIds(context, GoogleExtendedSearchBarWidget::class.java)
        allWidgetIds.forEach {
            // Only the first emission of the config flow is used. A null result means no stored
            // config, and that widget is skipped and left as it was.
            val migration = configs.getWidgetConfig(it).firstOrNull()
                ?: return@forEach
            GoogleExtendedSearchBarWidget.companion.update(
                context = context,
                appWidgetId = it,
                migration = migration
            )
        }
    }
}
