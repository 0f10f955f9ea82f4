/*
 * Builds and pushes the RemoteViews for a widget that ranks the three most used apps by screen
 * time and shows a total. buildViews turns a size, config, colour scheme and usage list into views
 * and touches nothing else, so the configure preview and the real widget share it. update reads
 * the widget's size options, resolves colours, fetches usage info, builds the views, attaches a
 * click intent and hands them to AppWidgetManager. updateAll looks up every placed widget id,
 * loads each one's config from the repository and delegates to ScreentimeTopWidget.update.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.screentime.top

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.view.View
import android.widget.RemoteViews
import androidx.compose.ui.graphics.toArgb
import com.talvarex.dev.androidtwelvewidgets.data.widgetconfig.WidgetConfigRepository
import com.talvarex.dev.androidtwelvewidgets.utils.AppUtils
import com.talvarex.dev.androidtwelvewidgets.utils.UsageStats
import com.talvarex.dev.androidtwelvewidgets.utils.WidgetIntents
import kotlinx.coroutines.flow.first
import unnamed.AppUsageInfo
import unnamed.LayoutResources
import unnamed.PreviewSize
import unnamed.ResourceIds
import unnamed.ScreenTimeResult
import unnamed.ScreenTimeData as UsageStatsTotal
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme as WidgetColorScheme
import unnamed.MigrationRecord as WidgetConfig
import unnamed.resolveColors as getColorScheme
import unnamed.textColor
import unnamed.contrastingColor
import unnamed.dpToPx
import unnamed.formatDuration
import unnamed.getDominantColor
import unnamed.getLaunchIntent
import unnamed.getWidgetIds
import unnamed.setOnClickIntent

/**
 * Open class whose static builder is called both from here and from the configure activity's
 * preview.
 */
