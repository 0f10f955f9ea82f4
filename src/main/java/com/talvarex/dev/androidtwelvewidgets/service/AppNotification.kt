/*
 * Holds one captured notification's source package, text, time and icon data, and resolves a
 * drawable for it from either the package's own resources or its app icon.
 */
package com.talvarex.dev.androidtwelvewidgets.service

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.res.ResourcesCompat

import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.utils.getAppIcon
import kotlinx.coroutines.runBlocking

data class AppNotification(
        val packageName: String,
        val title: String,
        val message: String,
        val timestamp: Long,
        val iconId: Int?,
        val iconBitmap: ByteArray? = null,
        val id: Int = 0,
) {
    /**
     * Only both fields blank counts as empty, so a title-only notification is kept.
     */
    fun isEmpty(): Boolean {
        return title.isBlank() && message.isBlank()
    }

    fun getIcon(context: Context): Drawable {
        // Elvis binds tighter than `>`, so null becomes -1; null, zero or negative ids all take
        // the app-icon branch.
        return if (iconId ?: -1 > 0) {
            val res = context.packageManager.getResourcesForApplication(packageName)
            ResourcesCompat.getDrawable(res, iconId ?: R.drawable.circle, null)!!
        } else {
            // uses app's icon as fallback
            runBlocking { context.getAppIcon(packageName) }
        }
    }
}
