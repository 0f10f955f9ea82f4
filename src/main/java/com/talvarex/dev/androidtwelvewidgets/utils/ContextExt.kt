/*
 * Context extensions for starting services and activities across Android versions. Foreground
 * services use startForegroundService from API 26 on. Activities are launched as new tasks, and a
 * missing target is only logged. A running-service check scans ActivityManager.
 */
package com.talvarex.dev.androidtwelvewidgets.utils

import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log

fun Context.startForegroundServiceCompat(intent: Intent) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        startForegroundService(intent)
    } else {
        startService(intent)
    }
}
private fun Context.isMyServiceRunning(serviceClass: Class<*>): Boolean {
    return try {
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Compares class names against every running service, and any exception counts as not
        // running.
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        false
    } catch (e: Exception) {
        false
    }
}
fun Context.launchActivity(intent: Intent) {
    try {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Log.e("Launch activity", e.message ?: e.toString())
    }
}
