/*
 * Binds notification widgets in the shadow AppWidgetManager and saves a config for each naming the
 * app whose notifications it shows. Notifications are then fed to the listener service as the
 * system would post and remove them. The widget redraws asynchronously, so messageOf polls the
 * widget's message text until it equals the expected value. One test checks that a posted
 * notification's title and text are shown, then the placeholder after removal. The other posts
 * styled text and expects only its plain characters.
 */
package com.talvarex.dev.androidtwelvewidgets.service

import android.app.Notification
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.graphics.Typeface
import android.os.Bundle
import android.os.Looper
import android.os.Process
import android.service.notification.StatusBarNotification
import android.text.SpannableString
import android.text.style.StyleSpan
import android.widget.TextView
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.widgets.WidgetHost
import com.talvarex.dev.androidtwelvewidgets.widgets.notifications.NotificationWidget
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.WidgetEntryPoint

@RunWith(RobolectricTestRunner::class)
class NotificationListenerServiceUpdateTest {
    private val app = WidgetHost.app
    private val manager = AppWidgetManager.getInstance(app)

    /**
     * Builds a notification posted by pkg (used as both package and op package), with id 1, no
     * tag, for the current user and posted now; the title and text may carry spans.
     */
    private fun posted(pkg: String, title: CharSequence, text: CharSequence) = StatusBarNotification(
        pkg, pkg, 1, null, 0, 0,
        Notification.Builder(app, "chat").setContentTitle(title).setContentText(text).build(),
        Process.myUserHandle(), null, System.currentTimeMillis(),
    )

    /**
     * Idles the main looper and reads the message text up to 100 times, 50 ms apart (about five
     * seconds). It returns as soon as the text matches, otherwise the last text seen, so a
     * mismatch shows the actual value in the caller's assertion.
     */
    private fun messageOf(id: Int, expected: String): String? {
        var shown: String? = null
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            shown = shadowOf(manager).getViewFor(id)?.findViewById<TextView>(R.id.textview_message)?.text?.toString()
            if (shown == expected) return shown
            Thread.sleep(50)
        }
        return shown
    }

    private fun place(id: Int) {
        val component = ComponentName(app, NotificationWidget::class.java)
        // Binds the ID to the provider and records provider info, so lookups of widgets by
        // provider find this one.
        shadowOf(manager).bindAppWidgetId(id, component)
        shadowOf(manager).putWidgetInfo(id, AppWidgetProviderInfo().apply { provider = component })
        // Reports a minimum width of 250 and a maximum height of 110 as the widget's size options.
        manager.updateAppWidgetOptions(id, Bundle().apply {
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 250)
            putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 110)
        })
        // Saves the config through the app's own repository, reached via the Hilt entry point; it
        // must be in place before the listener receives anything.
        runBlocking {
            EntryPointAccessors.fromApplication(app, WidgetEntryPoint::class.java).widgetConfigRepository()
                .save(WidgetHost.record(id, appToLaunchPackage = "org.chat"))
        }
    }

    @Test
    fun aPostedNotificationOfTheWidgetsAppIsShownAndItsRemovalClearsIt() {
        val id = 401
        place(id)
        val listener = Robolectric.buildService(NotificationListenerServiceUpdate::class.java).create().get()

        // Posted by the configured package, so this widget must pick it up.
        listener.onNotificationPosted(posted("org.chat", "Ann", "lunch at one?"))
        assertEquals("lunch at one?", messageOf(id, "lunch at one?"))
        val view = shadowOf(manager).getViewFor(id)!!
        assertEquals("Ann", view.findViewById<TextView>(R.id.textview_title)!!.text.toString())

        // A fresh but equal notification is enough for removal; the widget then falls back to the
        // no-notifications string.
        listener.onNotificationRemoved(posted("org.chat", "Ann", "lunch at one?"))
        assertEquals(app.getString(R.string.no_notifications), messageOf(id, app.getString(R.string.no_notifications)))
    }

    @Test
    fun aStyledTitleAndTextAreShownAsPlainText() {
        val id = 402
        place(id)
        val listener = Robolectric.buildService(NotificationListenerServiceUpdate::class.java).create().get()
        // Bolds the first three characters of the given text.
        fun bold(text: String) = SpannableString(text).apply { setSpan(StyleSpan(Typeface.BOLD), 0, 3, 0) }

        listener.onNotificationPosted(posted("org.chat", bold("Ann Lee"), bold("lunch at one?")))
        assertEquals("lunch at one?", messageOf(id, "lunch at one?"))
        assertEquals("Ann Lee", shadowOf(manager).getViewFor(id)!!.findViewById<TextView>(R.id.textview_title)!!.text.toString())
    }
}
