/*
 * Handles the system callbacks for the top screen-time widget and leaves the rendering to its
 * companion ScreentimeTopWidgetUpdater. A size or option change re-renders only that widget, while
 * onUpdate re-renders every widget through updateAll. Both paths read screen time inside a
 * coroutine launched from CoroutineScopeProvider's scope, so the callback returns before the views
 * are pushed.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.screentime.top

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Bundle
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseAppWidgetProvider
import com.talvarex.dev.widgetfoundry.data.screentime.readScreenTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.AppWidgetEntryPoints
import unnamed.CoroutineScopeProvider
import unnamed.EntryPointResolver
import unnamed.WidgetEntryPoint

class ScreentimeTopWidget : BaseAppWidgetProvider() {

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle,
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        // The superclass still receives the call when context is null; only this widget's refresh
        // is skipped.
        if (context == null) {
            return
        }
        val widgetDataProvider = EntryPointResolver.resolve(
            context,
            WidgetEntryPoint::class.java
        )
        CoroutineScopeProvider.scope().launch {
            // If this widget has no stored config, nothing is redrawn for it.
            val widgetConfig = widgetDataProvider.widgetConfigRepository().getWidgetConfig(appWidgetId).first() ?: return@launch
            val usageStatsResult = readScreenTime(context)
            update(
                context,
                appWidgetId,
                widgetConfig,
                usageStatsResult,
            )
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // Resolved before the launch, so the coroutine only holds the provider.
        val widgetDataProvider = AppWidgetEntryPoints.get(context, appWidgetManager, appWidgetIds, WidgetEntryPoint::class.java)
        CoroutineScopeProvider.scope().launch {
            val repository = widgetDataProvider.widgetConfigRepository()
            val usageStatsResult = readScreenTime(context)
            updateAll(context, repository, usageStatsResult)
        }
    }

    /**
     * The unqualified update and updateAll calls above resolve to the methods this companion
     * inherits.
     */
    companion object : ScreentimeTopWidgetUpdater()
}
