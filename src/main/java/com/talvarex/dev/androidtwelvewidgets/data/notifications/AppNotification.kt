/*
 * Notification record, serializable with Moshi, that resolves its icon only when asked: either a
 * drawable resource from the posting package or that package's app icon, optionally rasterized to
 * a Bitmap.
 */
package com.talvarex.dev.androidtwelvewidgets.data.notifications

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.utils.AppUtils
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppNotification(
        val packageName: String,
        val title: String,
        val message: String,
        val timestamp: Long,
        val iconId: Int?,
        val iconBitmap: ByteArray? = null,
        val id: Int = 0
) {
    suspend fun getIcon(context: Context): Drawable = when {
            // Parsed as (iconId ?: -1) > 0, so a null, zero or negative iconId falls through to
            // the app icon.
            iconId ?: -1 > 0 -> {
                // The id is resolved against the notifying package's own resources, so it must be
                // a resource id of that package.
                val resources = context.packageManager.getResourcesForApplication(packageName)
                ResourcesCompat.getDrawable(resources, iconId ?: R.drawable.circle, null)!!
            }
            else -> AppUtils.getAppIcon(context, packageName)
        }

    suspend fun getIconBitmap(context: Context): Bitmap? {
        val icon = getIcon(context)

        val width = icon.intrinsicWidth
        val height = icon.intrinsicHeight
        // Any drawable is drawn at its intrinsic size, except a BitmapDrawable with no bitmap,
        // which yields null.
        return if (icon !is BitmapDrawable || icon.bitmap != null) icon.toBitmap(width, height)
        else null
    }

    /**
     * Blank means empty or whitespace only, so a notification with whitespace-only text counts as
     * empty.
     */
    val isEmpty get() = title.isBlank() && message.isBlank()
}
