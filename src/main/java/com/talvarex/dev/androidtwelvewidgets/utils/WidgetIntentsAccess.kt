package com.talvarex.dev.androidtwelvewidgets.utils

import android.content.Context
import android.content.Intent

/** The widgets' shared intents and PendingIntent flags, as callers name them (WidgetIntents.kt, PendingIntents.kt). */
object WidgetIntents {
    val mutablePendingFlags: Int get() = com.talvarex.dev.androidtwelvewidgets.utils.mutablePendingFlags
    val MUTABLE_PENDING_FLAGS: Int get() = mutablePendingFlags
    val immutablePendingFlags: Int get() = com.talvarex.dev.androidtwelvewidgets.utils.immutablePendingFlags
    val pendingIntentFlags: Int get() = immutablePendingFlags
    val PENDING_INTENT_FLAGS: Int get() = immutablePendingFlags
    val lensIntent: Intent get() = com.talvarex.dev.androidtwelvewidgets.utils.lensIntent
    val CHROME_INTENT: Intent get() = chromeIntent
    val CHROME_DINO_INTENT: Intent get() = chromeDinoIntent
    val CHROME_PRIVATE_TAB_INTENT: Intent get() = chromePrivateTabIntent

    /** This app's own launch intent (the last fallback of a widget's tap). */
    fun getPackageIntent(context: Context): Intent? = context.packageIntent
}

/** This app's own launch intent (the last fallback of a widget's tap). */
fun getPackageIntent(context: Context): Intent? = context.packageIntent
