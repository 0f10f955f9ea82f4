/*
 * Home-screen widget provider for the weather calendar card. Every callback it handles ends the
 * same way: it resolves a WidgetEntryPoint and launches
 * widgetRefresher().updateWeatherCalendarWidgets() on the scope from CoroutineScopeProvider. The
 * callbacks differ only in how they reach the entry point. The launch is not awaited, so each
 * callback returns before the views are rebuilt. The companion exposes the view-building step so
 * that other code, such as the configure screen, can draw the same card.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.weather.calendar

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RemoteViews
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import com.talvarex.dev.androidtwelvewidgets.domain.model.Weather

import com.talvarex.dev.androidtwelvewidgets.widgets.weather.BaseWeatherWidget

import kotlinx.coroutines.launch

import unnamed.AppWidgetEntryPoints
import unnamed.ComponentLocator
import unnamed.MigrationRecord
import unnamed.PreviewSize
import unnamed.CoroutineScopeProvider
import unnamed.EntryPointResolver
import unnamed.WidgetEntryPoint
import unnamed.resolve
import dagger.hilt.android.internal.Contexts

class WeatherCalendarWidget : BaseWeatherWidget() {

    companion object {
        @JvmField
        val renderer = WeatherCalendarWidgetViews()

        /** WidgetRefresher's step: the card with the hour, date, weather and battery. */
        fun buildRemoteViews(context: Context, size: PreviewSize, config: MigrationRecord, scheme: ColorScheme, weather: Weather): RemoteViews =
            WeatherCalendarWidgetViews.createWidgetViews(context, size, config, scheme, weather)
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        // Context is nullable in this override. The super call still runs, but without a context
        // no entry point can be resolved, so nothing is refreshed.
        if (context == null) return
        val widgetEntryPoint = EntryPointResolver.resolve(context, WidgetEntryPoint::class.java)
        // The widget id and new options are not passed on. The refresher is called with no
        // arguments, just as it is from the other callbacks.
        CoroutineScopeProvider.scope().launch {
            widgetEntryPoint.widgetRefresher().updateWeatherCalendarWidgets()
        }
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // Each intent goes to the base class first, so the retry branch adds to the usual
        // broadcast handling rather than replacing it.
        super.onReceive(context, intent)
        when {
            // The action must match this string exactly. A null intent or any other action falls
            // through the when and does nothing more.
            intent?.action == "com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.details.RETRY" -> {
                val applicationContext = context.applicationContext
                // Here the entry point is looked up through the Application that
                // Contexts.getApplication returns from the application context.
                val widgetEntryPoint = ComponentLocator.get(
                    WidgetEntryPoint::class.java,
                    Contexts.getApplication(applicationContext.applicationContext)
                )
                CoroutineScopeProvider.scope().launch {
                    widgetEntryPoint.widgetRefresher().updateWeatherCalendarWidgets()
                }
            }
        }
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        // The ids are used only to look up the entry point. The refresh itself takes no ids.
        val widgetEntryPoint =
            AppWidgetEntryPoints.get(context, appWidgetManager, appWidgetIds, WidgetEntryPoint::class.java)
        CoroutineScopeProvider.scope().launch {
            widgetEntryPoint.widgetRefresher().updateWeatherCalendarWidgets()
        }
    }
}
