/*
 * Refreshes the home-screen instances of the wide blocks clock through WidgetUpdater. A general
 * update rebuilds every instance with updateAll, while an options change rebuilds only the
 * instance whose options changed. Both paths get the config repository from the Hilt entry point
 * and do their work in a coroutine launched on CoroutineScopeProvider's scope, so each callback
 * returns before the views are pushed.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.round.blocks

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.CoroutineScopeProvider
import unnamed.EntryPointResolver
import unnamed.WidgetEntryPoint

@AndroidEntryPoint(AppWidgetProvider::class)
class WideBlocksClockWidget : Hilt_WideBlocksClockWidget() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val entryPoint = EntryPointResolver.resolve(context, WidgetEntryPoint::class.java)
        CoroutineScopeProvider.scope().launch {
            WidgetUpdater.updateAll(context, entryPoint.widgetConfigRepository())
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?, appWidgetManager: AppWidgetManager?,
        appWidgetId: Int, newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        // The context parameter is nullable in this override; without one there is nothing to
        // resolve or render with, so the method stops after the super call.
        context ?: return
        val entryPoint = EntryPointResolver.resolve(context, WidgetEntryPoint::class.java)
        CoroutineScopeProvider.scope().launch {
            // first() takes only the currently stored record instead of collecting updates; with
            // no record for this id the widget is left unchanged.
            val record = entryPoint.widgetConfigRepository().getWidgetConfig(appWidgetId).first()
            if (record != null) updater.update(context, appWidgetId, record)
        }
    }

    companion object {
        /**
         * One stateless updater is shared by this provider and by WidgetUpdater.updateAll.
         */
        val updater = WidgetUpdater()
    }
}
