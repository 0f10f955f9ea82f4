/*
 * Shows a dialog with the given message resource. OK opens the system's app details page for this
 * package through ACTION_APPLICATION_DETAILS_SETTINGS, and Cancel only closes the dialog.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog

/** Tells why a permission is needed and leads to the app's settings, where it is granted. */
object PermissionDialogs {
    fun show(activity: Activity, message: Int) {
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                activity.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                )
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
