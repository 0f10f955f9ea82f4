/*
 * Set up in steps: give an activity, either directly or through the one-argument constructor, then
 * a permission list, then call request with a callback. The two naming styles, request/onResult
 * and permissions/request, reach the same code.
 */
package unnamed

import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

/**
 * Asks the system for runtime permissions on behalf of [activity] and hands the outcome (all
 * granted or not) to the callback. Permissions already held are answered at once, without a
 * prompt. When [openSettingsWhenDenied] is set, a refusal offers the app's settings page.
 */
class PermissionRequester(private val requestCode: Int, private val openSettingsWhenDenied: Boolean) {
    var activity: ComponentActivity? = null
    /**
     * Empty until permissions() is called; an empty list counts as all granted, so the callback
     * gets true without a prompt.
     */
    private var permissions: List<String> = emptyList()

    /** A requester for [activity], used as `PermissionRequester(activity).request(permissions).onResult(callback)`. */
    constructor(activity: ComponentActivity) : this(0, false) {
        this.activity = activity
    }

    fun request(permissions: List<String>): PermissionRequester = permissions(permissions)

    fun onResult(callback: (Boolean) -> Unit) = request(callback)

    fun permissions(permissions: List<String>): PermissionRequester {
        this.permissions = permissions
        return this
    }

    fun request(callback: (Boolean) -> Unit) {
        // Throws IllegalStateException when no activity was set.
        val activity = checkNotNull(activity) { "no activity to ask from" }
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            callback(true)
            return
        }
        // Registered outside the lifecycle (the request comes from a click), so it is unregistered
        // once the answer is in.
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "permission_request_$requestCode", ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            // Every asked permission must be present and true; a missing entry, as when the prompt
            // is dismissed, counts as a refusal.
            val granted = permissions.all { result[it] == true }
            if (!granted && openSettingsWhenDenied) PermissionChecks.openDeniedDialog(activity)
            callback(granted)
        }
        // Launched after register returns, so launcher is already set when the result callback
        // unregisters it.
        launcher.launch(permissions.toTypedArray())
    }
}
