/*
 * Builds the RemoteViews for a successful weather fetch by resolving the colour scheme from the
 * stored widget config and passing it to createViews.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.location

import android.content.Context
import com.talvarex.dev.androidtwelvewidgets.domain.model.Weather
import com.talvarex.dev.androidtwelvewidgets.domain.model.location.Location
import unnamed.MigrationRecord
import unnamed.PreviewSize
import unnamed.resolveColors

/**
 * Colours come from widgetConfig here, whereas the configure preview passes its own palette state.
 */
internal suspend fun WeatherSmallLocationWidget.Companion.updateOnSuccessViews(
    context: Context,
    previewSize: PreviewSize,
    widgetConfig: MigrationRecord,
    weatherData: Weather,
    locationFlow: Location
) = createViews(
    context,
    previewSize,
    widgetConfig,
    widgetConfig.resolveColors(context),
    weatherData,
    locationFlow,
)
