/*
 * Builds the PendingIntent behind each widget's refresh button. It is an explicit broadcast, with
 * the custom refresh action, to the refresh receiver named by a class string.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.talvarex.dev.androidtwelvewidgets.utils.immutablePendingFlags

/** The widgets' refresh buttons: a broadcast that RefreshWidgetsBroadcastReceiver answers by updating every widget. */
object RefreshPendingIntents {
    const val ACTION_REFRESH_WIDGETS = "RefreshWidgetsBroadcastReceiver.REFRESH_WIDGETS"

    /** The widget id is the request code, so each widget's button keeps its own PendingIntent. */
    fun refreshIntent(context: Context, appWidgetId: Int): PendingIntent {
        // The receiver is named by a string, so renaming or moving that class must update this
        // text too.
        val intent = Intent(ACTION_REFRESH_WIDGETS)
            .setClassName(context, "com.talvarex.dev.androidtwelvewidgets.receivers.RefreshWidgetsBroadcastReceiver")
        // PendingIntent matching means the same widget id with an equal intent returns the
        // existing PendingIntent rather than a second one.
        return PendingIntent.getBroadcast(context, appWidgetId, intent, immutablePendingFlags)
    }
}
