/*
 * Provides the just-digits clock widget, which re-renders from stored per-widget config. Resizes
 * and system update requests both resolve a WidgetEntryPoint, then launch on the shared scope.
 * There each widget's config flow is read once and passed to JustDigitsWidgetUpdater, and widgets
 * whose config is null are skipped.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.just_digits

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Bundle
import com.talvarex.dev.androidtwelvewidgets.data.widgetconfig.WidgetConfigRepository
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.BaseClockWidget
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.AppWidgetEntryPoints
import unnamed.WidgetUtils
import unnamed.CoroutineScopeProvider
import unnamed.EntryPointResolver
import unnamed.WidgetEntryPoint

class JustDigitsDigitalClockWidget : BaseClockWidget() {

    /**
     * Only the resized widget is re-rendered. A null context skips the work after the superclass
     * has handled the change.
     */
    override fun onAppWidgetOptionsChanged(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetId: Int, newOptions: Bundle?) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)

        if (context == null) return

        EntryPointResolver.resolve(context, WidgetEntryPoint::class.java)
            .apply {
                CoroutineScopeProvider.scope().launch {
                    val flowConfig = widgetConfigRepository()
                        .getWidgetConfig(appWidgetId)
                    // first() takes the current stored value and stops collecting, so the
                    // coroutine ends after one render rather than following later config changes.
                    flowConfig.first()?.let {
                        updater.update(context, appWidgetId, it)
                    }
                }
            }
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        AppWidgetEntryPoints.get(context, appWidgetManager, appWidgetIds, WidgetEntryPoint::class.java)
            .apply {
                CoroutineScopeProvider.scope().launch {
                    val flowConfig = widgetConfigRepository()
                    // The ids given to onUpdate are not used here, because updateAll looks up
                    // every id of this widget class itself.
                    updateAll(context, flowConfig)
                }
            }
    }

    companion object {
        @JvmField
        val updater = JustDigitsWidgetUpdater

        // Updates every placed widget of this type with its stored config, each in its own coroutine.
        suspend fun updateAll(context: Context, configRepository: WidgetConfigRepository) {
            // coroutineScope suspends until every per-widget launch finishes, and a failure in one
            // cancels the rest.
            coroutineScope {
                WidgetUtils.getWidgetIds(context, JustDigitsDigitalClockWidget::class.java).forEach { appWidgetId ->
                    launch {
                        configRepository.getWidgetConfig(appWidgetId).first()?.let {
                            updater.update(context, appWidgetId, it)
                        }
                    }
                }
            }
        }
    }
}
