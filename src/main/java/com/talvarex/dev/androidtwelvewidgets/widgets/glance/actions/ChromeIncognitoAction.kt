/*
 * Starts Chrome's open-private-tab action as a new task from the widget's context, and logs rather
 * than throws if it can't start.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.glance.actions

import android.content.Context
import android.content.Intent
import logcat.LogPriority
import logcat.logcat
import unnamed.GlanceAction

class ChromeIncognitoAction : GlanceAction {

    override fun perform(context: Context) {
        val intent = Intent("org.chromium.chrome.browser.incognito.OPEN_PRIVATE_TAB").apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            // A null message is logged as the text "null".
            logcat(LogPriority.ERROR) { e.message.toString() }
        }
    }
}
