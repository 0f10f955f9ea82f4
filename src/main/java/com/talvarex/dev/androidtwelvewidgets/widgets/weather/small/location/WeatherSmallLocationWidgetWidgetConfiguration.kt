/*
 * Reads the stored config record for one widget id.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.location

import com.talvarex.dev.androidtwelvewidgets.data.widgetconfig.WidgetConfigRepository
import kotlinx.coroutines.flow.first
import unnamed.MigrationRecord

internal suspend fun WeatherSmallLocationWidget.Companion.widgetConfiguration(
    repository: WidgetConfigRepository,
    widgetId: Int,
): MigrationRecord? {
    // first() suspends until one emission and returns it, so later config changes are not seen
    // here.
    return repository.getWidgetConfig(widgetId).first()
}
