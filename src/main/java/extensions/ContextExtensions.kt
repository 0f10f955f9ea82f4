/*
 * Builds alarm PendingIntents that start a foreground service, and registers runtime receivers as
 * exported.
 */
package extensions

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat

/**
 * The PendingIntent that starts [intent]'s service, for an alarm. The service goes to the
 * foreground when it starts, so from Android O it is started as a foreground service. The same
 * request code and intent give the same PendingIntent, so an alarm set with one can be cancelled
 * with the other.
 */
fun getPendingIntent(context: Context, requestCode: Int, intent: Intent): PendingIntent {
    // UPDATE_CURRENT replaces the extras of an existing matching PendingIntent with the new
    // intent's. IMMUTABLE states the mutability that Android 12 and later demand.
    val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    return PendingIntent.getForegroundService(context, requestCode, intent, flags)
}

/**
 * Registers [receiver] at run time with the export flag that Android 14 requires. Exported: the
 * calendar provider's PROVIDER_CHANGED comes from another app.
 */
fun Context.registerReceiverCompat(receiver: BroadcastReceiver?, filter: IntentFilter): Intent? =
    ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_EXPORTED)
