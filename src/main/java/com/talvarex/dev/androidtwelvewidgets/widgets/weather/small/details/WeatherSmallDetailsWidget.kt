package com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.details

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.BaseWeatherWidget
import kotlinx.coroutines.launch
import unnamed.AppWidgetEntryPoints
import unnamed.CoroutineScopeProvider
import unnamed.EntryPointResolver
import unnamed.WidgetEntryPoint
import unnamed.applicationComponent
import unnamed.resolveEntryPoint

class WeatherSmallDetailsWidget : BaseWeatherWidget() {

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        val widgetDataProvider =
            AppWidgetEntryPoints.get(context, appWidgetManager, appWidgetIds, WidgetEntryPoint::class.java)
        // The refresh runs in a coroutine, so onUpdate returns without waiting for it.
        CoroutineScopeProvider.get().launch {
            widgetDataProvider.widgetRefresher.refresh()
        }
    }

    override fun onReceive(
        context: Context, intent: Intent?
    ) {
        // The inherited handling runs first for every intent; the RETRY action is handled on top
        // of it.
        super.onReceive(context, intent)
        // A null intent fails this comparison and is ignored.
        if (intent?.action == "com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.details.RETRY") {
            val appContext = context.applicationContext
            val widgetDataProvider = resolveEntryPoint(
                WidgetEntryPoint::class.java,
                applicationComponent(appContext.applicationContext)
            )

            CoroutineScopeProvider.get().launch {
                widgetDataProvider.widgetRefresher.refresh()
            }
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle
    ) {
        super.onAppWidgetOptionsChanged(
            context,
            appWidgetManager,
            appWidgetId,
            newOptions
        )
        // With no context no entry point can be resolved, so the refresh is skipped.
        context ?: return
        // Any options change, such as a resize, triggers a refresh.
        val widgetDataProvider = EntryPointResolver.get(context, WidgetEntryPoint::class.java)
        CoroutineScopeProvider.get().launch {
            widgetDataProvider.widgetRefresher.refresh()
        }
    }

    companion object {
        @JvmField
        val INSTANCE = WeatherSmallDetailsCompanion()
    }
}
