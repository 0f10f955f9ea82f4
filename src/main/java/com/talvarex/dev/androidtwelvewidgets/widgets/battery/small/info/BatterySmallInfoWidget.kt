/*
 * Provides the small battery info widget. A full update and a size or options change both follow
 * the same path: each one loads the widget's stored config, resolves its colours and hands
 * rendering to the shared BatterySmallInfoWidgetUpdater with null battery data. Both do this in
 * coroutines launched on CoroutineScopeProvider's scope, so the callbacks return without waiting.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.battery.small.info

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Bundle
import com.talvarex.dev.androidtwelvewidgets.data.widgetconfig.WidgetConfigRepository
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseAppWidgetProvider
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.CoroutineScopeProvider
import unnamed.WidgetEntryPoint
import unnamed.WidgetUtils
import unnamed.resolveColors
import unnamed.resolveAppWidgetEntryPoint
import unnamed.resolveEntryPoint

class BatterySmallInfoWidget : BaseAppWidgetProvider() {

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        // The entry point is resolved before launching, and the coroutine only uses the repository
        // it provides.
        val entryPoint = context.resolveAppWidgetEntryPoint<WidgetEntryPoint>(
            widgetManager = appWidgetManager,
            appWidgetIds = appWidgetIds,
        )
        CoroutineScopeProvider.scope().launch {
            context.updateAllWidgets(entryPoint.widgetConfigRepository())
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        // With a null context the base class still sees the change, but no redraw happens.
        context ?: return
        val entryPoint = context.resolveEntryPoint<WidgetEntryPoint>()
        CoroutineScopeProvider.scope().launch {
            // first() takes the config flow's current value. A widget with no stored config is
            // left as it is.
            val migrationRecord = entryPoint.widgetConfigRepository().getWidgetConfig(appWidgetId).first() ?: return@launch
            val theme = migrationRecord.resolveColors(context)
            updater.update(context, appWidgetId, migrationRecord, theme, null)
        }
    }

    private suspend fun Context.updateAllWidgets(
        widgetConfigRepository: WidgetConfigRepository,
    ) = coroutineScope {
        // Every widget id of this provider class is fetched again, so the ids passed to onUpdate
        // are not used.
        val appWidgetIds = WidgetUtils.getWidgetIds(this@updateAllWidgets, BatterySmallInfoWidget::class.java)
        appWidgetIds.forEach { appWidgetId ->
            launch {
                val migrationRecord = widgetConfigRepository.getWidgetConfig(appWidgetId).first() ?: return@launch
                val theme = migrationRecord.resolveColors(this@updateAllWidgets)
                updater.update(this@updateAllWidgets, appWidgetId, migrationRecord, theme, null)
            }
        }
    }

    companion object {
        /**
         * One updater object serves both the full-update path and the options-change path.
         */
        val updater = BatterySmallInfoWidgetUpdater
    }
}
