/*
 * Plays the launcher's part for a calendar widget's collection. factory starts a
 * RemoteViewsService under Robolectric and asks it for the factory bound to one widget id. rows
 * inflates every row that factory reports. awaitViews polls views until a condition holds.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.calendar

import android.app.Service
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.RemoteViewsService
import com.talvarex.dev.androidtwelvewidgets.widgets.WidgetHost
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A calendar widget's list as its host binds it: the service's factory for one widget id, and its rows inflated. */
object CalendarListHost {
    /**
     * The factory gets onCreate and then onDataSetChanged, so its count and rows already reflect
     * loaded data when rows is called.
     */
    fun <S : RemoteViewsService> factory(service: Class<S>, appWidgetId: Int): RemoteViewsService.RemoteViewsFactory =
        Robolectric.setupService(service)
            .onGetViewFactory(Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId))
            .apply { onCreate(); onDataSetChanged() }

    /**
     * Each row's RemoteViews is applied with a throwaway FrameLayout as its parent, giving real
     * Views that can be queried by id.
     */
    fun rows(factory: RemoteViewsService.RemoteViewsFactory): List<View> =
        (0 until factory.count).map { factory.getViewAt(it).apply(WidgetHost.app, FrameLayout(WidgetHost.app)) }

    /** Waits until the widget's views (pushed from a background coroutine) show [done]. */
    fun awaitViews(view: View, done: (View) -> Boolean): View {
        // At most 50 rounds of 100 ms, about five seconds, before the call fails with error.
        repeat(50) {
            // Idling the main looper runs any view updates posted there before the condition is
            // checked.
            shadowOf(Looper.getMainLooper()).idle()
            if (done(view)) return view
            Thread.sleep(100)
        }
        error("the widget's views never showed what was expected")
    }
}
