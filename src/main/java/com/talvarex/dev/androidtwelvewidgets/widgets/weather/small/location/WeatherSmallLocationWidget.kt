/*
 * Small weather-with-location widget provider whose lifecycle callbacks all end in the same
 * coroutine call, widgetRefresher().updateWeatherSmallLocationWidgets(), launched on the scope
 * from CoroutineScopeProvider. Resizing, a RETRY broadcast and a system update each obtain a
 * WidgetEntryPoint, each through a different helper, before launching that refresh. The
 * companion's updateWidget is the success step the refresher calls back into, and it delegates
 * rendering to updateOnSuccess.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.location

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.talvarex.dev.androidtwelvewidgets.domain.model.Weather
import com.talvarex.dev.androidtwelvewidgets.domain.model.location.Location
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.BaseWeatherWidget
import kotlinx.coroutines.launch
import unnamed.ComponentLocator
import unnamed.EntryPointResolver
import unnamed.CoroutineScopeProvider
import unnamed.AppWidgetEntryPoints
import unnamed.WidgetEntryPoint
import dagger.hilt.android.internal.Contexts

class WeatherSmallLocationWidget: BaseWeatherWidget() {
    companion object {
        /** WidgetRefresher's success step. */
        suspend fun updateWidget(context: Context, appWidgetId: Int, weather: Weather?, location: Location?) =
            updateOnSuccess(context, appWidgetId, weather, location)
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        // A null context means no entry point can be resolved, so after the base handling no
        // refresh is started.
        if (context == null) {
            return
        }
        val entryPoint = EntryPointResolver.resolve(context, WidgetEntryPoint::class.java)
        CoroutineScopeProvider.scope().launch {
            entryPoint.widgetRefresher().updateWeatherSmallLocationWidgets()
        }
    }

    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)
        // Only this custom action is handled here; standard widget broadcasts are already
        // dispatched by super.onReceive to onUpdate and the other callbacks, so matching them here
        // would refresh twice.
        if (intent?.action == "com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.location.RETRY") {
            val applicationContext = context!!.applicationContext
            val entryPoint = ComponentLocator.get(
                WidgetEntryPoint::class.java,
                Contexts.getApplication(applicationContext.applicationContext)
            )
            CoroutineScopeProvider.scope().launch {
                entryPoint.widgetRefresher().updateWeatherSmallLocationWidgets()
            }
        }
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // The widget ids only help resolve the entry point; the refresh call takes no ids.
        val entryPoint = AppWidgetEntryPoints.get(
            context,
            appWidgetManager,
            appWidgetIds,
            WidgetEntryPoint::class.java
        )
        CoroutineScopeProvider.scope().launch {
            entryPoint.widgetRefresher().updateWeatherSmallLocationWidgets()
        }
    }
}
