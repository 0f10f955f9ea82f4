/*
 * Drives the small screen-time widget. On a full update or a resize, it resolves the
 * WidgetEntryPoint, then launches a coroutine from CoroutineScopeProvider. That coroutine reads
 * screen time and hands the stored config to the shared ScreentimeSmallUpdater, so the system
 * callbacks return before drawing starts. Fixed sample usage data is also provided here for the
 * configure screen's preview.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.screentime.small

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseAppWidgetProvider
import com.talvarex.dev.widgetfoundry.data.screentime.readScreenTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import unnamed.AppUsageInfo
import unnamed.AppWidgetEntryPoints
import unnamed.CoroutineScopeProvider
import unnamed.DrawableIds
import unnamed.EntryPointResolver
import unnamed.WidgetEntryPoint

class ScreentimeSmallWidget : BaseAppWidgetProvider() {
    companion object {
        /**
         * This is a single updater shared by every provider callback and by the configure
         * activity's preview, exposed as a static field for Java callers.
         */
        @JvmField
        val updater = ScreentimeSmallUpdater()
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val widgetEntryPoint = AppWidgetEntryPoints.get(
            context,
            appWidgetManager,
            appWidgetIds,
            WidgetEntryPoint::class.java,
        )
        // The named arguments are evaluated in order inside the coroutine. The repository is
        // fetched first, then readScreenTime runs, and updateAll is called only after both are
        // ready.
        CoroutineScopeProvider.scope().launch {
            updater.updateAll(
                context 	= context,
                widgetDataProvider 	= widgetEntryPoint.widgetConfigRepository(),
                usageStatsResult 	= readScreenTime(context),
            )
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(
            context, appWidgetManager, appWidgetId, newOptions
        )
        // The context is nullable in this override, and nothing can be resolved without it, so
        // only the base handling runs in that case.
        if (context == null) return
        val widgetEntryPoint = EntryPointResolver.resolve(context, WidgetEntryPoint::class.java)
        CoroutineScopeProvider.scope().launch {
            // first() takes the config currently stored for this id. If there is none, the
            // coroutine ends and the widget is not redrawn for the new size.
            val widgetRecord = widgetEntryPoint.widgetConfigRepository().getWidgetConfig(appWidgetId).first() ?: return@launch
            val usageInfo = readScreenTime(context)
            updater.update(
                context    		= context,
                appWidgetId 	= appWidgetId,
                widgetConfig   	= widgetRecord,
                usageStatsResult  		= usageInfo,
            )
        }
    }
}

/**
 * Sample usage entries for three apps, with their icons, listed from most to least usage (5, 4 and
 * 3 minutes), for the configure screen's preview.
 */
fun getMockAppUsageInfoData(context: Context): List<AppUsageInfo> = listOf(
    AppUsageInfo("com.talvarex.dev.androidtwelvewidgets", 300000L, ResourcesCompat.getDrawable(context.resources, DrawableIds.ic_launcher_round, null)),
    AppUsageInfo("com.google.android.googlequicksearchbox", 240000L, runBlocking { context.packageManager.getApplicationIcon("com.google.android.googlequicksearchbox") }),
    AppUsageInfo("com.google.android.gm", 180000L, runBlocking { context.packageManager.getApplicationIcon("com.google.android.gm") }),
)
