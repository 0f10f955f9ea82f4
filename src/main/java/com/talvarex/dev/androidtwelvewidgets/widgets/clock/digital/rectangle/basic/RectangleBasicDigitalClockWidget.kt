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
import unnamed.AppWidgetIds
import unnamed.CoroutineScopeProvider
import unnamed.EntryPointResolver
import unnamed.RectangleBasicDigitalClockWidgetConfig
import unnamed.WidgetEntryPoint
import unnamed.WidgetSize
import unnamed.WidgetTheme

class RectangleBasicDigitalClockWidget : BaseClockWidget() {
    companion object {
        suspend fun update(context: Context, appWidgetId: Int, config: RectangleBasicDigitalClockWidgetConfig) {
            val size = WidgetSize.of(context, appWidgetId)
            // Loading the theme and building the views run on the IO dispatcher; only the finished
            // RemoteViews is pushed back on the caller's context.
            val views = withContext(Dispatchers.IO) {
                buildViews(context, size, config, config.loadTheme(context))
            }
            AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views)
        }

        // Refreshes every placed instance of this widget that has a stored configuration.
        suspend fun updateAll(context: Context, repository: WidgetConfigRepository) = coroutineScope {
            for (appWidgetId in AppWidgetIds.of(context, RectangleBasicDigitalClockWidget::class.java)) {
                // Each instance updates in its own child coroutine, and coroutineScope returns
                // only after all finish; a failure in one cancels the rest.
                launch {
                    // first() reads the stored config once; an instance with no stored config is
                    // skipped.
                    repository.configFlow(appWidgetId).first()?.let { config -> update(context, appWidgetId, config) }
                }
            }
        }

        private fun buildViews(
            context: Context,
            size: WidgetSize,
            config: RectangleBasicDigitalClockWidgetConfig,
            theme: WidgetTheme
        ): RemoteViews = RemoteViews(context.packageName, R.layout.widget_clock_digital_rectangle_basic)
    }

    override fun onAppWidgetOptionsChanged(context: Context?, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        // Without a context nothing can be read or drawn, so the resize is ignored.
        context ?: return
        val entryPoint = EntryPointResolver.resolve(context, WidgetEntryPoint::class.java)
        // The callback cannot suspend, so the config read runs in a launched coroutine.
        CoroutineScopeProvider.scope.launch {
            entryPoint.widgetConfigRepository().configFlow(appWidgetId).first()?.let { config -> update(context, appWidgetId, config) }
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val entryPoint = AppWidgetEntryPoints.resolve(context, appWidgetManager, appWidgetIds, WidgetEntryPoint::class.java)
        CoroutineScopeProvider.scope.launch {
            // All placed instances are refreshed, not just those in appWidgetIds.
            updateAll(context, entryPoint.widgetConfigRepository())
        }
    }
}
