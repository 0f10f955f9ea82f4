package com.talvarex.dev.androidtwelvewidgets.widgets

import android.appwidget.AppWidgetManager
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
 */
@Implements(AppWidgetManager::class)
class HostThreadAppWidgetManager : ShadowAppWidgetManager() {
    @Implementation
    override fun updateAppWidget(appWidgetId: Int, views: RemoteViews) {
        if (appWidgetId !in ReflectionHelpers.getField<Map<Int, Any>>(this, "widgetInfos")) return
        if (Looper.myLooper() != null) super.updateAppWidget(appWidgetId, views)
        else Handler(Looper.getMainLooper()).post { super.updateAppWidget(appWidgetId, views) }
    }

    @Implementation
    override fun updateAppWidget(appWidgetIds: IntArray, views: RemoteViews) {
        appWidgetIds.forEach { updateAppWidget(it, views) }
    }
}
