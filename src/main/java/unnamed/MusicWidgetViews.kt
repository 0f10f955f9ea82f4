/*
 * Gathers the helpers the music widgets build their RemoteViews with: record accessors for the
 * player package and colours, click-intent binding that falls back to this app, and cover-art
 * decoding. Cover art goes from the session metadata, or a placeholder drawable, into
 * decodeBitmap. There bytes, a resource, a Drawable or a Bitmap become one bitmap, which is scaled
 * so its longer side fits the widget's cover size in px. The transformations are then applied to
 * it in order.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import coil.size.Size
import coil.transform.RoundedCornersTransformation
import coil.transform.Transformation
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import com.talvarex.dev.androidtwelvewidgets.domain.model.MediaMetadata
import com.talvarex.dev.androidtwelvewidgets.utils.PhotoDecoder
import kotlin.math.max
import kotlin.math.roundToInt

/** The player app a music widget follows (and a tap opens): the one picked, else this app. */
fun MigrationRecord.appPackage(context: Context): String = launchTarget(context)

/** The package stored with the widget (the player, the notifying app), null when none was picked. */
val MigrationRecord.packageName: String? get() = appToLaunchPackage

/**
 * The same stored package as packageName, under a second name.
 */
val MigrationRecord.savedPackageName: String? get() = appToLaunchPackage

/** The colours the widget is drawn with, from its stored palette. */
fun MigrationRecord.colorScheme(context: Context): ColorScheme = resolveColors(context)

/** A text row of a music widget in the widget's text colour. */
fun applyTextStyle(id: Int, colorScheme: ColorScheme, appearance: MigrationRecord, remoteViews: RemoteViews) =
    applyTextColor(id, colorScheme, appearance, remoteViews)

/** A tap on [remoteViewId] opens [intent]; without one (app not installed) this app opens. */
fun RemoteViews.bindLaunchIntent(context: Context, intent: Intent?, pendingIntentRequestCode: Int, remoteViewId: Int) =
    setClickIntent(context, intent ?: createLaunchIntent(context, context.packageName), pendingIntentRequestCode, remoteViewId)

/**
 * Binds with the widget id as the PendingIntent request code.
 */
fun RemoteViews.setOnClickPendingIntent(context: Context, intent: Intent?, appWidgetId: Int, viewId: Int) =
    bindLaunchIntent(context, intent, appWidgetId, viewId)

/**
 * Converts at the drawable's intrinsic size.
 */
fun Drawable.bitmap(): Bitmap = toBitmap()

object BitmapUtils {
    /** [bitmap] scaled down, keeping its aspect, so that its longer side is at most [maxSide] px. */
    fun scaleToFit(bitmap: Bitmap, maxSide: Int): Bitmap {
        val longer = max(bitmap.width, bitmap.height)
        // A bitmap already within the limit comes back as the same object, unscaled.
        if (longer <= maxSide) return bitmap
        // Example: a 1000 x 500 bitmap with maxSide 400 gives scale 0.4 and 400 x 200 px;
        // coerceAtLeast(1) keeps a very thin side from rounding to 0, which createScaledBitmap
        // rejects.
        val scale = maxSide.toFloat() / longer
        return Bitmap.createScaledBitmap(
            bitmap,
            (bitmap.width * scale).roundToInt().coerceAtLeast(1),
            (bitmap.height * scale).roundToInt().coerceAtLeast(1),
            true,
        )
    }
}

/** The sides (dp) that the music widgets decode their cover art at. */
enum class CoverArtSizes(private val dp: Int) {
    WIDGET_COVER_ART_SIZE(160);

    /**
     * Example: 160 dp at density 2.75 gives 440 px.
     */
    fun computeBitmapMaxDimension(context: Context): Int =
        (dp * context.resources.displayMetrics.density).roundToInt()
}

/** Cover art with rounded corners, as the widgets show it. */
class CoverArtTransformation : Transformation by RoundedCornersTransformation(COVER_ART_CORNER_RADIUS_PX)

/**
 * Counted in px of the already scaled bitmap, since the transformation runs after scaleToFit.
 */
private const val COVER_ART_CORNER_RADIUS_PX = 24f

/** The session's cover art (or the album placeholder when it has none) as a widget-sized bitmap. */
suspend fun PhotoDecoder.decode(context: Context, metadata: MediaMetadata): Bitmap? {
    // Typed Any because decodeBitmap takes either the metadata's cover art or a drawable resource
    // id.
    val coverArt: Any = metadata.coverArt ?: R.drawable.ic_album_white_24dp
    val size = CoverArtSizes.WIDGET_COVER_ART_SIZE.computeBitmapMaxDimension(context)
    return decodeBitmap(context, coverArt, size, listOf(CoverArtTransformation()))
}

/**
 * Cover art (PNG/JPEG bytes, a drawable resource id, a Drawable or a Bitmap) scaled to fit [size] px,
 * then transformed; null when it can't be read. Unlike [PhotoDecoder.decode] it needs no main thread
 * (Coil starts each request there), so the music widgets can call it while they block on the art.
 */
suspend fun PhotoDecoder.decodeBitmap(context: Context, source: Any, size: Int, transformations: List<Transformation>): Bitmap? {
    // A resource is drawn straight at size x size, while bytes and bitmaps keep their own size
    // until scaleToFit; any other type, or bytes BitmapFactory cannot decode, returns null.
    val bitmap = when (source) {
        is ByteArray -> BitmapFactory.decodeByteArray(source, 0, source.size)
        is Int -> ContextCompat.getDrawable(context, source)?.toBitmap(size, size)
        is Drawable -> source.toBitmap()
        is Bitmap -> source
        else -> null
    } ?: return null
    var result = BitmapUtils.scaleToFit(bitmap, size)
    for (transformation in transformations) {
        // Each transformation gets the previous one's output and its current size, so their order
        // matters.
        result = transformation.transform(result, Size(result.width, result.height))
    }
    return result
}
