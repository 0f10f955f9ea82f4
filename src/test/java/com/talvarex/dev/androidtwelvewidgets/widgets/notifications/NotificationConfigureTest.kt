/*
 * Runs the notification widget's configure activity through ConfigureHost.add, with notification
 * listener access granted and a launchable chat app installed. pickChat, passed as the screen
 * callback, sets the app on the view model's current state and then applies a shape change. The
 * test expects the stored package, the circle shape, and a drawn widget that shows the
 * no-notifications message.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.notifications

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.app.NotificationManager
import android.widget.TextView
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.widgets.ConfigureHost
import com.talvarex.dev.androidtwelvewidgets.widgets.WidgetHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The notification widget's configure screen: with notification access, the app and design picked are stored on Add. */
@RunWith(RobolectricTestRunner::class)
class NotificationConfigureTest {
    private fun pickChat(screen: NotificationWidgetConfigureActivity) {
        val vm = screen.viewModel
        // Each step reads widgetConfigState.value anew, so the shape change starts from the state
        // that already holds the chat package.
        vm.updateWidgetConfig(vm.widgetConfigState.value.copy(appToLaunchPackage = "com.example.chat"))
        vm.onShapeChanged(vm.widgetConfigState.value, false)
    }

    private fun installChat() {
        // An activity filtering MAIN with LAUNCHER makes com.example.chat resolvable as a
        // launchable app.
        val main = ComponentName("com.example.chat", "com.example.chat.Main")
        shadowOf(WidgetHost.app.packageManager).addActivityIfNotPresent(main)
        shadowOf(WidgetHost.app.packageManager).addIntentFilterForActivity(main,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    @Test
    fun withAccessAddStoresTheAppAndDesignAndDrawsTheWidget() {
        installChat()
        val app = WidgetHost.app
        // Access is granted to the listener component built from the app's package name plus
        // .service.NotificationListenerServiceUpdate.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationListenerAccessGranted(
            ComponentName(app.packageName, "${app.packageName}.service.NotificationListenerServiceUpdate"), true)

        val added = ConfigureHost.add(NotificationWidget::class.java, NotificationWidgetConfigureActivity::class.java, ::pickChat)

        assertEquals("com.example.chat", added.stored?.appToLaunchPackage)
        assertEquals("circle", added.stored?.shapeId)
        // The message view must show the no-notifications string, since no notifications were
        // posted.
        assertEquals(app.getString(R.string.no_notifications), added.views.findViewById<TextView>(R.id.textview_message)!!.text.toString())
    }
}
