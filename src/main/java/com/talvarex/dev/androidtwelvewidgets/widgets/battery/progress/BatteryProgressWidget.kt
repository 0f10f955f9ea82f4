/*
 * App widget provider that redraws battery progress widgets when the system asks for an update or
 * a widget is resized. Each path resolves a WidgetConfigRepository through WidgetEntryPoint and
 * reads the stored config for a widget id. It resolves that config's colors and hands everything
 * to BatteryProgressWidgetUpdater.update. The work runs in coroutines on the scope from
 * CoroutineScopeProvider, and widget ids with no stored config are skipped.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.battery.progress

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Bundle
import com.talvarex.dev.androidtwelvewidgets.data.widgetconfig.WidgetConfigRepository
import com.talvarex.dev.androidtwelvewidgets.widgets.battery.progress.BatteryProgressWidgetUpdater.update
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseAppWidgetProvider
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.WidgetUtils
import unnamed.resolveColors
import unnamed.CoroutineScopeProvider
import unnamed.EntryPointResolver
import unnamed.WidgetEntryPoint
import unnamed.AppWidgetEntryPoints

class BatteryProgressWidget : BaseAppWidgetProvider() {

    companion object {
        /**
         * Updates every placed instance in parallel; coroutineScope only returns once all child
         * launches finish, and an exception in one child cancels the others.
         */
        suspend fun updateAll(
            context: Context,
            widgetConfigRepository: WidgetConfigRepository
        ) {
            coroutineScope {
                val ids = WidgetUtils.getWidgetIds(context, BatteryProgressWidget::class.java)
                ids.forEach { appWidgetId ->
                    launch {
                        // first() takes a single snapshot of the config flow; a null config ends
                        // only this widget's coroutine and leaves its views unchanged.
                        val data = widgetConfigRepository.getWidgetConfig(appWidgetId).first() ?: return@launch

                        update(
                            context,
                            appWidgetId,
                            data,
                            data.resolveColors(context),
                            null
                        )
                    }
                }
            }
        }
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // The entry point is resolved before launching, while the broadcast's context and ids are
        // still in hand.
        val entryPoint = AppWidgetEntryPoints.get(
            context,
            appWidgetManager,
            appWidgetIds,
            WidgetEntryPoint::class.java
        )
        CoroutineScopeProvider.scope().launch {
            val widgetConfigRepository = entryPoint.widgetConfigRepository()
            // Refreshes all ids that WidgetUtils reports for this provider, not just the
            // appWidgetIds passed in.
            updateAll(context, widgetConfigRepository)
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        // The context is nullable in this override, and nothing can be resolved without it, so the
        // method returns.
        context ?: return
        val entryPoint = EntryPointResolver.resolve(
            context,
            WidgetEntryPoint::class.java
        )
        CoroutineScopeProvider.scope().launch {
            val widgetConfigRepository = entryPoint.widgetConfigRepository()
            val data = widgetConfigRepository.getWidgetConfig(appWidgetId).first() ?: return@launch

            // Only the resized widget is redrawn here, unlike onUpdate, which refreshes every
            // instance.
            update(
                context,
                appWidgetId,
                data,
                data.resolveColors(context),
                null
            )
        }
    }
}
