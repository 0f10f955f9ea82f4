/*
 * Adds typed extension properties to Intent so widget screens read and write their extras as
 * fields instead of through keyed bundle calls.
 */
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
 * This is the only non-null property here, backed by a BundleDelegate over the Intent's extras
 * bundle with the given ExtraSpec.
 */
var Intent.appWidgetId: Int by BundleDelegate(ExtraSpec(5, "appWidgetId", 0), Intent::getExtras)
var Intent.duplicateFromId: Int? by AppUtils.createIntentExtrasDelegate()
var Intent.restoreFromId: Int? by AppUtils.createIntentExtrasDelegate()
var Intent.photoWidget: PhotoWidget? by AppUtils.createIntentExtrasDelegate()
var Intent.aspectRatio: PhotoWidgetAspectRatio? by AppUtils.createIntentExtrasDelegate()
var Intent.sharedPhotos: List<*>? by AppUtils.createIntentExtrasDelegate()