open class ScreentimeTopWidgetUpdater {
    companion object {
        /**
         * Fills slots 1 to 3 from the first three list entries in list order, ignores any later
         * entries and hides the slots that have no entry. For example, two entries fill the large
         * and medium slots and hide the four small-slot views.
         */
        @JvmStatic
        fun buildViews(
            context: Context,
            previewSize: PreviewSize,
            widgetConfig: WidgetConfig,
            colorScheme: WidgetColorScheme,
            appsUsageInfo: List<AppUsageInfo>,
            appsTotalDuration: Long,
        ): RemoteViews {
            val views = RemoteViews(context.packageName, LayoutResources.screentime_top_widget)

            // With a non-positive height, the freshly inflated layout is returned before any
            // colour, visibility or text is applied.
            if (previewSize.height <= 0) {
                return views
            }

            // Root layout sets no background of its own, so tint it with the widget background color
            views.setInt(ResourceIds.root_background, "setColorFilter", colorScheme.background.toArgb())

            // Hide loading animation
            views.setViewVisibility(ResourceIds.loading, View.GONE)

            //Update app usage data
            if (!appsUsageInfo.isNullOrEmpty()) {
                // Each filled slot follows the same pattern. The app's dominant colour tints both
                // its legend dot and its sized block, and the duration text gets the contrasting
                // colour so it stays readable on that block.
                val firstAppColor = context.getDominantColor(appsUsageInfo[0].packageName)
                val primaryInfoText = formatDuration(appsUsageInfo[0].durationMs)
                // A null app label becomes an empty string, so the name view is cleared, not left
                // at its layout default.
                val secondaryInfoText = AppUtils.getAppLabel(context, appsUsageInfo[0].packageName) ?: ""

                views.setTextViewText(ResourceIds.textview_time_large, primaryInfoText)
                views.setTextViewText(ResourceIds.textview_app_name_1, secondaryInfoText)
                views.setInt(ResourceIds.imageview_app_color_1, "setColorFilter", firstAppColor)
                views.setInt(ResourceIds.imageview_app_color_large, "setColorFilter", firstAppColor)
                views.setTextColor(ResourceIds.textview_time_large, firstAppColor.contrastingColor())

                if (appsUsageInfo.size > 1) {
                    val secondAppColor = context.getDominantColor(appsUsageInfo[1].packageName)
                    val primaryInfoText2 = formatDuration(appsUsageInfo[1].durationMs)
                    val secondaryInfoText2 = AppUtils.getAppLabel(context, appsUsageInfo[1].packageName) ?: ""

                    views.setTextViewText(ResourceIds.textview_time_medium, primaryInfoText2)
                    views.setTextViewText(ResourceIds.textview_app_name_2, secondaryInfoText2)
                    views.setInt(ResourceIds.imageview_app_color_2, "setColorFilter", secondAppColor)
                    views.setInt(ResourceIds.imageview_app_color_medium, "setColorFilter", secondAppColor)
                    views.setTextColor(ResourceIds.textview_time_medium, secondAppColor.contrastingColor())

                    if (appsUsageInfo.size > 2) {
                        val thirdAppColor = context.getDominantColor(appsUsageInfo[2].packageName)
                        val primaryInfoText3 = formatDuration(appsUsageInfo[2].durationMs)
                        val secondaryInfoText3 = AppUtils.getAppLabel(context, appsUsageInfo[2].packageName) ?: ""

                        views.setTextViewText(ResourceIds.textview_time_small, primaryInfoText3)
                        views.setTextViewText(ResourceIds.textview_app_name_3, secondaryInfoText3)
                        views.setInt(ResourceIds.imageview_app_color_3, "setColorFilter", thirdAppColor)
                        views.setInt(ResourceIds.imageview_app_color_small, "setColorFilter", thirdAppColor)
                        views.setTextColor(ResourceIds.textview_time_small, thirdAppColor.contrastingColor())

                    } else {
                        // Exactly two entries, so only the four third-slot views are hidden.
                        views.setViewVisibility(ResourceIds.textview_app_name_3, View.GONE)
                        views.setViewVisibility(ResourceIds.imageview_app_color_3, View.GONE)
                        views.setViewVisibility(ResourceIds.textview_time_small, View.GONE)
                        views.setViewVisibility(ResourceIds.imageview_app_color_small, View.GONE)
                    }
                } else {
                    // Exactly one entry, so the eight views of the second and third slots are
                    // hidden.
                    views.setViewVisibility(ResourceIds.textview_app_name_3, View.GONE)
                    views.setViewVisibility(ResourceIds.imageview_app_color_3, View.GONE)
                    views.setViewVisibility(ResourceIds.textview_time_small, View.GONE)
                    views.setViewVisibility(ResourceIds.imageview_app_color_small, View.GONE)
                    views.setViewVisibility(ResourceIds.textview_app_name_2, View.GONE)
                    views.setViewVisibility(ResourceIds.imageview_app_color_2, View.GONE)
                    views.setViewVisibility(ResourceIds.textview_time_medium, View.GONE)
                    views.setViewVisibility(ResourceIds.imageview_app_color_medium, View.GONE)
                }
            } else {
                //Hide the entries
                listOf(
                    ResourceIds.textview_app_name_1,
                    ResourceIds.textview_app_name_2,
                    ResourceIds.textview_app_name_3,
                    ResourceIds.imageview_app_color_1,
                    ResourceIds.imageview_app_color_2,
                    ResourceIds.imageview_app_color_3,
                    ResourceIds.textview_time_large,
                    ResourceIds.textview_time_medium,
                    ResourceIds.textview_time_small,
                    ResourceIds.imageview_app_color_large,
                    ResourceIds.imageview_app_color_medium,
                    ResourceIds.imageview_app_color_small,
                ).forEach { views.setViewVisibility(it, View.GONE) }
            }

            // Applied after the visibility changes, to the title, total and all three names,
            // including any that were just hidden.
            val dialogColorInt = widgetConfig.textColor(colorScheme)

            // Apply the widget's text color
            views.setTextColor(
                ResourceIds.textview_title,
                dialogColorInt
            )
            views.setTextColor(
                ResourceIds.textview_total_time,
                dialogColorInt
            )
            views.setTextColor(
                ResourceIds.textview_app_name_1,
                dialogColorInt
            )
            views.setTextColor(
                ResourceIds.textview_app_name_2,
                dialogColorInt
            )
            views.setTextColor(
                ResourceIds.textview_app_name_3,
                dialogColorInt
            )

            // The total comes from the caller's appsTotalDuration, not from summing the listed
            // apps, so it can cover apps beyond the three shown.
            val text = formatDuration(appsTotalDuration)
            views.setTextViewText(ResourceIds.textview_total_time, text)

            return views
        }
    }

