/*
 * Checks with Robolectric that a placed notification widget with no notifications renders the
 * no-notifications message, and that tapping it launches the app stored in its config. The test
 * binds a widget id in the shadow AppWidgetManager and gives it size options. It saves the
 * widget's config through the Hilt entry point's repository. Only then does it send the provider
 * an update broadcast for that id. Drawing finishes off the calling thread, so the test polls the
 * rendered views until the message text appears, then asserts on the text and on the click.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.notifications

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.colors.WidgetPalette
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.MigrationRecord
import unnamed.WidgetEntryPoint

@RunWith(RobolectricTestRunner::class)
class NotificationWidgetTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun placedWidgetWithoutNotificationsSaysSoAndATapLaunchesTheApp() {
        val manager = AppWidgetManager.getInstance(app)
        val component = ComponentName(app, NotificationWidget::class.java)
        val id = 11
        shadowOf(manager).bindAppWidgetId(id, component)
        shadowOf(manager).putWidgetInfo(id, AppWidgetProviderInfo().apply { provider = component })
        // The 110 by 110 size options are passed with the id before the update broadcast, so the
        // provider has them when it builds the layout.
        manager.updateAppWidgetOptions(id, Bundle().apply {
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 110)
            putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 110)
        })
        val repository = EntryPointAccessors.fromApplication(app, WidgetEntryPoint::class.java).widgetConfigRepository()
        runBlocking {
            // The config has to exist before the update runs; its appToLaunchPackage is the app's
            // own package, which is what the tap assertion at the end expects.
            repository.save(MigrationRecord(widgetId = id, palette = WidgetPalette.default(), backgroundColor = "background",
                shapeId = "rounded-square", temperatureUnit = "C", appToLaunchPackage = app.packageName))
        }

        NotificationWidget().onReceive(app, Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(component)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        var view: View? = null
        // Polls up to 100 rounds of main-looper idle plus a 50 ms sleep, about five seconds, and
        // stops once the message TextView holds text. If the text never appears, view may stay
        // null and the assertion's !! fails.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            view = shadowOf(manager).getViewFor(id)
            if (view?.findViewById<TextView>(R.id.textview_message)?.text?.isNotEmpty() == true) break
            Thread.sleep(50)
        }

        assertEquals(app.getString(R.string.no_notifications), view!!.findViewById<TextView>(R.id.textview_message)!!.text.toString())
        view.findViewById<View>(R.id.root_container)!!.performClick()
        val started = shadowOf(app).nextStartedActivity
        // A launch intent can name its target through its component or through its package, so
        // either one is accepted.
        assertEquals(app.packageName, started.component?.packageName ?: started.getPackage())
    }
}
