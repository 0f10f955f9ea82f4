/*
 * Puts notification imagery into RemoteViews as bitmaps. Two helpers decode stored image bytes
 * with BitmapFactory, one scaling to a 48 dp square and one keeping the decoded size. A third
 * loads an app's launcher icon through AppUtils and then shows the icon view. Each returns without
 * touching the views when decoding or lookup fails.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.notifications

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.RemoteViews
import androidx.core.graphics.drawable.toBitmap
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.utils.AppUtils
import com.talvarex.dev.androidtwelvewidgets.utils.PhotoDecoder
import unnamed.dpToPx

/** The notification's icon (PNG bytes as the listener stored them) scaled to the widget's icon size. */
fun PhotoDecoder.displayMediumImage(contextWrapper: Context, remoteViews: RemoteViews, bitmap: ByteArray, imageViewId: Int) {
    // decodeByteArray returns null for bytes it can't decode, and the view then keeps whatever
    // image it had.
    val decoded = BitmapFactory.decodeByteArray(bitmap, 0, bitmap.size) ?: return
    val side = dpToPx(MEDIUM_IMAGE_DP)
    // Width and height are the same side, so a non-square image is stretched to a square. true
    // enables filtering.
    remoteViews.setImageViewBitmap(imageViewId, Bitmap.createScaledBitmap(decoded, side, side, true))
}

/** The notification's icon at its own size (the tinted backdrop behind the icon). */
fun PhotoDecoder.displayPhoto(contextWrapper: Context, remoteViews: RemoteViews, bitmap: ByteArray, imageViewId: Int) {
    val decoded = BitmapFactory.decodeByteArray(bitmap, 0, bitmap.size) ?: return
    remoteViews.setImageViewBitmap(imageViewId, decoded)
}

/** The launcher icon of [packageName] in the widget's icon view; nothing when the app is not installed. */
suspend fun PhotoDecoder.displayApplicationIcon(context: Context, remoteViews: RemoteViews, packageName: String) {
    // runCatching also turns a thrown failure into null, so a missing package and a missing icon
    // both leave the views untouched.
    val icon = runCatching { AppUtils.getAppIcon(context, packageName) }.getOrNull() ?: return
    val side = dpToPx(MEDIUM_IMAGE_DP)
    remoteViews.setImageViewBitmap(R.id.imageview_app_icon, icon.toBitmap(side, side))
    // The view is made visible only after an icon is set. It is not hidden when lookup fails.
    remoteViews.setViewVisibility(R.id.imageview_app_icon, android.view.View.VISIBLE)
}

private const val MEDIUM_IMAGE_DP = 48
