/*
 * Each call takes a fresh id, gives it size options and removes every other AppWidgetProvider
 * receiver before the screen starts. The screen is built through Robolectric's activity controller
 * with the app theme. The caller's change runs between two drains of the main looper, and Add is
 * found by its label text. The result bundles the activity, the config read back from
 * widgetConfigRepository and the first views pushed after Add.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.start.Compose
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposeConfigurationActivity
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.MigrationRecord
import unnamed.WidgetEntryPoint

/**
 * A launcher placing a widget that has a configure screen: binds a new id to the provider, opens
 * the screen with EXTRA_APPWIDGET_ID, lets the test change the screen's config, presses Add and
 * waits until the screen hands RESULT_OK back and the provider has pushed views.
 */
object ConfigureHost {
    /**
     * Raised before each use, so the first widget gets 501. Each later add in the same class
     * loader gets a new id, separate from WidgetHost's range above 100.
     */
    private var lastId = 500

    /**
     * stored is null when the repository has no config for the id.
     */
    class Added(val activity: Activity, val stored: MigrationRecord?, val views: View)

    fun <A : BaseComposeConfigurationActivity> add(
        provider: Class<out AppWidgetProvider>,
        screen: Class<A>,
        change: (A) -> Unit = {},
    ): Added {
        val app = WidgetHost.app
        val manager = AppWidgetManager.getInstance(app)
        val component = ComponentName(app, provider)
        val info = AppWidgetProviderInfo().apply { this.provider = component }
        shadowOf(manager).addInstalledProvider(info)
        val id = ++lastId
        shadowOf(manager).bindAppWidgetId(id, component)
        shadowOf(manager).putWidgetInfo(id, info)
        // Min 250 x 110 and max 320 x 180 dp, the size options a launcher reports for a placed
        // widget.
        manager.updateAppWidgetOptions(id, Bundle().apply {
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 250)
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 110)
            putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 320)
            putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 180)
        })
        // Robolectric hands an explicit-component broadcast to every registered receiver whose
        // filter matches, and the manifest's providers all take APPWIDGET_UPDATE; a launcher
        // delivers the screen's update to this widget's provider only.
        shadowOf(app).registeredReceivers.map { it.broadcastReceiver }
            .filter { it is AppWidgetProvider && it.javaClass != provider }
            .forEach { app.unregisterReceiver(it) }
        val intent = Intent(app, screen).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
        val controller = Robolectric.buildActivity(screen, intent)
        // Set on the activity before setup runs onCreate, so the theme is in place before any
        // content is built.
        controller.get().setTheme(R.style.Theme_AndroidTwelveWidgets)
        val activity = controller.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        change(activity)
        shadowOf(Looper.getMainLooper()).idle()
        // Views pushed before Add (a resize, a first update) don't count: each push after it makes a new view.
        shadowOf(manager).setAlwaysRecreateViewsDuringUpdate(true)
        // Together with always-recreate, the identity check below can tell a push after Add from
        // this one.
        val before = shadowOf(manager).getViewFor(id)
        // Compose.click returns false when no node carries the Add label, and check turns that
        // into a failure.
        check(Compose.click(activity.window.decorView, app.getString(R.string.add_widget))) { "no Add button" }
        // A Glance widget draws from its session (WorkManager starts it, its frames wait on the clock): time passes
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            val views = shadowOf(manager).getViewFor(id)
            // Both are required: the result that Add sets and a new view. Either one alone would
            // end the wait before the widget is really placed.
            if (shadowOf(activity).resultCode == Activity.RESULT_OK && views != null && views !== before) {
                val stored = runBlocking {
                    EntryPointAccessors.fromApplication(app, WidgetEntryPoint::class.java).widgetConfigRepository().getConfig(id)
                }
                return Added(activity, stored, views)
            }
            // 150 rounds of 100 ms looper time plus a 100 ms real sleep bound the wait at about 15
            // s of each.
            Thread.sleep(100)
        }
        error("Add did not hand RESULT_OK back with the widget drawn (result ${shadowOf(activity).resultCode})")
    }
}
