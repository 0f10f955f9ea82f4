/*
 * Prepares a widget that is placed but not yet drawn, then waits for its first views. [widget]
 * installs the provider in the shadow AppWidgetManager, binds the next id, sets its size options
 * and saves its config record, so code that later draws it finds a config. [drawn] polls the same
 * shadow manager for views pushed to that id.
 */
package com.talvarex.dev.androidtwelvewidgets.service

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.os.Bundle
import android.os.Looper
import android.view.View
import com.talvarex.dev.androidtwelvewidgets.widgets.WidgetHost
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import unnamed.WidgetEntryPoint

/**
 * A widget on the home screen that nothing has drawn yet: its provider installed, an id bound with
 * size options and its config stored (as its configure screen does). [drawn] waits for the views
 * that the app's own code pushes to it.
 */
object Placed {
    /**
     * The first id handed out is 801. The object lasts for the whole test process, so ids keep
     * rising across tests and never repeat.
     */
    private var lastId = 800

    fun widget(provider: Class<out AppWidgetProvider>): Int {
        val app = WidgetHost.app
        val manager = AppWidgetManager.getInstance(app)
        val info = AppWidgetProviderInfo().apply { this.provider = ComponentName(app, provider) }
        shadowOf(manager).addInstalledProvider(info)
        val id = ++lastId
        shadowOf(manager).bindAppWidgetId(id, info.provider)
        shadowOf(manager).putWidgetInfo(id, info)
        // Option values are in dp: the cell may range from 250×110 up to 320×180.
        manager.updateAppWidgetOptions(id, Bundle().apply {
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 250)
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 110)
            putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 320)
            putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 180)
        })
        runBlocking {
            EntryPointAccessors.fromApplication(app, WidgetEntryPoint::class.java)
                .widgetConfigRepository().save(WidgetHost.record(id))
        }
        return id
    }

    fun drawn(id: Int, accept: (View) -> Boolean = { true }): View {
        val manager = shadowOf(AppWidgetManager.getInstance(WidgetHost.app))
        // At most 80 rounds, about 8 s of sleep in all. Each round runs the main looper, returns
        // the first pushed view that [accept] takes, and otherwise waits 100 ms for background
        // threads. A view that [accept] rejects is passed over, so a caller can wait for a later
        // redraw; after the last round the call fails.
        repeat(80) {
            shadowOf(Looper.getMainLooper()).idle()
            manager.getViewFor(id)?.takeIf(accept)?.let { return it }
            Thread.sleep(100)
        }
        error("nothing drew widget $id")
    }
}
