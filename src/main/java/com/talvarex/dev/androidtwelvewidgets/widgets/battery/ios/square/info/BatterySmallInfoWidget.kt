/*
 * Renders a battery home-screen widget from its stored configuration when the system updates it or
 * changes its size options. Both callbacks launch on a shared coroutine scope and read the first
 * emitted config for a widget id. They skip ids with no config, derive a color scheme and pass
 * both to one shared updater.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.battery.ios.square.info

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Bundle

import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseAppWidgetProvider

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import unnamed.BatterySmallInfoUpdater
import unnamed.CoroutineScopeProvider
import unnamed.WidgetEntryPoint
import unnamed.getAppWidgetIds
import unnamed.getWidgetEntry

class BatterySmallInfoWidget : BaseAppWidgetProvider() {

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)

        // The context here is nullable, and without it nothing can be looked up or drawn.
        if (context == null) return

        val entryPoint = getWidgetEntry(context, WidgetEntryPoint::class.java)
        val scope = CoroutineScopeProvider.scope()

        scope.launch {
            val widgetConfig = entryPoint.widgetConfigRepository()

            // first() takes only the current stored config instead of collecting further changes.
            // A null result means this id has no saved config, so it is not rendered.
            val widgetEntity = widgetConfig.getWidgetConfig(appWidgetId).first() ?: return@launch


            val colorScheme = widgetEntity.colorScheme(context)

            updater.render(context, appWidgetId, widgetEntity, colorScheme)
        }
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {

        val entryPoint = getWidgetEntry(context, WidgetEntryPoint::class.java)
        val scope = CoroutineScopeProvider.scope()

        scope.launch {
            val widgetConfig = entryPoint.widgetConfigRepository()

            // coroutineScope suspends until every per-widget child launch has finished.
            coroutineScope {
                // The appWidgetIds argument is not used; all ids of this provider are looked up
                // again, and each renders in its own child coroutine.
                getAppWidgetIds<BatterySmallInfoWidget>(context).forEach { appWidgetId ->
                    launch {
                        val widgetEntity = widgetConfig.getWidgetConfig(appWidgetId).first() ?: return@launch

                        val colorScheme = widgetEntity.colorScheme(context)

                        updater.render(
                            context,
                            appWidgetId,
                            widgetEntity,
                            colorScheme
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * One updater instance serves every widget id and both callbacks.
         */
        val updater = BatterySmallInfoUpdater()

    }
}
