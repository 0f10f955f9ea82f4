/*
 * Reacts to battery-changed broadcasts and to power connect and disconnect broadcasts by
 * refreshing the battery widgets on an IO coroutine, which goAsync keeps alive until it ends. The
 * intent is passed on only when it is a battery-changed broadcast; for the two power broadcasts,
 * null is passed.
 */
package com.talvarex.dev.androidtwelvewidgets.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.talvarex.dev.androidtwelvewidgets.utils.WidgetRefresher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Battery level or charger changes: the battery widgets are redrawn from the broadcast's extras
 * (level, status, plugged). The services register it for ACTION_BATTERY_CHANGED.
 */
@AndroidEntryPoint(BroadcastReceiver::class)
class PowerConnectionReceiver : Hilt_PowerConnectionReceiver() {

    @Inject
    lateinit var appUtils: WidgetRefresher

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // Actions not listed fall through the when without calling goAsync, so nothing is held
        // open for them.
        when (intent.action) {
            Intent.ACTION_BATTERY_CHANGED,
            Intent.ACTION_POWER_CONNECTED,
            Intent.ACTION_POWER_DISCONNECTED -> {
                val pending = goAsync()
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        // Only ACTION_BATTERY_CHANGED carries the level; for the others the
                        // helper reads the sticky battery state itself.
                        val batteryIntent = intent.takeIf { it.action == Intent.ACTION_BATTERY_CHANGED }
                        appUtils.updateBatteryWidgets(batteryIntent)
                    } finally {
                        // Runs whether the update succeeds or throws, so the broadcast is released
                        // exactly once.
                        pending.finish()
                    }
                }
            }
        }
    }
}
