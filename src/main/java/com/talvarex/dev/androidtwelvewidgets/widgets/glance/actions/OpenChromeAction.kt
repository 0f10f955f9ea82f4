/*
 * Launches Chrome's Main activity by explicit package and class name, and logs the exception when
 * the launch fails.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.glance.actions

import android.content.Context
import android.content.Intent
import logcat.LogPriority
import logcat.logcat
import unnamed.GlanceAction

class OpenChromeAction : GlanceAction {

    override fun perform(context: Context) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setClassName("com.android.chrome", "com.google.android.apps.chrome.Main")
            // Starting an activity from a non-Activity context requires this flag.
            flags += Intent.FLAG_ACTIVITY_NEW_TASK
        }
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            logcat(LogPriority.ERROR) { e.message.toString() }
        }
    }
}
