package com.talvarex.dev.androidtwelvewidgets.utils

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import h.a_2
import kotlinx.coroutines.withContext
import mn.p0_2
import res.DrawableRes

/**
 * Falls back to the generic app icon when the package name is blank or not installed; the !!
 * throws if that fallback drawable cannot be loaded.
 */
suspend fun Context.getAppIcon(packageName: String): Drawable = withContext(p0_2.b()) {
    getPackageIcon(this@getAppIcon, packageName) ?: a_2.b(this@getAppIcon, DrawableRes.ic_app_generic)!!
}

fun getPackageIcon(context: Context, packageName: String?): Drawable? {
    if(packageName.isNullOrBlank()) return null

    return try {
        val icon = context.packageManager.getApplicationIcon(packageName)
        icon
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        null
    }
}

/**
 * Returns null, instead of throwing, for a blank name or an uninstalled package.
 */
fun getPackageLabel(context: Context, packageName: String?): String? = if(packageName.isNullOrBlank()) null else try {
    val applicationInfo = context.packageManager.getApplicationInfo(packageName, 0)
    context.packageManager.getApplicationLabel(applicationInfo).toString()
} catch (e: PackageManager.NameNotFoundException) {
    null
}
