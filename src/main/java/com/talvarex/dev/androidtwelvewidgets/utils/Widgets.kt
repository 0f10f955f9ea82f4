/*
 * Asks the launcher to pin a widget of the given provider class to the home screen. It does
 * nothing below Android O or when the launcher lacks pin support.
 */
package com.talvarex.dev.androidtwelvewidgets.utils

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

fun <T : AppWidgetProvider> pinWidgetToHomescreen(context: Context, widgetClass: Class<T>) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        return
    }
    val appWidgetManager: AppWidgetManager = context.getSystemService(AppWidgetManager::class.java)!!
    val myProvider = ComponentName(context, widgetClass)
    val successCallback = Bundle()

    if (appWidgetManager.isRequestPinAppWidgetSupported) {
        // When the widget is pinned, the system sends this broadcast to widgetClass with request
        // code 0. From Android S a PendingIntent needs an explicit mutability flag, so
        // FLAG_MUTABLE is set there and 0 is used before.
        appWidgetManager.requestPinAppWidget(
            myProvider,
            successCallback,
            PendingIntent.getBroadcast(
                context,
                0,
                Intent(context, widgetClass),
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
            )
        )
    }
}
