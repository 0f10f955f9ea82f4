/*
 * Picks the widgets' PendingIntent flags: FLAG_UPDATE_CURRENT on every version, plus the
 * mutability flag that Android 12 (S) and later require.
 */
package com.talvarex.dev.androidtwelvewidgets.utils

import android.app.PendingIntent
import android.os.Build

val immutablePendingFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
} else PendingIntent.FLAG_UPDATE_CURRENT

val mutablePendingFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
    PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
} else PendingIntent.FLAG_UPDATE_CURRENT
