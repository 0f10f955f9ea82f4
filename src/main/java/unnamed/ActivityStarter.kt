/*
 * Starts activities from any context without crashing when nothing handles the intent.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent

object ActivityStarter {
    /**
     * Starts the activity from any context (a receiver's too: a new task); when no activity
     * answers the intent, [onNotFound] runs instead of a crash.
     */
    fun startActivitySafely(context: Context, intent: Intent, onNotFound: () -> Unit) {
        try {
            // addFlags changes the caller's intent itself and returns it, so the new-task flag
            // stays on that intent after this call.
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            onNotFound()
        }
    }
}
