/*
 * Acts as the app-widget provider for a rectangular digital clock. It turns system callbacks into
 * coroutine jobs that read each widget's stored configuration and hand it to the updater for
 * rendering. onUpdate refreshes all placed instances through updateAll, while
 * onAppWidgetOptionsChanged redraws only the instance whose options changed. Both paths take the
 * first emission of the repository's config flow and skip widgets with no stored config.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.rectangle.basic

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Bundle
import android.widget.RemoteViews
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.data.widgetconfig.WidgetConfigRepository
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.BaseClockWidget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppWidgetEntryPoints
import unnamed.WidgetUtils
import unnamed.CoroutineScopeProvider
import unnamed.EntryPointResolver
import unnamed.MigrationRecord as RectangleBasicDigitalClockWidgetConfig
import unnamed.WidgetEntryPoint
import unnamed.PreviewSize as WidgetSize
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme as WidgetTheme

class RectangleBasicDigitalClockWidget : BaseClockWidget() {
    companion object {
        suspend fun update(context: Context, appWidgetId: Int, config: RectangleBasicDigitalClockWidgetConfig) {
            // The full builder (size, colours, tap target) is the updater's.
            RectangleBasicDigitalClockWidgetUpdater.update(context, appWidgetId, config)
        }

        // Refreshes every placed instance of this widget that has a stored configuration.
        suspend fun updateAll(context: Context, repository: WidgetConfigRepository) = coroutineScope {
            for (appWidgetId in WidgetUtils.getWidgetIds(context, RectangleBasicDigitalClockWidget::class.java)) {
                // Each id gets its own child coroutine, so one slow config lookup does not hold up
                // the others; coroutineScope returns only once every child has finished.
                launch {
                    repository.getWidgetConfig(appWidgetId).first()?.let { config -> update(context, appWidgetId, config) }
                }
            }
        }

        /**
         * Builds the views through the updater's createRemoteViews, with the size and theme chosen
         * by the caller.
         */
        private fun buildViews(
            context: Context,
            size: WidgetSize,
            config: RectangleBasicDigitalClockWidgetConfig,
            theme: WidgetTheme
        ): RemoteViews = RectangleBasicDigitalClockWidgetUpdater.createRemoteViews(context, size, config, theme)
    }

    override fun onAppWidgetOptionsChanged(context: Context?, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        // The base class always sees the callback first; with a null context nothing further is
        // done.
        context ?: return
        val entryPoint = EntryPointResolver.resolve(context, WidgetEntryPoint::class.java)
        // The config read and redraw run in the provider scope, so the callback returns without
        // waiting for them.
        CoroutineScopeProvider.scope().launch {
            entryPoint.widgetConfigRepository().getWidgetConfig(appWidgetId).first()?.let { config -> update(context, appWidgetId, config) }
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // The incoming ids are used only to resolve the entry point; updateAll refreshes every
        // instance WidgetUtils finds, not just these ids.
        val entryPoint = AppWidgetEntryPoints.get(context, appWidgetManager, appWidgetIds, WidgetEntryPoint::class.java)
        CoroutineScopeProvider.scope().launch {
            updateAll(context, entryPoint.widgetConfigRepository())
        }
    }
}
