package com.talvarex.dev.androidtwelvewidgets.utils

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.talvarex.dev.androidtwelvewidgets.widgets.photos.model.PhotoWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.photos.model.PhotoWidgetAspectRatio
import unnamed.ExtraSpec
import unnamed.WidgetUtils

/**
 * Stored in the intent's extras under "appWidgetId", reading 0 when absent.
 */
var Intent.appWidgetId: Int by BundleDelegate(ExtraSpec(5, "appWidgetId", 0), Intent::getExtras)
var Intent.duplicateFromId: Int? by AppUtils.createIntentExtrasDelegate()
var Intent.restoreFromId: Int? by AppUtils.createIntentExtrasDelegate()
var Intent.photoWidget: PhotoWidget? by AppUtils.createIntentExtrasDelegate()
var Intent.aspectRatio: PhotoWidgetAspectRatio? by AppUtils.createIntentExtrasDelegate()
var Intent.sharedPhotos: List<*>? by AppUtils.createIntentExtrasDelegate()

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

