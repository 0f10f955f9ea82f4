package com.talvarex.dev.androidtwelvewidgets.widgets.battery

import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.talvarex.dev.androidtwelvewidgets.widgets.battery.ios.square.IosSquareBatteryWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.battery.progress.BatteryProgressWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.battery.progress.BatteryProgressWidgetUpdater
import com.talvarex.dev.androidtwelvewidgets.widgets.battery.small.basic.SmallBasicBatteryWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.battery.small.info.BatterySmallInfoWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.battery.small.info.BatterySmallInfoWidgetUpdater
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.battery.bluetooth.aggregated.BatteryAggregatedDeviceWidgetReceiver
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.battery.bluetooth.single.wide.BluetoothBatteryWideWidgetReceiver
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.BatteryUtils
import unnamed.EntryPointResolver
import unnamed.MigrationRecord
import unnamed.WidgetEntryPoint
import unnamed.WidgetUtils
import unnamed.resolveColors

/** The battery levels of the phone and its Bluetooth devices, as the battery widgets show them. */
object BatteryAggregatedDeviceContent {

    /**
     * Redraws every placed battery widget (WidgetRefresher's battery step). The classic ones (small
     * basic, small info, progress, iOS square) get one reading: [intent], the battery broadcast that
     * prompted it, else the last sticky ACTION_BATTERY_CHANGED; without either they are left as they
     * are, and widgets with no stored config are skipped. The aggregated and the wide Bluetooth
     * battery Glance widgets read the current levels themselves.
     */
    suspend fun update(context: Context, intent: Intent?) = coroutineScope {
        BatteryAggregatedDeviceWidgetReceiver.update(context)
        BluetoothBatteryWideWidgetReceiver.update(context)
        val batteryIntent = intent?.takeIf { it.action == Intent.ACTION_BATTERY_CHANGED }
            ?: context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
            ?: return@coroutineScope
        val data = BatteryUtils.getBatteryDataFromIntent(context, batteryIntent)
        val repository = EntryPointResolver.resolve(context, WidgetEntryPoint::class.java)
            .widgetConfigRepository()
        suspend fun each(provider: Class<out AppWidgetProvider>, draw: suspend (Int, MigrationRecord) -> Unit) =
            WidgetUtils.getWidgetIds(context, provider).forEach { id ->
                launch { repository.getWidgetConfig(id).first()?.let { draw(id, it) } }
            }
        each(SmallBasicBatteryWidget::class.java) { id, config ->
            SmallBasicBatteryWidget.update(context, id, config, config.resolveColors(context), data)
        }
        each(BatterySmallInfoWidget::class.java) { id, config ->
            BatterySmallInfoWidgetUpdater.update(context, id, config, config.resolveColors(context), data)
        }
        each(BatteryProgressWidget::class.java) { id, config ->
            BatteryProgressWidgetUpdater.update(context, id, config, config.resolveColors(context), data)
        }
        each(IosSquareBatteryWidget::class.java) { id, config ->
            IosSquareBatteryWidget.update(context, id, config, config.resolveColors(context), data)
        }
    }
}
