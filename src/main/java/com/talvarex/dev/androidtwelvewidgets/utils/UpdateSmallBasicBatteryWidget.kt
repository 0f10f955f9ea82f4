/*
 * Redraws one small basic battery widget from given battery data, styled by that widget's stored
 * configuration and color scheme.
 */
package com.talvarex.dev.androidtwelvewidgets.utils

import com.talvarex.dev.androidtwelvewidgets.domain.model.BatteryData
import com.talvarex.dev.androidtwelvewidgets.widgets.battery.small.basic.SmallBasicBatteryWidget
import kotlinx.coroutines.flow.first

suspend fun AppWidgetHelper.updateSmallBasicBatteryWidget(widgetId: Int, data: BatteryData) {
    // Takes only the first config value; a null config returns early, leaving the widget
    // unchanged.
    val configuration = widgetConfigRepository.configFlow(widgetId).first() ?: return
    SmallBasicBatteryWidget.updateWidget(context, widgetId, configuration, configuration.colorScheme(context), data)
}
