/*
 * Restarts the supervisor service through SupervisorStarter when it receives the
 * RESTART_SUPERVISOR_SERVICE broadcast action.
 */
package com.talvarex.dev.androidtwelvewidgets.service.v2.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.talvarex.dev.androidtwelvewidgets.service.v2.SupervisorStarter

import logcat.LogPriority
import logcat.logcat

class SupervisorServiceRestartBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        // Any other action, or a null intent, is ignored.
        if (intent?.action == "com.talvarex.dev.RESTART_SUPERVISOR_SERVICE") {
            logcat(LogPriority.DEBUG) { "Service Stopped, but this is a never ending service." }
            SupervisorStarter.updateService(context)
        }
    }

}
