/*
 * Installed as a Robolectric shadow for AppWidgetManager. Updates are kept only for ids in the
 * base shadow's widgetInfos and are recorded in pushed. When the caller has no looper, the base
 * update is posted to the main looper. The array form goes through the single-id form so each id
 * is filtered and recorded, and pushed and pins live in the companion, so they are shared by every
 * manager instance.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.RemoteViews
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAppWidgetManager
import org.robolectric.util.ReflectionHelpers

/**
 * The host side of AppWidgetManager as a launcher has it: views that a provider pushes from a
 * background thread are applied on the host's main thread (on a device they cross to the launcher's
 * UI thread), so collection views can bind their RemoteViewsService adapters. Views for an id that
 * no placed widget has (a gallery preview's) are dropped, as the platform's service drops them.
 * It keeps the views last pushed and the pin requests, for a host that shows them.
 */
@Implements(AppWidgetManager::class)
class HostThreadAppWidgetManager : ShadowAppWidgetManager() {
    @Implementation
    override fun updateAppWidget(appWidgetId: Int, views: RemoteViews) {
        // widgetInfos is filled by putWidgetInfo, so only ids that a host both bound and described
        // get through.
        if (appWidgetId !in ReflectionHelpers.getField<Map<Int, Any>>(this, "widgetInfos")) return
        // Recorded before any thread hop, so pushed holds the views while the main-thread update
        // still waits in the queue.
        pushed[appWidgetId] = views
        // A thread with a looper, such as the main one, updates at once; a plain background thread
        // has none and posts instead.
        if (Looper.myLooper() != null) super.updateAppWidget(appWidgetId, views)
        else Handler(Looper.getMainLooper()).post { super.updateAppWidget(appWidgetId, views) }
    }

    @Implementation
    override fun updateAppWidget(appWidgetIds: IntArray, views: RemoteViews) {
        appWidgetIds.forEach { updateAppWidget(it, views) }
    }

    @Implementation
    override fun requestPinAppWidget(provider: ComponentName, extras: Bundle?, successCallback: PendingIntent?): Boolean {
        pins += provider
        return super.requestPinAppWidget(provider, extras, successCallback)
    }

    companion object {
        /** The views last pushed for each widget id, as a launcher's host view receives them. */
        val pushed = java.util.concurrent.ConcurrentHashMap<Int, RemoteViews>()

        /** The providers that the app asked the launcher to pin. */
        val pins = mutableListOf<ComponentName>()
    }
}
