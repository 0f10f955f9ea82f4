/*
 * Opens the system battery usage screen, and starts the app's own HomeActivity instead if that
 * screen can't be started.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.glance.actions

import android.content.Context
import android.content.Intent
import unnamed.GlanceAction

class OpenBatterySettingsAction : GlanceAction {

    override fun perform(context: Context) {
        val batteryInfo = Intent(Intent.ACTION_POWER_USAGE_SUMMARY).apply {
            // Adding to the zero flags of a new Intent gives the same result as a bitwise OR.
            flags += Intent.FLAG_ACTIVITY_NEW_TASK
        }
        try {
            context.startActivity(batteryInfo)
        } catch (e: Exception) {
            // Fall back to the app's home screen when battery settings can't be opened
            val app = Intent().setClassName(context, "com.talvarex.dev.androidtwelvewidgets.ui.home.compose.HomeActivity").apply {
                flags += Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(app)
        }
    }
}
