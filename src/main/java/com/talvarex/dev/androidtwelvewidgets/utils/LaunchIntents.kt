package com.talvarex.dev.androidtwelvewidgets.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import unnamed.WidgetUtils

val Context.packageIntent: Intent?
    get() = WidgetUtils.getLaunchIntent(this, this.packageName)

/**
 * These are shared single instances, so changing one affects every later launch.
 */
val chromeIntent: Intent = Intent(Intent.ACTION_VIEW).apply {
    setClassName("com.android.chrome", "com.google.android.apps.chrome.Main")
    // NEW_TASK is required to start an activity from a widget or other non-activity context.
    flags = flags or Intent.FLAG_ACTIVITY_NEW_TASK
}

val chromeDinoIntent: Intent = Intent(Intent.ACTION_VIEW).apply {
    setClassName("com.android.chrome", "com.google.android.apps.chrome.Main")
    data = Uri.parse("chrome://dino")
    flags = flags or Intent.FLAG_ACTIVITY_NEW_TASK
}

val chromePrivateTabIntent: Intent = Intent("org.chromium.chrome.browser.incognito.OPEN_PRIVATE_TAB").apply {
    flags = flags or Intent.FLAG_ACTIVITY_NEW_TASK
}

val lensIntent: Intent = Intent().apply {
    component = ComponentName(
        "com.google.ar.lens",
        "com.google.vr.apps.ornament.app.lens.LensLauncherActivity"
    )
    flags = flags or Intent.FLAG_ACTIVITY_NEW_TASK
}

