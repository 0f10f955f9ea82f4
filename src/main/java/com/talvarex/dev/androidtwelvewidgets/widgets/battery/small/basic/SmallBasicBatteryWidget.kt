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
import unnamed.BatteryDefaults
import unnamed.BatteryUtils
import unnamed.CoroutineScopeProvider
import unnamed.EntryPointResolver
import unnamed.WidgetConfig
import unnamed.WidgetEntryPoint
import unnamed.WidgetIds
import unnamed.WidgetSize
import unnamed.WidgetTheme

/**
 * Home-screen widget provider that shows battery information in the small basic layout.
 */
class SmallBasicBatteryWidget : BaseAppWidgetProvider() {

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        // The framework signature allows a null context; without one nothing can be drawn, so the
        // refresh is skipped.
        context ?: return
        val entryPoint = EntryPointResolver.fromApplicationContext(context, WidgetEntryPoint::class.java)
        val scope = CoroutineScopeProvider.scope
        scope.launch {
            // first() takes only the current stored config and does not keep collecting; widgets
            // with no saved config are left unchanged.
            entryPoint.widgetRepository().getWidgetConfig(appWidgetId).first()?.let { widgetConfig ->
                val theme = widgetConfig.colorScheme(context)
                // Passing null battery data makes update read the latest battery broadcast itself.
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

    /**
     * The IDs passed in are used only to resolve dependencies; updateAll redraws every placed
     * instance of this provider.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val entryPoint = AppWidgetEntryPoints.fromApplicationContext(
            context, appWidgetManager, appWidgetIds, WidgetEntryPoint::class.java
        )
        val scope = CoroutineScopeProvider.scope
        scope.launch {
            val repository = entryPoint.widgetRepository()
            updateAll(context, repository)
        }
    }

    companion object {

        /**
         * coroutineScope returns only after every per-widget job finishes, and a failure in one
         * job cancels the others.
         */
        suspend fun updateAll(context: Context, repository: WidgetConfigRepository) = coroutineScope {
            val allWidgetIds = WidgetIds.idsFor(context, SmallBasicBatteryWidget::class.java)
            // Each widget gets its own coroutine, so config lookups and redraws run concurrently.
            allWidgetIds.forEach { appWidgetId ->
                launch {
                    repository.getWidgetConfig(appWidgetId).first()?.let { widgetConfig ->
                        val theme = widgetConfig.colorScheme(context)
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
            // Without given data, the sticky battery broadcast is read
            val data = batteryData ?: context.registerReceiver(
                null,
                IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            )?.let { intent ->
                BatteryUtils.getBatteryDataFromIntent(context, intent)
            } ?: BatteryDefaults.EMPTY
            val widgetSize = WidgetSize.Small
            // The views are built on the Default dispatcher, off the caller's thread.
            val views = withContext(Dispatchers.Default) {
                buildRemoteViews(
                    theme = theme,
                    widgetConfig = widgetConfig,
                    widgetSize = widgetSize,
                    context = context,
                    batteryData = data
                )
            }
            // updateAppWidget replaces the widget's whole view tree with these views.
            AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views)
        }

        /**
         * Public so the configure screen preview builds its views with this same function.
         */
        @Suppress("UNUSED_PARAMETER", "RedundantSuspendModifier")
        suspend fun buildRemoteViews(
            theme: WidgetTheme,
            widgetConfig: WidgetConfig,
            widgetSize: WidgetSize,
            context: Context,
            batteryData: BatteryData
        ): RemoteViews = RemoteViews(context.packageName, R.layout.widget_battery_small_basic)
    }
}
