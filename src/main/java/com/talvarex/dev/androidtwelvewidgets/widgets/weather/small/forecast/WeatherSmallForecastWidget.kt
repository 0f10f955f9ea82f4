package com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.forecast

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.BaseWeatherWidget
import kotlinx.coroutines.launch
import unnamed.AppWidgetEntryPoints
import unnamed.ComponentLocator
import unnamed.ContextUtils
import unnamed.CoroutineScopeProvider
import unnamed.WidgetEntryPoint
import unnamed.resolveEntryPoint

class WeatherSmallForecastWidget : BaseWeatherWidget() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val widgetEntryPoint = AppWidgetEntryPoints.resolve(context, appWidgetManager, appWidgetIds, WidgetEntryPoint::class.java)
        // launch returns at once, so the refresh finishes after onUpdate returns; the entry point
        // is resolved beforehand.
        CoroutineScopeProvider.scope.launch {
            widgetEntryPoint.weatherAggregator.refresh()
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?,
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        // The signature allows a null context; without one no entry point can be resolved, so the
        // refresh is skipped.
        if (context != null) {
            val widgetEntryPoint = context.resolveEntryPoint(WidgetEntryPoint::class.java)
            CoroutineScopeProvider.scope.launch {
                widgetEntryPoint.weatherAggregator.refresh()
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // Base handling runs first so standard widget broadcasts still reach onUpdate and
        // onAppWidgetOptionsChanged.
        super.onReceive(context, intent)
        // A null intent or any other action triggers no refresh.
        if (intent?.action == ACTION_RETRY) {
            val widgetEntryPoint = ComponentLocator.get(
                WidgetEntryPoint::class.java,
                ContextUtils.getApplication(context.applicationContext.applicationContext),
            )
            CoroutineScopeProvider.scope.launch {
                widgetEntryPoint.weatherAggregator.refresh()
            }
        }
    }

    companion object {
        private const val ACTION_RETRY = "com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.forecast.RETRY"
    }
}
