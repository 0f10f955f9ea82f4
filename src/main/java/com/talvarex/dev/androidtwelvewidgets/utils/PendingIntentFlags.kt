package com.talvarex.dev.androidtwelvewidgets.utils

/** The flags of the widgets' PendingIntents that carry no changing extras (the retry buttons). */
object PendingIntentFlags {
    val DEFAULT: Int get() = immutablePendingFlags
}
