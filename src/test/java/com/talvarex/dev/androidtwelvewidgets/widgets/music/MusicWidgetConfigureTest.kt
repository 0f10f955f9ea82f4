/*
 * Walks the small music widget's configure activity through its notification-access check and its
 * player pick. Id 501 is bound to MusicSmallWidget in the shadow AppWidgetManager, and the
 * activity is built with the app theme. Add is pressed once without notification access, then
 * again after the listener is enabled in secure settings and a player comes back from the picker.
 * Finally the stored configuration is read through the Hilt entry point and must name the picked
 * package.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.music

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.service.NotificationListenerServiceUpdate
import com.talvarex.dev.androidtwelvewidgets.start.Compose
import com.talvarex.dev.androidtwelvewidgets.widgets.WidgetHost
import com.talvarex.dev.androidtwelvewidgets.widgets.music.small.MusicSmallWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.music.small.MusicSmallWidgetConfigureActivity
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.WidgetEntryPoint

@RunWith(RobolectricTestRunner::class)
class MusicWidgetConfigureTest {
    private val app = WidgetHost.app

    @Test
    fun addNeedsNotificationAccessThenStoresThePickedPlayer() {
        val id = 501
        val component = ComponentName(app, MusicSmallWidget::class.java)
        // The id is bound and given provider info naming the same component, so lookups by id in
        // the shadow manager resolve to MusicSmallWidget.
        shadowOf(AppWidgetManager.getInstance(app)).bindAppWidgetId(id, component)
        shadowOf(AppWidgetManager.getInstance(app)).putWidgetInfo(id, AppWidgetProviderInfo().apply { provider = component })
        val intent = Intent(app, MusicSmallWidgetConfigureActivity::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
        val controller = Robolectric.buildActivity(MusicSmallWidgetConfigureActivity::class.java, intent)
        controller.get().setTheme(R.style.Theme_AndroidTwelveWidgets)
        val activity = controller.setup().get()

        // without notification access Add is refused
        assertTrue(Compose.click(activity.window.decorView, app.getString(R.string.add_widget)))
        assertEquals(app.getString(R.string.message_grant_notification_access), ShadowToast.getTextOfLatestToast())
        // A refused Add leaves the result at RESULT_CANCELED, which is Robolectric's default.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)

        // access granted in the settings, then the player picked in the app picker
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            ComponentName(app, NotificationListenerServiceUpdate::class.java).flattenToString())
        // Pausing and resuming runs the activity's lifecycle again after the setting changed, as
        // returning from the settings screen would.
        controller.pause().resume()
        assertTrue(Compose.click(activity.window.decorView, app.getString(R.string.select_music_app)))
        val picker = shadowOf(activity).nextStartedActivityForResult
        // The picker's result carries the player's package name as the Intent's data Uri.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("com.example.player")))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(Compose.click(activity.window.decorView, app.getString(R.string.add_widget)))
        // Up to 50 rounds of idling and 50 ms sleeps give the save time to finish before the
        // result code is checked again.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (shadowOf(activity).resultCode == Activity.RESULT_OK) return@repeat
            Thread.sleep(50)
        }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val stored = runBlocking {
            // The configuration is read through the same entry point the widgets use, keyed by the
            // widget id.
            EntryPointAccessors.fromApplication(app, WidgetEntryPoint::class.java).widgetConfigRepository().getConfig(id)
        }
        assertEquals("com.example.player", stored!!.appToLaunchPackage)
    }
}
