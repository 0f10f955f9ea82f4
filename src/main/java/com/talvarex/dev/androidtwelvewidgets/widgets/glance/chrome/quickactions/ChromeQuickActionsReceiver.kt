/*
 * Receiver that connects ChromeQuickActionsWidget to app widget broadcasts. It refreshes all
 * instances when an instance's options change, and removes the stored configuration of deleted
 * instances.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.glance.chrome.quickactions

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Bundle
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import unnamed.WidgetEntryPoint

class ChromeQuickActionsReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget = ChromeQuickActionsWidget()

    private val scope = CoroutineScope(Dispatchers.IO)

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle,
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        // Refreshes every instance of the widget, not only appWidgetId, on the receiver's IO
        // scope.
        scope.launch { ChromeQuickActionsWidget.update(context) }
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)

        val widgetEntryPoint = EntryPointAccessors.fromApplication(context, WidgetEntryPoint::class.java)
        // The base cleanup runs first. Then each deleted id's configuration is removed from the
        // repository, one delete call per id, on the Default dispatcher.
        MainScope().launch(Dispatchers.Default) {
            appWidgetIds.forEach { widgetEntryPoint.widgetConfigRepository().delete(it) }
        }
    }
}
