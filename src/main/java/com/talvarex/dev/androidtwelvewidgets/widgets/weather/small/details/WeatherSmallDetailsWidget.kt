/*
 * Drives the small weather-details home-screen widget. System updates, option or size changes and
 * the RETRY broadcast each resolve the widget entry point and launch
 * updateWeatherSmallDetailsWidgets on the shared coroutine scope, so every path ends in the same
 * refresh. The companion's updateWidgets does the per-widget work: it reads each widget's stored
 * config, fetches its weather through the refresher, and hands the result to INSTANCE to draw.
 * INSTANCE is also what the configure screen uses to build its preview.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.details

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.talvarex.dev.androidtwelvewidgets.data.widgetconfig.WidgetConfigRepository
import com.talvarex.dev.androidtwelvewidgets.domain.model.Weather
import com.talvarex.dev.androidtwelvewidgets.utils.Resource
import kotlinx.coroutines.flow.first
import unnamed.WidgetUtils
import unnamed.resolveColors
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.BaseWeatherWidget
import kotlinx.coroutines.launch
import unnamed.AppWidgetEntryPoints
import unnamed.CoroutineScopeProvider
import unnamed.EntryPointResolver
import unnamed.WidgetEntryPoint
import unnamed.ComponentLocator
import dagger.hilt.android.internal.Contexts

class WeatherSmallDetailsWidget : BaseWeatherWidget() {

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // The ids are used only for the entry-point lookup; the refresh that is launched takes no
        // ids.
        val widgetDataProvider =
            AppWidgetEntryPoints.get(context, appWidgetManager, appWidgetIds, WidgetEntryPoint::class.java)
        CoroutineScopeProvider.scope().launch {
            widgetDataProvider.widgetRefresher().updateWeatherSmallDetailsWidgets()
        }
    }

    override fun onReceive(
        context: Context, intent: Intent?
    ) {
        // super runs first so that standard widget broadcasts still reach onUpdate and
        // onAppWidgetOptionsChanged. A null intent has a null action and so matches nothing below.
        super.onReceive(context, intent)
        if (intent?.action == "com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.details.RETRY") {
            val appContext = context.applicationContext
            val widgetDataProvider = ComponentLocator.get(
                WidgetEntryPoint::class.java,
                Contexts.getApplication(appContext.applicationContext)
            )

            CoroutineScopeProvider.scope().launch {
                widgetDataProvider.widgetRefresher().updateWeatherSmallDetailsWidgets()
            }
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(
            context,
            appWidgetManager,
            appWidgetId,
            newOptions
        )
        // A null context stops here, after super has run, and no refresh is launched.
        context ?: return
        val widgetDataProvider = EntryPointResolver.resolve(context, WidgetEntryPoint::class.java)
        CoroutineScopeProvider.scope().launch {
            widgetDataProvider.widgetRefresher().updateWeatherSmallDetailsWidgets()
        }
    }

    companion object {
        @JvmField
        val INSTANCE = WeatherSmallDetailsCompanion()

        /**
         * WidgetRefresher's step for this kind: each placed widget with a stored config gets the
         * fetched weather, or the error layout with RETRY when the fetch fails.
         */
        suspend fun updateWidgets(context: Context, widgetConfigRepository: WidgetConfigRepository) {
            val refresher = EntryPointResolver.resolve(context, WidgetEntryPoint::class.java).widgetRefresher()
            // Ids are read fresh on each call, so a widget removed since the last refresh is not
            // visited.
            for (appWidgetId in WidgetUtils.getWidgetIds(context, WeatherSmallDetailsWidget::class.java)) {
                // A widget with no stored config is skipped before any weather fetch is made for
                // it.
                val config = widgetConfigRepository.getWidgetConfig(appWidgetId).first() ?: continue
                // getWeatherData returns the location together with the result. Any result other
                // than Success or Error falls through the when and leaves the widget unchanged.
                val (location, result) = refresher.getWeatherData(appWidgetId)
                when (result) {
                    is Resource.Success -> INSTANCE.updateOnSuccess(context, appWidgetId, config, result.data as Weather?, location)
                    is Resource.Error -> INSTANCE.updateOnError(context, appWidgetId, config.resolveColors(context))
                }
            }
        }
    }
}
