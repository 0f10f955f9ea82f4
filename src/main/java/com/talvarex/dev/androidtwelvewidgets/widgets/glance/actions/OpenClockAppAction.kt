/*
 * Sends AlarmClock.ACTION_SHOW_ALARMS as a new task so that a clock app opens on its alarm list.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.glance.actions

import android.content.Context
import android.content.Intent
import android.provider.AlarmClock
import unnamed.GlanceAction

class OpenClockAppAction : GlanceAction {

    override fun perform(context: Context) {
        Intent(AlarmClock.ACTION_SHOW_ALARMS).apply {
            flags += Intent.FLAG_ACTIVITY_NEW_TASK
        }.also {
            context.startActivity(it)
        }
    }
}
