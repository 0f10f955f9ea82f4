/*
 * Keeps the small forecast weather widget current. System updates, option changes and a retry
 * broadcast all start the same refresh, updateWeatherSmallForecastWidgets, in a coroutine from
 * CoroutineScopeProvider. Each handler looks up the WidgetEntryPoint on the calling thread, and
 * only the refresh call runs inside launch. The companion's updateWidget passes one widget id's
 * weather and location to WeatherSmallForecastCompanion.updateOnSuccess.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.forecast

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.talvarex.dev.androidtwelvewidgets.domain.model.Weather
import com.talvarex.dev.androidtwelvewidgets.domain.model.location.Location
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.BaseWeatherWidget
import kotlinx.coroutines.launch
import unnamed.AppWidgetEntryPoints
import unnamed.ComponentLocator
import unnamed.EntryPointResolver
import unnamed.CoroutineScopeProvider
import unnamed.WidgetEntryPoint
import dagger.hilt.android.internal.Contexts

class WeatherSmallForecastWidget : BaseWeatherWidget() {

    /**
     * appWidgetIds are used only for the entry-point lookup. The refresh takes no ids and updates
     * the small forecast widgets as a whole.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val widgetEntryPoint = AppWidgetEntryPoints.get(context, appWidgetManager, appWidgetIds, WidgetEntryPoint::class.java)
        CoroutineScopeProvider.scope().launch {
            widgetEntryPoint.widgetRefresher().updateWeatherSmallForecastWidgets()
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?,
    ) {
        // The base handling runs first. A null context skips the refresh, since resolving the
        // entry point needs a context.
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        if (context != null) {
            val widgetEntryPoint = EntryPointResolver.resolve(context, WidgetEntryPoint::class.java)
            CoroutineScopeProvider.scope().launch {
                widgetEntryPoint.widgetRefresher().updateWeatherSmallForecastWidgets()
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)
        // super.onReceive still handles the standard widget broadcasts. Only ACTION_RETRY adds a
        // refresh here; a null intent or a null action never matches.
        if (intent?.action == ACTION_RETRY) {
            val widgetEntryPoint = ComponentLocator.get(
                WidgetEntryPoint::class.java,
                Contexts.getApplication(context.applicationContext.applicationContext),
            )
            CoroutineScopeProvider.scope().launch {
                widgetEntryPoint.widgetRefresher().updateWeatherSmallForecastWidgets()
            }
        }
    }

    /**
     * In updateWidget, weather and location may be null and are passed through unchanged.
     */
    companion object {
        /**
         * A retry Intent must carry exactly this action for onReceive to refresh.
         */
        private const val ACTION_RETRY = "com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.forecast.RETRY"

        /** WidgetRefresher's success step. */
        suspend fun updateWidget(context: Context, appWidgetId: Int, weather: Weather?, location: Location?) =
            WeatherSmallForecastCompanion.updateOnSuccess(context, appWidgetId, weather, location)
    }
}
