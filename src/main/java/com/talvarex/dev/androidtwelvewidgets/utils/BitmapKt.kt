/*
 * Bitmap and View helpers that encode and decode bitmaps, crop a bitmap to a circle, and render a
 * View into a new bitmap. Each function makes its own Canvas or stream, so they share no state.
 */
@file:JvmName("BitmapKt")

package com.talvarex.dev.androidtwelvewidgets.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.view.View
import java.io.ByteArrayOutputStream

fun Bitmap.toByteArray(): ByteArray {
    val stream = ByteArrayOutputStream()
    // Quality 100 is the highest JPEG setting, but JPEG has no alpha channel, so transparent
    // pixels do not survive a round trip through toBitmap.
    compress(Bitmap.CompressFormat.JPEG, 100, stream)
    return stream.toByteArray()
}

fun ByteArray?.toBitmap(): Bitmap? {
    // A null array gives null, and BitmapFactory also returns null when the bytes cannot be
    // decoded.
    return this?.run { BitmapFactory.decodeByteArray(this, 0, size) }
}

fun getCircledBitmap(bitmap: Bitmap): Bitmap {
    val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(output)
    val paint = Paint()
    val rect = Rect(0, 0, bitmap.width, bitmap.height)
    paint.isAntiAlias = true
    canvas.drawARGB(0, 0, 0, 0)
    // The opaque circle marks the area to keep, and SRC_IN then draws the source only where the
    // circle is. The radius is half the width, so a 200x100 bitmap gets a circle of radius 100
    // that is cut off at the top and bottom.
    canvas.drawCircle(bitmap.width / 2f, bitmap.height / 2f, bitmap.width / 2f, paint)
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    canvas.drawBitmap(bitmap, rect, rect, paint)
    return output
}

fun View.loadBitmap(width: Int, height: Int): Bitmap {
    // An unmeasured view is measured within width by height (AT_MOST) and laid out at the origin.
    // The bitmap keeps the requested size, so a view measuring 150x80 inside 300x200 fills the
    // top-left corner and the rest stays transparent. An already measured view is drawn at its
    // measured size.
    return if (measuredHeight <= 0) {
        measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST))
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val c = Canvas(bitmap)
        layout(0, 0, measuredWidth, measuredHeight)
        draw(c)
        bitmap

    } else {
        val b = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
        val c = Canvas(b)
        layout(left, top, right, bottom)
        draw(c)
        b
    }
}
