package com.talvarex.dev.androidtwelvewidgets.widgets.glance.actions

import android.content.Context
import android.content.Intent
import android.net.Uri
import logcat.LogPriority
import logcat.logcat
import unnamed.GlanceAction

class ChromeQrScannerAction : GlanceAction {

    override fun perform(context: Context) {
        val intent = Intent().apply {
            action = Intent.ACTION_VIEW
            data = Uri.parse("googlechrome://scan_qr")
            // Needed because a widget's context is not an Activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            logcat(LogPriority.ERROR) { e.message.toString() }
        }
    }
}
