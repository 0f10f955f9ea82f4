/*
 * Turns incoming Firebase Cloud Messaging pushes that carry a notification payload into a local
 * notification that opens HomeActivity. onMessageReceived logs the data map and drops messages
 * with no notification or no body. It then copies the title, message and action extras into a
 * launch intent, wraps it in a PendingIntent, makes sure the channel exists on Android 8+, and
 * posts under a fixed id. onNewToken only logs that a refresh happened.
 */
package com.talvarex.dev.androidtwelvewidgets.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.talvarex.dev.androidtwelvewidgets.ui.home.compose.HomeActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import logcat.logcat
import unnamed.DrawableIds
import unnamed.StringResources

internal class FirebaseMessaging : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        // Logs every data entry as [key] = [value], comma-joined, so data-only messages still show
        // up in the log even though they post nothing.
        logcat { message.data.map { "[${it.key}] = [${it.value}]" }.joinToString() }
        message.notification?.also { notification ->
            logcat { "Message Notification Body: ${notification.body}" }

            val intent = message.toIntent()

            if (notification.body == null) return

            // Missing extras become empty strings, so HomeActivity always receives all three keys;
            // CLEAR_TOP reuses an existing HomeActivity in the task instead of stacking another.
            val i = Intent(this, HomeActivity::class.java).apply {
                putExtra(
                    "title",
                    intent.getStringExtra("title").orEmpty()
                )
                putExtra(
                    "message",
                    intent.getStringExtra("message").orEmpty()
                )
                putExtra(
                    "action",
                    intent.getStringExtra("action").orEmpty()
                )
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }

            // Request code 0 with FLAG_UPDATE_CURRENT means every message rewrites the extras of
            // this same PendingIntent rather than creating a new one.
            val pendingIntent = PendingIntent.getActivity(
                this,
                0 /* Request code */, i,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

            val channelId = getString(StringResources.default_notification_channel_id)

            val notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(DrawableIds.ic_widgets_black_24dp)
                .setContentTitle(getString(StringResources.app_name))
                .setContentText(notification.body)
                .setAutoCancel(true)
                .setChannelId(channelId)
                .setContentIntent(pendingIntent)

            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    channelId,
                    "Remote notifications",
                    NotificationManager.IMPORTANCE_HIGH
                )

                notificationManager.createNotificationChannel(channel)
            }

            // A fixed id makes each new message replace the previous notification rather than
            // adding another one.
            val notificationId = 2024

            notificationManager.notify(notificationId, notificationBuilder.build())
        }
    }

    override fun onNewToken(token: String) {
        logcat { "Refreshed token" }
    }
}
