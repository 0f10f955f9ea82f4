/*
 * Hilt-injected provider for the extended search bar widget that hands all drawing to one shared
 * GoogleExtendedSearchBarWidgetUpdater. A size change redraws only that widget from its stored
 * config, and a system update redraws all of them. Both do their work in a coroutine launched on
 * CoroutineScopeProvider's scope, so the callback returns at once.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.google.search.extended

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.AppWidgetEntryPoints
import unnamed.CoroutineScopeProvider
import unnamed.EntryPointResolver
import unnamed.MigrationRecord
import unnamed.WidgetEntryPoint
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseAppWidgetProvider

@AndroidEntryPoint(BaseAppWidgetProvider::class)
class GoogleExtendedSearchBarWidget : Hilt_GoogleExtendedSearchBarWidget() {

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        // The base class is called first. Without a context the config repository can't be
        // reached, so nothing is redrawn.
        context ?: return
        val widgetEntryPoint = EntryPointResolver.resolve(context, WidgetEntryPoint::class.java)
        CoroutineScopeProvider.scope().launch {
            val widgetConfig: MigrationRecord =
                widgetEntryPoint.widgetConfigRepository().getWidgetConfig(appWidgetId).first() ?: return@launch
            companion.update(context, appWidgetId, widgetConfig)
        }
    }

    override fun onUpdate(
        context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray
    ) {
        val widgetEntryPoint = AppWidgetEntryPoints.get(
            context, appWidgetManager, appWidgetIds, WidgetEntryPoint::class.java
        )
        CoroutineScopeProvider.scope().launch {
            companion.updateAll(context, widgetEntryPoint.widgetConfigRepository())
        }
    }

    companion object {
        /**
         * One updater instance serves both callbacks.
         */
        val companion: GoogleExtendedSearchBarWidgetUpdater = GoogleExtendedSearchBarWidgetUpdater()
    }
}
