/*
 * Resolves an app's launcher label and icon from its package name through PackageManager. Whenever
 * the lookup throws, it falls back to the package name or to the system's default activity icon.
 */
package appinfo

import android.content.Context
import android.graphics.drawable.Drawable
import com.talvarex.dev.androidtwelvewidgets.ui.apppicker.AppInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The app's label as the launcher shows it; the package name when the app is not installed. */
fun AppInfo.getLabel(context: Context): String {
    val pm = context.packageManager
    return try {
        pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString()
    } catch (e: Exception) {
        packageName
    }
}

/** The app's icon, or the system's default one when the app is not installed. */
suspend fun AppInfo.loadIcon(context: Context): Drawable = withContext(Dispatchers.IO) {
    // Runs on the IO dispatcher because loading another app's icon may read that app's resources
    // from storage.
    val pm = context.packageManager
    try {
        pm.getApplicationIcon(packageName)
    } catch (e: Exception) {
        pm.defaultActivityIcon
    }
}
