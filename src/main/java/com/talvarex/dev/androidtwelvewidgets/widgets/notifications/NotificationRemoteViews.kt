/*
 * Loads three kinds of image into a widget's RemoteViews: the notification's icon, the
 * notification's own bitmap, and the installed icon of a named app. Each function works the same
 * way. It derives a pixel cap from the screen size and density, then decodes its source through
 * PhotoDecoder with one ImageTransformation, then sets the result on an image view. Any decode
 * failure is logged and leaves that view's image as it was. Only setAppBadge also changes
 * visibility, making the badge view visible.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.notifications

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.RemoteViews
import com.talvarex.dev.androidtwelvewidgets.data.notifications.AppNotification
import com.talvarex.dev.androidtwelvewidgets.utils.AppUtils
import com.talvarex.dev.androidtwelvewidgets.utils.PhotoDecoder
import kotlinx.coroutines.CoroutineScope
import logcat.LogPriority
import logcat.logcat
import unnamed.ImageTransformation
import unnamed.ResourceIds
import unnamed.dpToPx
import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * Puts the notification's own icon, from getIcon(context), into the app-icon view; its cap is the
 * smallest of the three functions.
 */
internal suspend fun CoroutineScope.setNotificationIcon(
    context: Context,
    iconLoader: PhotoDecoder,
    notification: AppNotification,
    remoteViews: RemoteViews,
) {
    val finalBitmap: Bitmap? = try {
        val displayMetrics = context.resources.displayMetrics
        // The width cap here is 14 dp turned into pixels by dpToPx, while the two badge functions
        // use a fifth of the screen width instead.
        val maxWidth = 14.dpToPx()
        // It's 1.5 times the bitmap size will take on memory
        val maxMemoryAllowed =
            ((displayMetrics.heightPixels * displayMetrics.widthPixels * 4 * 1.5).roundToInt() / 6)
        // Worked example for a 1080x2400 screen at density 2.625: the memory figure is 15,552,000
        // / 6 = 2,592,000; integer division by 4 gives 648,000; dividing by 2.625 gives about
        // 246,857; its square root rounds to 497. The smaller of this and the width cap is the
        // decode size.
        val maxImageSize: Int =
            minOf(sqrt((maxMemoryAllowed / 4) / displayMetrics.density).roundToInt(),
                maxWidth
            )
        logcat(tag = "AppNotification", LogPriority.DEBUG) {
            "Creating widget bitmap (maxMemoryAllowed=$maxMemoryAllowed, maxDimension=$maxImageSize)"
        }
        // A null from decode becomes an exception here, so it joins every other failure in the
        // catch below and ends as null.
        requireNotNull(
            iconLoader.decode(notification.getIcon(context),
                maxImageSize,
                transformations = listOf(
                    ImageTransformation(),
                )
            )
        )
    } catch (e: Exception) {
        logcat(LogPriority.ERROR) { "Error decoding cover art ---> $e" }
        null
    }
    // When decoding failed, the view is left untouched and keeps whatever image the RemoteViews
    // already held.
    if (finalBitmap != null) {
        remoteViews.setImageViewBitmap(ResourceIds.imageview_app_icon, finalBitmap)
    }
}

/**
 * Same steps as setNotificationIcon, but it decodes notification.iconBitmap into the badge view.
 */
internal suspend fun CoroutineScope.setBadgeIcon(
    context: Context,
    iconLoader: PhotoDecoder,
    notification: AppNotification,
    remoteViews: RemoteViews,
) {
    val finalBitmap: Bitmap? = try {
        val displayMetrics = context.resources.displayMetrics
        // The width cap is one fifth of the screen width, for example 216 px on a 1080 px wide
        // screen.
        val maxWidth = displayMetrics.widthPixels / 5
        // It's 1.5 times the bitmap size will take on memory
        val maxMemoryAllowed =
            ((displayMetrics.heightPixels * displayMetrics.widthPixels * 4 * 1.5).roundToInt() / 6)
        val maxImageSize: Int =
            minOf(sqrt((maxMemoryAllowed / 4) / displayMetrics.density).roundToInt(),
                maxWidth
            )
        logcat(tag = "AppNotification", LogPriority.DEBUG) {
            "Creating widget badgeBitmap (maxMemoryAllowed=$maxMemoryAllowed, maxDimension=$maxImageSize)"
        }
        requireNotNull(
            iconLoader.decode(notification.iconBitmap,
                maxImageSize,
                transformations = listOf(
                    ImageTransformation(),
                )
            )
        )
    } catch (e: Exception) {
        logcat(LogPriority.ERROR) { "Error decoding cover art ---> $e" }
        null
    }
    if (finalBitmap != null) {
        remoteViews.setImageViewBitmap(ResourceIds.imageview_badge, finalBitmap)
    }
}

/**
 * Decodes the launcher icon of the package named by app, fetched through AppUtils, into the badge
 * view.
 */
internal suspend fun CoroutineScope.setAppBadge(
    context: Context,
    iconLoader: PhotoDecoder,
    app: String,
    remoteViews: RemoteViews,
) {
    val finalBitmap: Bitmap? = try {
        val displayMetrics = context.resources.displayMetrics
        val maxWidth = displayMetrics.widthPixels / 5
        // It's 1.5 times the bitmap size will take on memory
        val maxMemoryAllowed =
            ((displayMetrics.heightPixels * displayMetrics.widthPixels * 4 * 1.5).roundToInt() / 6)
        val maxImageSize: Int =
            minOf(sqrt((maxMemoryAllowed / 4) / displayMetrics.density).roundToInt(),
                maxWidth
            )
        logcat(tag = "AppNotification", LogPriority.DEBUG) {
            "Creating widget bitmap (maxMemoryAllowed=$maxMemoryAllowed, maxDimension=$maxImageSize)"
        }
        requireNotNull(
            iconLoader.decode(AppUtils.getAppIcon(context, app),
                maxImageSize,
                transformations = listOf(
                    ImageTransformation(),
                )
            )
        )
    } catch (e: Exception) {
        logcat(LogPriority.ERROR) { "Error decoding cover art ---> $e" }
        null
    }
    // The badge is made visible before the bitmap check, so it is shown even when decoding failed.
    remoteViews.setViewVisibility(ResourceIds.imageview_badge, View.VISIBLE)
    if (finalBitmap != null) {
        remoteViews.setImageViewBitmap(ResourceIds.imageview_badge, finalBitmap)
    }
}
