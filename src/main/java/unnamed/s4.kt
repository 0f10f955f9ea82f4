/*
 * A navigator registered under the activity key. It locates the first Activity reachable from the
 * given context, makes ActivityDestination nodes bound to itself, and finishes that Activity on
 * back.
 */
package unnamed

import android.app.Activity
import android.content.Context

@NavigatorKey("activity") open class s4(
    context: Context,
) : DestinationNavigator() {

    /** The first [Activity] in the context chain that starts at the given context, if any. */
    @JvmField
    val activity: Activity? = run {
        // The loop stops at the first Activity; if the sequence holds none, activity stays null.
        val iterator = kotlin.sequences.a.D(context, ContextChainStep(2)).iterator()
        var found: Any? = null
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next is Activity) {
                found = next
                break
            }
        }
        found as Activity?
    }

    final override fun navigate(destination: DestinationNode): DestinationNode {
        val activityDestination = destination as ActivityDestination
        // Every call throws, and the message names the destination's display name.
        throw IllegalStateException("Destination ${activityDestination.descriptor.displayName} does not have an Intent set.")
    }

    final override fun createDestination(): DestinationNode {
        return ActivityDestination(this)
    }

    final override fun popBackStack(): Boolean {
        val activity = activity
        // Returns true only when an Activity was found and finish was called, and false otherwise.
        return activity?.run {
            finish()
            true
        } ?: false
    }
}
