/*
 * Redraws each circle analog clock widget from its stored config after host updates, size changes
 * or an app-wide refresh. Every path loads the config for one widget id from the repository, skips
 * the widget when that config is null, and hands the rest to CircleAnalogClockUpdater. Host
 * callbacks launch work on the scope from CoroutineScopeProvider and return at once. updateAll
 * runs inside coroutineScope, so it suspends until every widget's update has finished.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.circle

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Bundle
import com.talvarex.dev.androidtwelvewidgets.data.widgetconfig.WidgetConfigRepository
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.BaseClockWidget
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import unnamed.AppWidgetEntryPoints
import unnamed.CoroutineScopeProvider
import unnamed.MigrationRecord as WidgetConfig
import unnamed.WidgetEntryPoint
import unnamed.WidgetUtils

class CircleAnalogClockWidget : BaseClockWidget() {

    override fun onAppWidgetOptionsChanged(
        applicationContext: Context?,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle
    ) {
        super.onAppWidgetOptionsChanged(applicationContext, appWidgetManager, appWidgetId, newOptions)
        // The platform may pass a null context; nothing is loaded then, though the superclass call
        // above has already run.
        applicationContext ?: return

        val widgetEntryPoint = EntryPointAccessors.fromApplication(applicationContext, WidgetEntryPoint::class.java)
        CoroutineScopeProvider.scope().launch {
            // Only the first emitted config is used, so later changes to it do not rerun this
            // update.
            val config = widgetEntryPoint.widgetConfigRepository().getWidgetConfig(appWidgetId).first()
            config?.let { widgetConfig ->
                update(applicationContext, appWidgetId, widgetConfig)
            }
        }
    }

    override fun onUpdate(
        applicationContext: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // One entry point serves every id in this batch, and each id then gets its own coroutine,
        // so one slow lookup does not delay the others.
        val widgetEntryPoint = AppWidgetEntryPoints.get(applicationContext, appWidgetManager, appWidgetIds, WidgetEntryPoint::class.java)

        appWidgetIds.forEach {
            CoroutineScopeProvider.scope().launch {
                val config = widgetEntryPoint.widgetConfigRepository().getWidgetConfig(it).first()
                config?.let { widgetConfig ->
                    update(applicationContext, it, widgetConfig)
                }
            }
        }
    }

    companion object {
        suspend fun updateAll(
            context: Context,
            repository: WidgetConfigRepository,
        ) = coroutineScope {
            WidgetUtils.getWidgetIds(context, CircleAnalogClockWidget::class.java).forEach {
                launch {
                    // firstOrNull yields null for a flow that ends without emitting, and that
                    // widget is then skipped just as for a null config.
                    val config = repository.getWidgetConfig(it).firstOrNull()
                    config?.let { widgetConfig ->
                        update(context, it, widgetConfig)
                    }
                }
            }
        }

        suspend fun update(context: Context, appWidgetId: Int, config: WidgetConfig) {
            // The full builder (face bitmap, size, tap target) is the updater's.
            CircleAnalogClockUpdater.update(context, appWidgetId, config)
        }
    }
}
