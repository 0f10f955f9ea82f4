package com.talvarex.dev.androidtwelvewidgets.widgets.screentime.progress.foundry.remaining

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.provider.Settings
import unnamed.UsageStatsOpener

/**
 * Opens the digital wellbeing screen, falling back to the power usage
 * summary and then to the battery saver settings.
 */
class OpenAppUsageStatsAction : UsageStatsOpener {
    /**
     * Each intent is tried only when the one before it has no matching activity. An
     * ActivityNotFoundException from the battery saver intent is not caught and reaches the
     * caller.
     */
    override fun open(context: Context) {
        try {
            // FLAG_ACTIVITY_NEW_TASK is required whenever the context is not an Activity, as with
            // a widget click.
            context.startActivity(
                Intent("com.android.settings.action.DIGITAL_WELLBEING").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: ActivityNotFoundException) {
            try {
                context.startActivity(
                    Intent("android.intent.action.POWER_USAGE_SUMMARY").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            } catch (fallbackError: ActivityNotFoundException) {
                // Last resort: the battery saver settings page.
                context.startActivity(
                    Intent(Settings.ACTION_BATTERY_SAVER_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        }
    }
}
