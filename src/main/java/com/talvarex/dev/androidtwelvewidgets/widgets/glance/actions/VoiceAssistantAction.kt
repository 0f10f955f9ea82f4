/*
 * Starts the system voice-command activity as a new task, which lets the device's voice assistant
 * handle it, and logs any failure to start instead of crashing the widget.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.glance.actions

import android.content.Context
import android.content.Intent
import logcat.LogPriority
import logcat.logcat
import unnamed.GlanceAction

class VoiceAssistantAction : GlanceAction {

    override fun perform(context: Context) {
        val intent = Intent(Intent.ACTION_VOICE_COMMAND).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            logcat(LogPriority.ERROR) { e.message.toString() }
        }
    }
}
