/*
 * Looks up an installed app's icon and label through the platform PackageManager, returning null
 * when the package name is null, blank or not installed. getAppIcon runs the icon lookup on the IO
 * dispatcher and falls back to a generic drawable when no icon is found.
 */
package com.talvarex.dev.androidtwelvewidgets.utils

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import unnamed.DrawableIds

suspend fun Context.getAppIcon(packageName: String): Drawable = withContext(Dispatchers.IO) {
    // The !! throws if the generic drawable resource cannot be resolved, so callers always get a
    // non-null Drawable or an exception.
    getPackageIcon(this@getAppIcon, packageName) ?: ContextCompat.getDrawable(this@getAppIcon, DrawableIds.ic_app_generic)!!
}

fun getPackageIcon(context: Context, packageName: String?): Drawable? {
    // A null, empty or whitespace-only name returns null without querying the package manager.
    if(packageName.isNullOrBlank()) return null

    return try {
        context.packageManager.getApplicationIcon(packageName)
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        null
    }
}

/**
 * Flag 0 asks for no extra metadata; an uninstalled package yields null without printing a stack
 * trace, unlike getPackageIcon.
 */
fun getPackageLabel(context: Context, packageName: String?): String? = if(packageName.isNullOrBlank()) null else try {
    val applicationInfo = context.packageManager.getApplicationInfo(packageName, 0)
    context.packageManager.getApplicationLabel(applicationInfo).toString()
} catch (e: PackageManager.NameNotFoundException) {
    null
}
