/*
 * Shows a widget preview bitmap in Compose, together with the scale the clock screens pass to it.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale

/** A configure screen's preview of a widget drawn as a bitmap (the analog clock faces). */
@Composable
fun BitmapPreview(bitmap: Bitmap, modifier: Modifier, contentScale: ContentScale) {
    // With no content description, accessibility services skip the image.
    Image(bitmap.asImageBitmap(), contentDescription = null, modifier = modifier, contentScale = contentScale)
}

/** How a bitmap preview fills its box: whole, keeping its proportions. */
object PreviewStyle {
    /**
     * Fit scales the whole bitmap into the box and leaves empty bands when the aspect ratios
     * differ.
     */
    val Default: ContentScale = ContentScale.Fit
}

/** The name the petals clock's screen uses for [PreviewStyle.Default]. */
object PreviewDefaults {
    val scale: ContentScale = PreviewStyle.Default
}
