/*
 * Launches a fixed activity in the com.google.ar.lens package as a new task, logging any launch
 * error instead of throwing it.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.glance.actions

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import logcat.LogPriority
import logcat.logcat
import unnamed.GlanceAction

class ChromeLensAction : GlanceAction {

    override fun perform(context: Context) {
        val intent = Intent().apply {
            // An explicit component skips intent resolution, so the launch fails unless that exact
            // class is installed.
            component = ComponentName("com.google.ar.lens", "com.google.vr.apps.ornament.app.lens.LensLauncherActivity")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            logcat(LogPriority.ERROR) { e.message.toString() }
        }
    }
}
