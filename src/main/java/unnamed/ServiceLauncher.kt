/*
 * Gives Java and Kotlin callers a single static entry point for starting the app's foreground
 * services.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat

/**
 * Starts a service that puts itself in the foreground when it starts (the supervisor calls
 * startForeground in onStartCommand): startForegroundService from Android O, startService before.
 */
object ServiceLauncher {
    @JvmStatic
    fun start(context: Context, intent: Intent) {
        // From Android O, a service started this way must call startForeground soon after
        // starting, or the system stops it with an error.
        ContextCompat.startForegroundService(context, intent)
    }
}
