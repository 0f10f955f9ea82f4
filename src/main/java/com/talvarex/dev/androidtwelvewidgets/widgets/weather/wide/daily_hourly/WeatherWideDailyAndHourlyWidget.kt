/*
 * Receives the system callbacks for the wide daily-and-hourly weather widget. Options changes,
 * update requests and a custom RETRY broadcast each launch a coroutine that asks widgetRefresher
 * to refresh all widgets of this kind. The companion's updateWidget is the success step of that
 * refresh and hands the data to the updater. A top-level helper reads one stored configuration for
 * a widget id.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.weather.wide.daily_hourly

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.talvarex.dev.androidtwelvewidgets.domain.model.Weather
import com.talvarex.dev.androidtwelvewidgets.domain.model.location.Location

import com.talvarex.dev.androidtwelvewidgets.data.widgetconfig.WidgetConfigRepository
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.BaseWeatherWidget

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import unnamed.AppWidgetEntryPoints
import unnamed.ComponentLocator
import dagger.hilt.android.internal.Contexts
import unnamed.CoroutineScopeProvider
import unnamed.EntryPointResolver
import unnamed.WidgetEntryPoint

class WeatherWideDailyAndHourlyWidget : BaseWeatherWidget() {
    companion object {
        @JvmField
        val updater = WeatherWideDailyAndHourlyWidgetUpdater

        /** WidgetRefresher's success step. */
        suspend fun updateWidget(context: Context, appWidgetId: Int, weather: Weather?, location: Location?) =
            updater.updateOnSuccess(context, appWidgetId, weather, location)
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?,
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        // The base class still handles the options change first; only the refresh is skipped when
        // no context is given.
        if (context == null) return
        val entryPoint = EntryPointResolver.resolve(context, WidgetEntryPoint::class.java)
        // The refresh is launched without waiting, so this callback returns at once, and it
        // updates every widget of this type, not just appWidgetId.
        CoroutineScopeProvider.scope().launch {
            entryPoint.widgetRefresher().updateWeatherWideDailyHourlyWidgets()
        }
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // The base receiver first dispatches the standard widget broadcasts, such as update
        // requests, to the callbacks in this class. Only the RETRY action is handled here in
        // addition.
        super.onReceive(context, intent)
        if (intent?.action == "com.talvarex.dev.androidtwelvewidgets.widgets.weather.wide.daily_hourly.RETRY") {
            val entryPoint = ComponentLocator.get(
                WidgetEntryPoint::class.java,
                Contexts.getApplication(context!!.applicationContext.applicationContext)
            )
            CoroutineScopeProvider.scope().launch {
                entryPoint.widgetRefresher().updateWeatherWideDailyHourlyWidgets()
            }
        }
    }

    override fun onUpdate(
        context: Context,
        appWidgetMgr: AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        val entryPoint = AppWidgetEntryPoints.get(
            context,
            appWidgetMgr,
            appWidgetIds,
            WidgetEntryPoint::class.java
        )
        // The refresh targets all widgets of this type, whatever ids arrived in appWidgetIds, and
        // runs after onUpdate has already returned.
        CoroutineScopeProvider.scope().launch {
            entryPoint.widgetRefresher().updateWeatherWideDailyHourlyWidgets()
        }
    }
}

// Reads the stored configuration of the given widget
internal suspend fun widgetConfiguration(configStore: WidgetConfigRepository, widgetId: Int) =
    configStore.getWidgetConfig(widgetId).first()
