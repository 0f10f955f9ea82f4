/*
 * Provides the wide "now" weather home-screen widget. A retry broadcast, a system update and a
 * size or options change all do the same thing: look up WidgetEntryPoint, then launch a coroutine
 * that calls widgetRefresher().updateWeatherWideNowWidgets(). None of the three callbacks builds
 * views itself. The companion object passes view building and the error layout to
 * WeatherWideNowRemoteViews, and the refresher calls in through it.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.weather.wide.now

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RemoteViews
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import com.talvarex.dev.androidtwelvewidgets.domain.model.Weather
import com.talvarex.dev.androidtwelvewidgets.domain.model.location.Location
import unnamed.MigrationRecord
import unnamed.PreviewSize
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.BaseWeatherWidget
import kotlinx.coroutines.launch
import unnamed.AppWidgetEntryPoints
import unnamed.ComponentLocator
import dagger.hilt.android.internal.Contexts
import unnamed.CoroutineScopeProvider
import unnamed.EntryPointResolver
import unnamed.WidgetEntryPoint

class WeatherWideNowWidget : BaseWeatherWidget() {

    override fun onReceive(context: Context, intent: Intent?) {
        // The base AppWidgetProvider dispatch runs first, so standard widget actions still reach
        // onUpdate and the other callbacks; the RETRY branch only adds a refresh on top.
        super.onReceive(context, intent)
        when (intent?.action) {
            RETRY -> {
                val entryPoint = ComponentLocator.get(
                    WidgetEntryPoint::class.java,
                    Contexts.getApplication(context.applicationContext.applicationContext)
                )
                // The refresh is launched and not awaited, so onReceive returns before the new
                // views are pushed.
                CoroutineScopeProvider.scope().launch {
                    entryPoint.widgetRefresher().updateWeatherWideNowWidgets()
                }
            }
        }
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // Unlike the other two callbacks, this lookup is given the manager and the updated widget
        // ids, but the refresh call below still takes no ids.
        val entryPoint = AppWidgetEntryPoints.get(
            context,
            appWidgetManager,
            appWidgetIds,
            WidgetEntryPoint::class.java
        )
        CoroutineScopeProvider.scope().launch {
            entryPoint.widgetRefresher().updateWeatherWideNowWidgets()
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        // The framework can pass a null context here; without one no entry point can be resolved,
        // so the change is silently skipped.
        if (context == null) return
        val entryPoint = EntryPointResolver.resolve(context, WidgetEntryPoint::class.java)
        CoroutineScopeProvider.scope().launch {
            // An options change for one appWidgetId triggers the same refresh call as a full
            // update.
            entryPoint.widgetRefresher().updateWeatherWideNowWidgets()
        }
    }

    companion object {
        /**
         * Compared by exact string equality in onReceive, so the retry intent must carry this
         * action unchanged.
         */
        const val RETRY = "com.talvarex.dev.androidtwelvewidgets.widgets.weather.wide.now.RETRY"

        /** WidgetRefresher's steps: the weather views, and the error layout with RETRY. */
        fun buildRemoteViews(context: Context, size: PreviewSize, config: MigrationRecord, scheme: ColorScheme, weather: Weather, location: Location): RemoteViews =
            WeatherWideNowRemoteViews.buildRemoteViews(context, size, config, scheme, weather, location)

        /**
         * The appWidgetId lets the error layout be applied to a single widget instead of every
         * instance.
         */
        fun showError(context: Context, appWidgetId: Int, scheme: ColorScheme) =
            WeatherWideNowRemoteViews.showErrorWidget(context, appWidgetId, scheme)
    }
}
