package com.talvarex.dev.androidtwelvewidgets.widgets.battery.ios.square

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.widget.RemoteViews
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.data.widgetconfig.WidgetConfigRepositoryImpl
import com.talvarex.dev.androidtwelvewidgets.domain.model.BatteryData
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseAppWidgetProvider
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.MigrationRecord
import unnamed.PreviewSize
import unnamed.WidgetEntryPoint
import unnamed.WidgetTheme
import unnamed.defaultBatteryData
import unnamed.getAppWidgetIds
import unnamed.getEntryPoint
import unnamed.readBatteryData

class IosSquareBatteryWidget : BaseAppWidgetProvider() {

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        // Without a context neither the entry point nor the widget manager can be reached, so the
        // change is ignored.
        if (context == null) return
        val entryPoint = EntryPointAccessors.fromApplication(context, WidgetEntryPoint::class.java)
        // The repository read runs on the IO dispatcher, away from the main thread that delivers
        // this callback.
        MainScope().launch(Dispatchers.IO) {
            // Only the first emitted config is used; if none is stored for this id, the widget is
            // left as it is.
            val widgetConfig = entryPoint.widgetConfigRepository().getWidgetConfig(appWidgetId).firstOrNull()
                ?: return@launch
            val theme = widgetConfig.loadTheme(context)
            // Passing null battery data makes update read the current battery state itself.
            update(context, appWidgetId, widgetConfig, theme, null)
        }
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        val entryPoint =
            context.getEntryPoint(appWidgetManager, appWidgetIds, WidgetEntryPoint::class.java)
        appWidgetIds.forEach { _ ->
            MainScope().launch {
                updateAll(context, entryPoint.widgetConfigRepository())
            }
        }
    }

    companion object {

        fun buildViews(
            theme: WidgetTheme?,
            widgetConfig: MigrationRecord?,
            size: PreviewSize,
            context: Context,
            batteryData: BatteryData,
        ): RemoteViews {
            return RemoteViews(context.packageName, R.layout.widget_ios_square_battery)
        }

        suspend fun update(
            context: Context,
            appWidgetId: Int,
            widgetConfig: MigrationRecord,
            theme: WidgetTheme,
            batteryData: BatteryData?
        ) {
            // Without supplied data, read the sticky battery broadcast
            val data = batteryData ?: context.applicationContext
                .registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
                ?.let { readBatteryData(context, it) }
                ?: defaultBatteryData
            // Views are built on the Default dispatcher; only the finished RemoteViews is handed
            // to the widget manager.
            val views = withContext(Dispatchers.Default) {
                buildViews(theme, widgetConfig, PreviewSize.SQUARE, context, data)
            }
            // This replaces the whole view set for this one widget id.
            AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views)
        }

        // Refreshes every placed instance of this widget that has a stored configuration
        suspend fun updateAll(context: Context, repository: WidgetConfigRepositoryImpl) {
            // coroutineScope returns only after every per-widget launch finishes, and a failure in
            // one cancels the rest.
            coroutineScope {
                for (appWidgetId in getAppWidgetIds(context, IosSquareBatteryWidget::class.java)) {
                    launch {
                        // Widgets with no stored configuration are skipped rather than drawn with
                        // defaults.
                        val widgetConfig = repository.getWidgetConfig(appWidgetId).firstOrNull()
                            ?: return@launch
                        update(context, appWidgetId, widgetConfig, widgetConfig.loadTheme(context), null)
                    }
                }
            }
        }

    }
}
