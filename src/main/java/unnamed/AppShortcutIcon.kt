/*
 * Finds a shortcut widget's target package and draws its icon: it loads the package icon, decodes
 * it at 64 dp with a circle crop, then sets a square bitmap.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.RemoteViews
import androidx.core.graphics.drawable.toBitmap
import coil.transform.CircleCropTransformation
import com.talvarex.dev.androidtwelvewidgets.utils.PhotoDecoder
import com.talvarex.dev.androidtwelvewidgets.utils.getPackageIcon

private const val ICON_SIZE_DP = 64

/** The app a shortcut widget launches: the package its configure screen picked. */
fun MigrationRecord.packageName(@Suppress("UNUSED_PARAMETER") context: Context): String = appToLaunchPackage.orEmpty()

/** Draws the app's icon, cropped to a circle, into the shortcut's icon view; an unknown app leaves it empty. */
suspend fun RemoteViews.createRemoteViewsJob(context: Context, photoDecoder: PhotoDecoder, packageName: String) {
    val icon = getPackageIcon(context, packageName) ?: return
    val size = dpToPx(ICON_SIZE_DP)
    // When decoding gives something other than a Drawable, the function returns and the view stays
    // as it was.
    val decoded = photoDecoder.decode(icon, size, listOf(CircleCropTransformation())) as? Drawable ?: return
    setImageViewBitmap(ResourceIds.imageview_icon, decoded.toBitmap(size, size))
}
