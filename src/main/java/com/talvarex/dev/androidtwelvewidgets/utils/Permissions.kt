/*
 * Checks and requests runtime permissions through PermissionX and checks notification listener
 * access. The request helpers show the system dialog and run a callback only when every requested
 * permission is granted. The withXPermissionGranted helpers only check the current grant and never
 * prompt, calling onGranted or onDenied at once.
 */
package com.talvarex.dev.androidtwelvewidgets.utils

import android.Manifest
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX

/**
 * Default denial handler shared by the check helpers; it only writes the message to the error log.
 */
private val onPermissionDenied: (msg: String) -> Unit = { Log.e("Permissions", it) }

/**
 * onAccessGranted runs only when all requested permissions are granted; otherwise a long toast
 * lists the denied ones.
 */
fun FragmentActivity.requestStorageAccess(onAccessGranted: () -> Unit) = PermissionX.init(this)
    .permissions(Manifest.permission.READ_EXTERNAL_STORAGE)
    .request { allGranted, grantedList, deniedList ->
        if (allGranted) onAccessGranted()
        else Toast.makeText(this, "This permission is denied: $deniedList", Toast.LENGTH_LONG).show()
    }

/**
 * Same flow as the activity version, but the toast needs requireContext(), which throws if the
 * fragment is not attached.
 */
fun Fragment.requestStorageAccess(onAccessGranted: () -> Unit) = PermissionX.init(this)
    .permissions(Manifest.permission.READ_EXTERNAL_STORAGE)
    .request { allGranted, grantedList, deniedList ->
        if (allGranted) onAccessGranted()
        else Toast.makeText(requireContext(), "This permission is denied: $deniedList", Toast.LENGTH_LONG).show()
    }

fun withStoragePermissionGranted(
    context: Context,
    onGranted: () -> Unit,
    onDenied: (msg: String) -> Unit = onPermissionDenied,
) {
    // Checks without asking, so a caller that needs the dialog must use requestStorageAccess
    // first.
    if (PermissionX.isGranted(context, Manifest.permission.READ_EXTERNAL_STORAGE)) onGranted()
    else onDenied("Manifest.permission.READ_EXTERNAL_STORAGE not granted")
}

fun withCalendarReadPermissionGranted(
    context: Context,
    onGranted: () -> Unit,
    onDenied: (msg: String) -> Unit = onPermissionDenied,
) {
    if (PermissionX.isGranted(context, Manifest.permission.READ_CALENDAR)) onGranted()
    else onDenied("Manifest.permission.READ_CALENDAR not granted")
}

fun AppCompatActivity.openNotificationListenerSettings() {
    // Opens the system screen where the user toggles notification listener access; the result is
    // read later with isNotificationAccessGranted.
    startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
}

fun Fragment.openNotificationListenerSettings() {
    startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
}

fun isNotificationAccessGranted(context: Context): Boolean {
    // This secure setting holds the enabled notification listener components as one string, and it
    // may be null when none are set.
    val listeners: String? = Settings.Secure.getString(
        context.contentResolver,
        "enabled_notification_listeners"
    )
    // True only when the app's package name appears in that string; a null setting counts as not
    // granted.
    return listeners?.contains(context.packageName) == true
}

fun isCalendarReadPermissionGranted(context: Context): Boolean =
    PermissionX.isGranted(context, Manifest.permission.READ_CALENDAR)
