/*
 * Redraws a small battery home-screen widget from its stored settings. Both system callbacks
 * resolve a dependency entry point, launch on a shared coroutine scope, read each widget's saved
 * config from the repository, derive colours from it and pass everything to update. updateAll
 * starts one child coroutine per placed widget of this provider and returns only after all of them
 * finish. A widget with no saved config is skipped. update and buildRemoteViews only forward to
 * SmallBasicBatteryWidgetUpdater, and the callbacks always pass null battery data.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.battery.small.basic

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.widget.RemoteViews
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.data.widgetconfig.WidgetConfigRepository
import com.talvarex.dev.androidtwelvewidgets.domain.model.BatteryData
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseAppWidgetProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppWidgetEntryPoints
import unnamed.resolveColors
import unnamed.CoroutineScopeProvider
import unnamed.EntryPointResolver
import unnamed.MigrationRecord as WidgetConfig
import unnamed.WidgetEntryPoint
import unnamed.WidgetUtils
import unnamed.PreviewSize
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme as WidgetTheme

class SmallBasicBatteryWidget : BaseAppWidgetProvider() {

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        // Context is nullable in this override, and without it neither the entry point nor the
        // repository can be reached, so the size change is ignored.
        context ?: return
        val entryPoint = EntryPointResolver.resolve(context, WidgetEntryPoint::class.java)
        val scope = CoroutineScopeProvider.scope()
        // Reading the config suspends, so it runs on the shared scope and the callback returns
        // before the widget is redrawn.
        scope.launch {
            // first() takes only the currently stored value; a null config means the widget was
            // never configured, and nothing is drawn.
            entryPoint.widgetConfigRepository().getWidgetConfig(appWidgetId).first()?.let { widgetConfig ->
                val theme = widgetConfig.resolveColors(context)
                update(
                    context = context,
                    appWidgetId = appWidgetId,
                    widgetConfig = widgetConfig,
                    theme = theme,
                    batteryData = null
                )
            }
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val entryPoint = AppWidgetEntryPoints.get(
            context, appWidgetManager, appWidgetIds, WidgetEntryPoint::class.java
        )
        val scope = CoroutineScopeProvider.scope()
        scope.launch {
            val repository = entryPoint.widgetConfigRepository()
            // The appWidgetIds passed to onUpdate are not used for drawing: updateAll looks up
            // every id of this provider again, so a single update refreshes all of its placed
            // widgets.
            updateAll(context, repository)
        }
    }

    companion object {

        /**
         * coroutineScope suspends until every per-widget launch completes; if one fails, the scope
         * cancels the others and rethrows.
         */
        suspend fun updateAll(context: Context, repository: WidgetConfigRepository) = coroutineScope {
            val allWidgetIds = WidgetUtils.getWidgetIds(context, SmallBasicBatteryWidget::class.java)
            allWidgetIds.forEach { appWidgetId ->
                launch {
                    repository.getWidgetConfig(appWidgetId).first()?.let { widgetConfig ->
                        val theme = widgetConfig.resolveColors(context)
                        update(
                            context = context,
                            appWidgetId = appWidgetId,
                            widgetConfig = widgetConfig,
                            theme = theme,
                            batteryData = null
                        )
                    }
                }
            }
        }

        suspend fun update(
            context: Context,
            appWidgetId: Int,
            widgetConfig: WidgetConfig,
            theme: WidgetTheme,
            batteryData: BatteryData?
        ) {
            // The full builder (size, colours, battery state, tap target) is the updater's; it
            // reads the sticky battery broadcast when no data is given.
            SmallBasicBatteryWidgetUpdater().update(context, appWidgetId, widgetConfig, theme, batteryData)
        }

        /**
         * Called by the configure activity's preview, which supplies an explicit size and non-null
         * battery data, unlike the null data used by update.
         */
        @Suppress("UNUSED_PARAMETER", "RedundantSuspendModifier")
        suspend fun buildRemoteViews(
            theme: WidgetTheme,
            widgetConfig: WidgetConfig,
            widgetSize: PreviewSize,
            context: Context,
            batteryData: BatteryData
        ): RemoteViews = SmallBasicBatteryWidgetUpdater().buildRemoteViews(theme, widgetConfig, widgetSize, context, batteryData)
    }
}
