/*
 * Record accessors and drawing helpers for the contact widget: the chosen contact and messaging
 * app, icon and name colours, the photo's decode size and a shape mask. For stored ids " ,42,7",
 * contactId is "42", because blank entries are skipped. clipToShape draws a rounded-rectangle
 * mask, composites the photo into it and returns a new bitmap.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.widget.RemoteViews
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import kotlin.math.roundToInt

/** The contact the single contact widget shows: the first of the stored contact ids (comma-separated). */
val MigrationRecord.contactId: String?
    get() = selectedContactsIds?.split(',')?.map { it.trim() }?.firstOrNull { it.isNotEmpty() }

/** The messaging app the widget's message button opens (a MessagingApp's niceName). */
val MigrationRecord.niceName: String? get() = messagingApp

/** The message icon's tint (ARGB). */
fun MigrationRecord.iconTint(scheme: ColorScheme): Int = iconColor(scheme).toArgb()

/** The call icon's tint. */
fun MigrationRecord.callTint(scheme: ColorScheme): Color = iconColor(scheme)

/** The contact's name in the widget's text colour. */
fun applyContactNameStyle(viewId: Int, scheme: ColorScheme, record: MigrationRecord, views: RemoteViews) =
    applyTextColor(viewId, scheme, record, views)

/** The side (px) that the widget decodes the contact's photo at. */
object ContactPhotoSize {
    private const val SIDE_DP = 160

    // For example, a density of 2.75 gives 160 × 2.75 = 440 px.
    fun sizeInPixels(context: Context): Int = (SIDE_DP * context.resources.displayMetrics.density).roundToInt()
}

/**
 * The bitmap cut to the widget's shape: "circle" to a circle, any other shape to a square with
 * corners of [cornerRadius] px (at most half the shorter side).
 */
fun Bitmap.clipToShape(shape: String, cornerRadius: Float): Bitmap {
    // A fresh ARGB_8888 bitmap keeps the area outside the shape transparent and leaves the source
    // bitmap unchanged.
    val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(output)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    val bounds = RectF(0f, 0f, width.toFloat(), height.toFloat())
    val half = minOf(width, height) / 2f
    // A non-square bitmap with "circle" gets a stadium shape: 200×100 px gives radius 50, and a
    // cornerRadius of 80 there is cut to 50.
    val radius = if (shape == "circle") half else cornerRadius.coerceAtMost(half)
    canvas.drawRoundRect(bounds, radius, radius, paint)
    // SRC_IN keeps photo pixels only where the mask was drawn, so the mask must be drawn first.
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    canvas.drawBitmap(this, 0f, 0f, paint)
    return output
}
