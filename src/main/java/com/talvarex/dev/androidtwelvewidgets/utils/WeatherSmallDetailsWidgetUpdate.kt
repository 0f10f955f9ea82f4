/*
 * Refreshes one small weather-details widget. It looks up the widget's color theme resolver, shows
 * a loading state, fetches weather for that widget, and then shows either the data with its
 * location or an error view. A widget with no stored resolver is left untouched and shows no
 * loading state.
 */
package com.talvarex.dev.androidtwelvewidgets.utils

import colortheme.ColorThemeResolver
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.details.WeatherSmallDetailsWidget
import kotlinx.coroutines.flow.first

suspend fun updateWeatherSmallDetailsWidget(
    helper: AppWidgetHelper,
    appWidgetId: Int,
) {
    val resolver: ColorThemeResolver = helper.widgetConfigRepository
        .resolverFlow(appWidgetId)
        .first()
        ?: return

    val scheme = resolver.resolve(helper.context)

    WeatherSmallDetailsWidget.showLoading(
        context = helper.context,
        widgetId = appWidgetId,
        scheme = scheme
    )
    val (location, result) = helper.getWeatherData(appWidgetId)

    // Both outcomes replace the loading view, so the widget does not stay in the loading state
    // whichever way the fetch ends.
    when (result) {
        is ApiResult.Success -> {
            WeatherSmallDetailsWidget.showWeather(
                context = helper.context,
                widgetId = appWidgetId,
                resolver = resolver,
                data = result.value,
                location = location
            )
        }

        is ApiResult.Error -> {
            WeatherSmallDetailsWidget.showError(
                context = helper.context,
                widgetId = appWidgetId,
                scheme = resolver.resolve(helper.context)
            )
        }
    }
}
