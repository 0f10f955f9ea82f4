package com.talvarex.dev.androidtwelvewidgets.widgets

import android.app.Application
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.talvarex.dev.androidtwelvewidgets.colors.WidgetPalette
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import unnamed.MigrationRecord
import unnamed.WidgetEntryPoint

/**
 * A launcher for widget tests: stores the widget's config (as its configure screen does), binds an
 * id with size options, delivers APPWIDGET_UPDATE to the provider and returns the views it pushed.
 */
object WidgetHost {
    private var lastId = 100
    val app: Application get() = RuntimeEnvironment.getApplication()

    fun record(id: Int, appToLaunchPackage: String? = null) = MigrationRecord(
        widgetId = id,
        palette = WidgetPalette.default(),
        backgroundColor = "background",
        shapeId = "ROUNDED",
        temperatureUnit = "C",
        appToLaunchPackage = appToLaunchPackage,
    )

    fun place(provider: AppWidgetProvider, config: (Int) -> MigrationRecord = { record(it) }): View {
        val manager = AppWidgetManager.getInstance(app)
        val component = ComponentName(app, provider.javaClass)
        val info = AppWidgetProviderInfo().apply { this.provider = component }
        shadowOf(manager).addInstalledProvider(info)
        val id = ++lastId
        shadowOf(manager).bindAppWidgetId(id, component)
        shadowOf(manager).putWidgetInfo(id, info)
        manager.updateAppWidgetOptions(id, Bundle().apply {
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 250)
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 110)
            putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 320)
            putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 180)
        })
        runBlocking {
            EntryPointAccessors.fromApplication(app, WidgetEntryPoint::class.java)
                .widgetConfigRepository().save(config(id))
        }
        provider.onReceive(app, Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(component)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        // the provider builds on a background coroutine: wait for what it pushes
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(manager).getViewFor(id)?.let { return it }
            Thread.sleep(100)
        }
        error("the provider pushed no views for widget $id")
    }
}