    /**
     * Builds and pushes one widget's views, with the size taken from the launcher's options for
     * appWidgetId.
     */
    suspend fun update(
        context: Context,
        appWidgetId: Int,
        widgetData: WidgetConfig,
        usageStatsPermission: ScreenTimeResult,
    ) {
        val widgetManager = AppWidgetManager.getInstance(context)

        // Get min width and height.
        val isPortrait = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

        val minWidth = if (isPortrait) {
            widgetManager.getAppWidgetOptions(appWidgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 0)
        } else {
            widgetManager.getAppWidgetOptions(appWidgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 0)
        }
        val minHeight = if (isPortrait) {
            widgetManager.getAppWidgetOptions(appWidgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 0)
        } else {
            widgetManager.getAppWidgetOptions(appWidgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 0)
        }

        // The options are in dp; converting them gives the pixel size that buildViews checks.
        val previewSize = PreviewSize(minWidth.dpToPx(), minHeight.dpToPx())
        val colorScheme = widgetData.getColorScheme(context)

        val appsUsageInfo = UsageStats.getAppUsageInfo(context, usageStatsPermission, 5000L)
        // Only a UsageStatsTotal result carries a total. Any other result falls back to
        // Long.MAX_VALUE, which is what formatDuration then receives.
        val appsTotalDuration = (usageStatsPermission as? UsageStatsTotal)?.totalDurationMs ?: Long.MAX_VALUE

        val views = buildViews(
            context = context,
            previewSize = previewSize,
            widgetConfig = widgetData,
            colorScheme = colorScheme,
            appsUsageInfo = appsUsageInfo,
            appsTotalDuration = appsTotalDuration,
        )

        // The battery usage summary is used only when some activity resolves it, checked through
        // resolveActivity.
        val batteryFullIntent = Intent(Intent.ACTION_POWER_USAGE_SUMMARY)
        val canOpenBatteryLevelScreen = context.packageManager.resolveActivity(batteryFullIntent, 0) != null

        val intent = if (widgetData.appToLaunchPackage != null) {
            context.getLaunchIntent(widgetData.appToLaunchPackage)
        } else null

        // Click target priority: the configured app's launch intent, then the battery usage
        // screen, then WidgetIntents.getPackageIntent. A configured package with no launch intent
        // falls through to the next choice.
        val actualIntent = when {
            intent != null -> intent
            canOpenBatteryLevelScreen -> batteryFullIntent
            else -> WidgetIntents.getPackageIntent(context)
        }

        // The click handler sits on the root container, so a tap anywhere on the widget opens the
        // chosen target.
        views.setOnClickIntent(
            context, actualIntent, appWidgetId, ResourceIds.root_container
        )

        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views)
    }

    /**
     * Refreshes every placed ScreentimeTopWidget with one shared usage result.
     */
    suspend fun updateAll(
        context: Context,
        widgetConfigRepository: WidgetConfigRepository,
        usageStatsPermission: ScreenTimeResult,
    ) {
        val widgetIds = context.getWidgetIds(ScreentimeTopWidget::class.java)
        if (widgetIds.isEmpty()) return

        widgetIds.forEach {
            // first() waits for the repository flow's first emission, and ids whose config is null
            // are skipped without an update.
            widgetConfigRepository.getWidgetConfig(it).first()?.run {
                ScreentimeTopWidget.update(context, it, this, usageStatsPermission)
            }
        }
    }
}
