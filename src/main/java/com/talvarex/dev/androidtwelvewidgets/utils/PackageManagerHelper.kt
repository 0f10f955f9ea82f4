/*
 * Looks up installed packages through the context's PackageManager, answering whether a package
 * exists and what its app uid is.
 */
package com.talvarex.dev.androidtwelvewidgets.utils

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log

object PackageManagerHelper {

    /**
     * Status flips to true only if the lookup returns without throwing.
     */
    fun isPackage(context: Context, s: CharSequence): Boolean {
        var status = false
        val packageManager = context.packageManager
        return try {
            // The returned info is ignored; only whether this throws NameNotFoundException
            // matters.
            packageManager.getPackageInfo(s.toString(), PackageManager.GET_META_DATA)
            status = true
            status
        } catch (e: PackageManager.NameNotFoundException) {
            status
        }
    }

    // Returns -1 when the package is not installed.
    fun getPackageUid(context: Context, packageName: String?): Int {
        var status = -1
        val packageManager = context.packageManager
        try {
            // packageName must be non-null: the !! throws before the lookup, and only
            // NameNotFoundException is caught.
            val packageInfo = packageManager.getPackageInfo(packageName!!, PackageManager.GET_META_DATA)
            Log.d("PackageManagerHelper", packageInfo.packageName)
            val info = packageInfo.applicationInfo
            status = info!!.uid
        } catch (e: PackageManager.NameNotFoundException) {
        }
        // Still -1 if the lookup threw, otherwise the application's uid.
        return status
    }
}
