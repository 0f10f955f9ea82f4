/*
 * Runs the search bar home-screen widget. On each update broadcast it resolves the dependency
 * entry point and launches a coroutine that redraws every instance from the stored config. When a
 * single instance's options change, it redraws only that instance: it loads that instance's
 * record, resolves its colors and redraws it. Both paths, and the configuration activity, go
 * through the one shared updater.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.google.search.bar

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import unnamed.AppWidgetEntryPoints
import unnamed.CoroutineScopeProvider
import unnamed.EntryPointResolver
import unnamed.WidgetEntryPoint
import unnamed.resolveColors
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseAppWidgetProvider

@AndroidEntryPoint(BaseAppWidgetProvider::class)
class GoogleSearchBarWidget : Hilt_GoogleSearchBarWidget() {

    companion object {
        /**
         * One updater instance, also used by the configuration activity for previews and for
         * applying saved settings.
         */
        val updater = GoogleSearchBarUpdater()
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val entryPoint = AppWidgetEntryPoints.get(context, appWidgetManager, appWidgetIds, WidgetEntryPoint::class.java)
        // The redraw runs in a coroutine, so onUpdate returns without waiting for the repository
        // reads.
        CoroutineScopeProvider.scope().launch {
            updater.updateAll(context, entryPoint.widgetConfigRepository())
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?, appWidgetManager: AppWidgetManager?, appWidgetId: Int, newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        // The context may be null here, and without it no entry point or colors can be resolved,
        // so nothing is redrawn.
        context ?: return
        val entryPoint = EntryPointResolver.resolve(context, WidgetEntryPoint::class.java)
        CoroutineScopeProvider.scope().launch {
            // Only the first emitted record is used; if the flow completes empty or emits null,
            // this instance is left unchanged.
            val dbRecord = entryPoint.widgetConfigRepository().getWidgetConfig(appWidgetId).firstOrNull() ?: return@launch
            val coloring = dbRecord.resolveColors(context)
            updater.update(appWidgetId, coloring, dbRecord, context)
        }
    }
}
