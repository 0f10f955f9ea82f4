/*
 * Asks the launcher to pin a Glance widget of the given class. Below API 26 it shows an error
 * toast and returns; on newer versions it returns silently when the launcher cannot pin. When
 * pinning works, success starts receiverClass as an activity through an immutable PendingIntent.
 */
package com.talvarex.dev.androidtwelvewidgets.core.glance

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.Toast

import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.GlanceAppWidgetReceiver

import com.talvarex.dev.androidtwelvewidgets.utils.immutablePendingFlags

import unnamed.StringResources

suspend fun <T : GlanceAppWidgetReceiver, U> Context.requestToPinGlanceWidget(widgetClass: Class<T>, receiverClass: Class<U>) {
    // Widget pin requests need API 26 (O), so older systems only get the toast.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        Toast.makeText(this, StringResources.error_widget_pinning_not_supported_by_launcher, Toast.LENGTH_SHORT).show()
        return
    }
    val glanceManager = GlanceAppWidgetManager(this)
    val widgetManager = AppWidgetManager.getInstance(this)
    val isSupported = widgetManager.isRequestPinAppWidgetSupported
    if(isSupported) {
        val receiver = Intent(this, receiverClass)
        // The success callback is an activity PendingIntent, so receiverClass must be an activity
        // for the launch to work.
        val pinnedWidgetCallbackIntent = PendingIntent.getActivity(
            this,
            991,
            receiver,
            immutablePendingFlags
        )
        glanceManager.requestPinGlanceAppWidget(
            widgetClass,
            successCallback = pinnedWidgetCallbackIntent,
        )
    }
}
