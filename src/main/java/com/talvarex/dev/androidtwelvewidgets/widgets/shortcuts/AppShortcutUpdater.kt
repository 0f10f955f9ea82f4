/*
 * Builds and pushes the RemoteViews for app shortcut widgets. update reads the widget's current
 * size from its AppWidgetManager options and resolves colours from the stored config. It then gets
 * the layout from createRemoteViews, attaches the launch click and hands the views to
 * AppWidgetManager. updateAll runs update for each placed AppShortcutWidget that has a stored
 * config. Called with isPreview true, createRemoteViews fills the layout without the blocking icon
 * job.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.shortcuts

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.res.Configuration
import android.widget.RemoteViews
import com.talvarex.dev.androidtwelvewidgets.data.widgetconfig.WidgetConfigRepository
import com.talvarex.dev.androidtwelvewidgets.utils.getPackageLabel
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import unnamed.LayoutResources
import unnamed.PreviewSize
import unnamed.ResourceIds
import unnamed.MigrationRecord as WidgetConfig
import unnamed.createRemoteViewsJob
import unnamed.packageName
import unnamed.resolveColors
import unnamed.WidgetDataProviderEntryPoint as WidgetDataProvider
import unnamed.WidgetUtils
import unnamed.setTextColor as applyTitleStyle
import unnamed.dpToPx as pxFromDp
import unnamed.setOnClickIntent as setOnLaunchAppIntent
import androidx.compose.ui.graphics.toArgb

class AppShortcutUpdater {

    suspend fun update(context: Context, widgetId: Int, config: WidgetConfig) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val deviceConfig = context.resources.configuration
        val isPortrait = deviceConfig.orientation == Configuration.ORIENTATION_PORTRAIT
        // Portrait uses the min width / max height pair, landscape the opposite one
        val wDp =
            if (isPortrait) appWidgetManager.getAppWidgetOptions(widgetId)
                .getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 0) else appWidgetManager.getAppWidgetOptions(
                widgetId
            )
                .getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 0)
        val hDp =
            if (isPortrait) appWidgetManager.getAppWidgetOptions(widgetId)
                .getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 0) else appWidgetManager.getAppWidgetOptions(
                widgetId
            )
                .getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 0)

        val size = PreviewSize(width = wDp.pxFromDp(), height = hDp.pxFromDp())
        val colorScheme = config.resolveColors(context)
        val remoteViews = createRemoteViews(
            context,
            size,
            config,
            colorScheme,
            isPreview = false
        )
        // The click is attached here and not in createRemoteViews, so only views built through
        // update get it; the whole root container is the tap target.
        remoteViews.setOnLaunchAppIntent(
            context,
            WidgetUtils.getLaunchIntent(
                context,
                config.packageName(context)
            ),
            widgetId,
            ResourceIds.root_container
        )

        AppWidgetManager.getInstance(context)
            .updateAppWidget(widgetId, remoteViews)
    }

    suspend fun updateAll(context: Context, repository: WidgetConfigRepository) {
        // Widgets are handled one at a time. Each config flow gives only its first value, and ids
        // with no stored config are skipped and keep their current views.
        for (widgetId in WidgetUtils.getWidgetIds(context, AppShortcutWidget::class.java)) {
            val config = repository.getWidgetConfig(widgetId).first()
            if (config != null) {
                update(context, widgetId, config)
            }
        }
    }

    fun createRemoteViews(
        context: Context,
        size: PreviewSize,
        config: WidgetConfig,
        colorScheme: ColorScheme,
        isPreview: Boolean
    ): RemoteViews {
        // Both sides are in pixels: a widget 100 dp wide gets the layout without a label, and one
        // 120 dp wide gets the labelled layout.
        val showLabel = size.width >= 110.pxFromDp()
        val remoteViews = if (showLabel) {
            RemoteViews(context.packageName, LayoutResources.app_shortcut_widget)
        } else {
            RemoteViews(context.packageName, LayoutResources.app_shortcut_no_label_widget)
        }
        // When the area is not positive, the chosen layout is returned without the colours, title
        // or icon job applied here.
        if (size.area() > 0) {
            val photoDecoder = EntryPointAccessors.fromApplication(context, WidgetDataProvider::class.java)
                .photoDecoder()
            val appPackageName = config.packageName(context)
            // Tints the background drawable by calling its setColorFilter method with the scheme's
            // background colour as an ARGB int.
            remoteViews.setInt(
                ResourceIds.root_background,
                "setColorFilter",
                colorScheme.background.toArgb()
            )
            applyTitleStyle(ResourceIds.textview_title, colorScheme, config, remoteViews)
            // If no label is found for the package, the title is set to an empty string.
            remoteViews.setTextViewText(
                ResourceIds.textview_title,
                getPackageLabel(context, appPackageName) ?: ""
            )

            // Blocks the caller on the Default dispatcher until createRemoteViewsJob finishes, so
            // the views are complete before update pushes them.
            if (!isPreview) {
                runBlocking(Dispatchers.Default) {
                    remoteViews.createRemoteViewsJob(
                        context,
                        photoDecoder,
                        appPackageName
                    )
                }
            }
        }
        return remoteViews
    }
}
