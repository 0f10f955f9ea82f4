/*
 * Widget receiver for the small diagonal weather widget that hands every refresh to the shared
 * widget refresher on a coroutine scope. Regular updates, option changes and RETRY broadcasts all
 * launch updateWeatherSmallDiagonalWidgets, and none of them passes the incoming widget ids. The
 * companion's updateWidget is the success step that draws fetched weather through
 * WeatherSmallDiagonalRenderer.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.diagonal

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.talvarex.dev.androidtwelvewidgets.domain.model.Weather
import unnamed.MigrationRecord
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.BaseWeatherWidget
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.ComponentLocator
import unnamed.WidgetEntryPoint
import unnamed.CoroutineScopeProvider
import unnamed.EntryPointResolver
import dagger.hilt.android.internal.Contexts

/**
 * Hilt generates Hilt_WeatherSmallDiagonalWidget as a subclass of BaseWeatherWidget, and this
 * receiver extends that generated class.
 */
@AndroidEntryPoint(BaseWeatherWidget::class)
class WeatherSmallDiagonalWidget : Hilt_WeatherSmallDiagonalWidget() {
    /**
     * appWidgetIds are not used here. The launch returns at once, so onUpdate finishes before the
     * refresh does.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val widgetDataProvider =
            EntryPointResolver.resolve(context, WidgetEntryPoint::class.java)
        CoroutineScopeProvider.scope().launch {
            with(widgetDataProvider.widgetRefresher()) {
                updateWeatherSmallDiagonalWidgets()
                return@launch
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // super runs first so the base receiver still handles the standard widget broadcasts; the
        // retry branch only adds to that handling.
        super.onReceive(context, intent)
        if (intent?.action == "com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.diagonal.RETRY") {
            val applicationContext = context.applicationContext
            // Here the entry point is looked up from the Application returned by
            // Contexts.getApplication, not through EntryPointResolver as in the other callbacks.
            val widgetDataProvider = ComponentLocator.get(
                WidgetEntryPoint::class.java,
                Contexts.getApplication(applicationContext.applicationContext)
            )
            CoroutineScopeProvider.scope().launch {
                with(widgetDataProvider.widgetRefresher()) {
                    updateWeatherSmallDiagonalWidgets()
                    return@launch
                }
            }
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        // A null context skips the refresh, but only after the base implementation has already
        // been called.
        if (context == null) return
        val widgetDataProvider =
            EntryPointResolver.resolve(context, WidgetEntryPoint::class.java)
        CoroutineScopeProvider.scope().launch {
            with(widgetDataProvider.widgetRefresher()) { updateWeatherSmallDiagonalWidgets() }
        }
    }

    companion object {
        /** WidgetRefresher's success step: the fetched weather drawn by the renderer. */
        suspend fun updateWidget(appWidgetId: Int, config: MigrationRecord, context: Context, weather: Weather?) {
            // A null weather returns before the renderer is created, leaving the widget unchanged.
            WeatherSmallDiagonalRenderer().updateOnSuccess(appWidgetId, config, context, weather ?: return)
        }
    }
}
