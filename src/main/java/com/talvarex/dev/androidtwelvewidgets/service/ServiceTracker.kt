/*
 * Persists the monitoring service's started/stopped state as a string in a private preferences
 * file, and sends Actions to MonitoringService as foreground-service intents. Reads default to
 * STOPPED, and actionOnService uses the stored state to drop STOP requests.
 */
package com.talvarex.dev.androidtwelvewidgets.service

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences

import com.talvarex.dev.androidtwelvewidgets.utils.startForegroundServiceCompat

private const val name = "MONITORING_SERVICE_KEY"
private const val key = "MONITORING_SERVICE_STATE"

fun setServiceState(context: Context, state: ServiceState) {
    val sharedPrefs = getPreferences(context)
    sharedPrefs.edit().let {
        it.putString(key, state.name)
        // apply commits asynchronously, but later reads in the same process already see the new
        // value.
        it.apply()
    }
}

fun getServiceState(context: Context): ServiceState {
    val sharedPrefs = getPreferences(context)
    val value = sharedPrefs.getString(key, ServiceState.STOPPED.name)
    // valueOf throws if the stored string matches no ServiceState name.
    return ServiceState.valueOf(value ?: ServiceState.STOPPED.name)
}

fun Context.actionOnService(action: Actions) {
    // A STOP while the stored state is STOPPED sends no intent at all.
    if (getServiceState(this) == ServiceState.STOPPED && action == Actions.STOP) return
    Intent(this, MonitoringService::class.java).also {
        it.action = action.name
        startForegroundServiceCompat(it)
    }
}

private fun getPreferences(context: Context): SharedPreferences {
    return context.getSharedPreferences(name, 0)
}
