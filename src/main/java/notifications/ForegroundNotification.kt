/*
 * Sets up and builds the supervisor service's foreground notification. On Android O and later,
 * init must have created the channel before a notification from build is posted.
 */
package notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.talvarex.dev.androidtwelvewidgets.R

/**
 * The ongoing notification of the widgets' supervisor service while it runs in the foreground.
 */
object ForegroundNotification {
    /**
     * Channel id shared by init and build; changing it leaves the old channel behind with the
     * user's settings.
     */
    const val CHANNEL_ID = "com.talvarex.dev.androidtwelvewidgets.SupervisorService"

    /** Creates the quiet channel the notification is posted on (again is a no-op). */
    fun init(context: Context) {
        // Low importance and no sound keep the ongoing notification quiet.
        val channel = NotificationChannel(
            CHANNEL_ID,
            context.getString(R.string.app_name),
            NotificationManager.IMPORTANCE_LOW
        ).apply { setSound(null, null) }
        context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
    }

    /** Touching it opens the app. */
    fun build(context: Context): Notification {
        // null when the package has no launcher activity; the notification then opens nothing on
        // touch.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val contentIntent = launch?.let {
            PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_IMMUTABLE)
        }
        // setPriority matters only below Android O, where channels don't exist.
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_widgets_black_24dp)
            .setColor(ContextCompat.getColor(context, R.color.md_green_400))
            .setContentTitle(context.getString(R.string.app_name))
            .setContentIntent(contentIntent)
            .setOngoing(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .build()
    }
}
