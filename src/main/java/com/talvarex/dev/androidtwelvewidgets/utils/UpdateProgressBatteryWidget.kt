/*
 * Redraws one battery progress widget from given battery data, styled by that widget's stored
 * configuration and color scheme.
 */
package com.talvarex.dev.androidtwelvewidgets.utils

import com.talvarex.dev.androidtwelvewidgets.domain.model.BatteryData
import com.talvarex.dev.androidtwelvewidgets.widgets.battery.progress.BatteryProgressWidget
import kotlinx.coroutines.flow.first

suspend fun AppWidgetHelper.updateProgressBatteryWidget(widgetId: Int, data: BatteryData) {
    // Takes only the first config value; a null config returns early, leaving the widget
    // unchanged.
    val configuration = widgetConfigRepository.configFlow(widgetId).first() ?: return
    BatteryProgressWidget.updateWidget(context, widgetId, configuration, configuration.colorScheme(context), data)
}
