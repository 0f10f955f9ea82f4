/*
 * Feeds data payloads straight into the app's messaging service and inspects what the shadow
 * notification manager received. The first test checks that the notification body becomes the
 * content text, and that tapping the notification opens HomeActivity with the title, message and
 * action extras. The second test sends two messages and expects a single notification whose intent
 * carries the later message's extras. So the service must replace the notification and refresh its
 * pending intent instead of keeping the first one.
 */
package com.talvarex.dev.androidtwelvewidgets.notifications

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import androidx.core.os.bundleOf
import com.google.firebase.messaging.RemoteMessage
import com.talvarex.dev.androidtwelvewidgets.ui.home.compose.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FirebaseMessagingTest {

    @Test
    fun aPushNotificationIsShownAndOpensHomeWithItsDialogExtras() {
        // create() runs onCreate, leaving the service in the state the system would deliver
        // messages to.
        val service = Robolectric.buildService(FirebaseMessaging::class.java).create().get()
        // The body travels under the notification keys; title, message and action are plain data
        // entries that must reach the opened intent unchanged.
        service.onMessageReceived(
            RemoteMessage(
                bundleOf(
                    "gcm.n.e" to "1", "gcm.n.body" to "New widgets are out",
                    "title" to "News", "message" to "Three new clocks", "action" to "https://widgets.example/new",
                )
            )
        )

        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("New widgets are out", shadowOf(shown).contentText)
        // savedIntent is the intent the PendingIntent was built from, so its component and extras
        // are what a tap would deliver.
        val opens = shadowOf(shown.contentIntent).savedIntent
        assertEquals(ComponentName(service, HomeActivity::class.java), opens.component)
        assertEquals(listOf("News", "Three new clocks", "https://widgets.example/new"),
            listOf("title", "message", "action").map { opens.getStringExtra(it) })
    }

    @Test
    fun aSecondPushMessageOpensHomeWithItsOwnExtras() {
        val service = Robolectric.buildService(FirebaseMessaging::class.java).create().get()
        // Both messages go to the same service instance, in this order.
        for ((title, message) in listOf("News" to "Three new clocks", "Sale" to "Premium at half price")) {
            service.onMessageReceived(
                RemoteMessage(bundleOf("gcm.n.e" to "1", "gcm.n.body" to message, "title" to title, "message" to message))
            )
        }

        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails if the second message added a notification instead of replacing the
        // first.
        val opens = shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent
        assertEquals(listOf("Sale", "Premium at half price"), listOf("title", "message").map { opens.getStringExtra(it) })
    }
}
