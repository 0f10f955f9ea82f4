/*
 * Pushes one battery reading to every placed battery-aware widget. The reading comes from the
 * given intent or, when that is null, from the current sticky battery broadcast. It is parsed once
 * and shared by all widget updates. Each widget id gets its own child coroutine launched in the
 * receiver scope, so the widgets refresh concurrently, and launch does not wait, so some updates
 * may still be running when the call returns.
 */
package com.talvarex.dev.androidtwelvewidgets.utils

import android.content.Intent
import android.content.IntentFilter
import com.talvarex.dev.androidtwelvewidgets.widgets.battery.ios.square.IosSquareBatteryWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.battery.progress.BatteryProgressWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.battery.small.basic.SmallBasicBatteryWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.battery.small.info.BatterySmallInfoWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.calendar.WeatherCalendarWidget
import battery.BatteryDataReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import widgetids.WidgetIds

suspend fun CoroutineScope.updateBatteryWidgets(intent: Intent?, helper: AppWidgetHelper) {
    // Registering a null receiver registers nothing and only returns the last sticky
    // ACTION_BATTERY_CHANGED intent, or null if none has been sent yet.
    val batteryIntentSticky =
        intent ?: helper.context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
    // With no intent from either source, no widget is touched.
    batteryIntentSticky?.let {
        // Read once here so that every widget below renders the same snapshot instead of each
        // reading the battery separately.
        val batteryData = BatteryDataReader.read(helper.context, batteryIntentSticky)
        WidgetIds.get(helper.context, SmallBasicBatteryWidget::class.java).forEach { appWidgetId ->
            launch {
                updateSmallBasicBatteryWidget(
                    helper = helper,
                    appWidgetId = appWidgetId,
                    batteryData = batteryData
                )
            }
        }
        WidgetIds.get(helper.context, BatterySmallInfoWidget::class.java).forEach { appWidgetId ->
            launch {
                updateSmallInfoBatteryWidget(
                    helper = helper,
                    appWidgetId = appWidgetId,
                    batteryData = batteryData
                )
            }
        }
        WidgetIds.get(helper.context, BatteryProgressWidget::class.java).forEach { appWidgetId ->
            launch {
                updateProgressBatteryWidget(
                    helper = helper,
                    appWidgetId = appWidgetId,
                    batteryData = batteryData
                )
            }
        }
        WidgetIds.get(helper.context, IosSquareBatteryWidget::class.java).forEach { appWidgetId ->
            launch {
                updateIosSquareBatteryWidget(
                    helper = helper,
                    appWidgetId = appWidgetId,
                    batteryData = batteryData
                )
            }
        }
        // The weather-calendar widget also shows battery data, but first needs the widget's
        // current color theme resolver; first() takes the flow's first value, and a widget whose
        // resolver is null is skipped.
        WidgetIds.get(helper.context, WeatherCalendarWidget::class.java).forEach { appWidgetId ->
            launch {
                val resolver = helper.widgetConfigRepository
                    .resolverFlow(appWidgetId)
                    .first()
                if (resolver != null) {
                    val scheme = resolver.resolve(helper.context)
                    WeatherCalendarWidget.update(
                        context = helper.context,
                        widgetId = appWidgetId,
                        scheme = scheme,
                        resolver = resolver,
                        batteryData = batteryData
                    )
                }
            }
        }

    }
}
