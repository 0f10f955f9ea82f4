/*
 * Home-screen clock widget provider that redraws its instances through one shared
 * VerticalDigitalClockWidgetUpdater in the companion object, which the configure activity also
 * uses for its preview. Both callbacks resolve a WidgetEntryPoint and then hand the work to a
 * coroutine launched in CoroutineScopeProvider's scope, so they return before any redraw happens.
 * onUpdate refreshes every instance, while an options change redraws only the one resized widget.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.round.vertical

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.AppWidgetEntryPoints
import unnamed.CoroutineScopeProvider
import unnamed.EntryPointResolver
import unnamed.WidgetEntryPoint
import unnamed.resolveColors
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.BaseClockWidget

/**
 * Digital clock widget, vertical style
 */
@AndroidEntryPoint(BaseClockWidget::class)
class VerticalDigitalClockWidget : Hilt_VerticalDigitalClockWidget() {
    companion object {
        val updater = VerticalDigitalClockWidgetUpdater()
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?, appWidgetManager: AppWidgetManager?, appWidgetId: Int, newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)

        if (context == null) return
        val entryPoint = EntryPointResolver.resolve(
            context, WidgetEntryPoint::class.java
        )
        CoroutineScopeProvider.scope().launch {
            // Only the first emission of the config flow is read; a null config means nothing is
            // drawn for this id.
            val widgetData = entryPoint.widgetConfigRepository().getWidgetConfig(appWidgetId).first() ?: return@launch
            updater.updateWidget(context, appWidgetId, widgetData, widgetData.resolveColors(context))
        }
    }

    override fun onUpdate(
        context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray
    ) {
        val entryPoint = AppWidgetEntryPoints.get(
            context, appWidgetManager, appWidgetIds, WidgetEntryPoint::class.java
        )
        CoroutineScopeProvider.scope().launch {
            // The appWidgetIds argument is not passed on; updateAll looks up every id of this
            // widget class itself.
            updater.updateAll(context, entryPoint.widgetConfigRepository())
        }
    }
}
