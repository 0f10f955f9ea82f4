package com.talvarex.dev.androidtwelvewidgets.data.applications.helper

import android.content.Context
import android.content.pm.PackageManager
import com.talvarex.dev.androidtwelvewidgets.ui.apppicker.AppInfo

/** The app's label as the launcher shows it; the package name when the app is not installed. */
fun AppInfo.getAppName(context: Context): String = try {
    val packageManager = context.packageManager
    packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString()
} catch (e: PackageManager.NameNotFoundException) {
    packageName
}
