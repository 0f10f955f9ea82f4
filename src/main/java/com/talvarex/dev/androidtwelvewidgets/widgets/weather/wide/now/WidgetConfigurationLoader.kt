/*
 * Suspends until the repository flow for widgetId emits, returns that first value and cancels
 * collection; an empty flow throws NoSuchElementException.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.weather.wide.now

import com.talvarex.dev.androidtwelvewidgets.data.widgetconfig.WidgetConfigRepositoryImpl
import kotlinx.coroutines.flow.first

internal suspend fun loadWidgetConfiguration(
    configuration: WidgetConfigRepositoryImpl,
    widgetId: Int
) = configuration.getWidgetConfig(widgetId).first()
