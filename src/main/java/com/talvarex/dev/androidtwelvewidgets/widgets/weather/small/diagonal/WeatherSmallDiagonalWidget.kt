package com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.diagonal

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.ComponentLocator
import unnamed.ContextHelper
import unnamed.CoroutineScopeProvider
import unnamed.EntryPointResolver
import unnamed.WidgetDataProvider

/**
 * Each callback starts its work on a fresh scope and returns at once, so the refresh can finish
 * after the callback has returned.
 */
@AndroidEntryPoint(BaseWeatherWidget::class)
class WeatherSmallDiagonalWidget : Hilt_WeatherSmallDiagonalWidget() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val widgetDataProvider: WidgetDataProvider =
            EntryPointResolver.fromContext(context, WidgetDataProvider::class.java)
        CoroutineScopeProvider.newScope().launch {
            with(widgetDataProvider.widgetUpdater()) {
                refresh()
                return@launch
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // The base class still dispatches the standard widget actions. The retry action is handled
        // on top of them.
        super.onReceive(context, intent)
        if (intent?.action == "com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.diagonal.RETRY") {
            val applicationContext = context.applicationContext
            val widgetDataProvider: WidgetDataProvider = ComponentLocator.get(
                WidgetDataProvider::class.java,
                ContextHelper.getApplication(applicationContext.applicationContext)
            )
            CoroutineScopeProvider.newScope().launch {
                with(widgetDataProvider.widgetUpdater()) {
                    retry()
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
        // The context may be null in this override, and no refresh is possible without it.
        if (context == null) return
        val widgetDataProvider: WidgetDataProvider =
            EntryPointResolver.fromContext(context, WidgetDataProvider::class.java)
        CoroutineScopeProvider.newScope().launch {
            // Any change in size options triggers a refresh so the layout matches the new bounds.
            with(widgetDataProvider.widgetUpdater()) { refresh() }
        }
    }

    companion object
}
