/*
 * Gathers small static helpers: package-manager lookups of an app's label and icon, a suspend
 * wrapper that runs a block on a chosen dispatcher, and the delegate factory behind the Intent
 * extra properties in WidgetIntents.
 */
package com.talvarex.dev.androidtwelvewidgets.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object AppUtils {

    @JvmStatic
    fun getAppLabel(context: Context, packageName: String?): String? {
        // A null, empty or whitespace-only name gives null without querying the package manager,
        // and an uninstalled package also gives null.
        return packageName?.takeIf { !it.isBlank() }
            ?.let { valid ->
                try {
                    context.packageManager.getApplicationLabel(
                        context.packageManager.getApplicationInfo(valid, 0)
                    ).toString()
                } catch (ignore: PackageManager.NameNotFoundException) {
                    null
                }
            }
    }

    @JvmStatic
    fun createIntentExtrasDelegate() = intentExtras()

    @JvmStatic
    suspend fun getAppIcon(context: Context, packageName: String) = withContext(Dispatchers.IO) {
        context.packageManager.getApplicationIcon(packageName)
    }

    @JvmStatic
    suspend inline fun safeApiCall(dispatchers: CoroutineDispatcher, crossinline call: suspend () -> Any?): Any? {
        return withContext(dispatchers) { call() }
    }
}
