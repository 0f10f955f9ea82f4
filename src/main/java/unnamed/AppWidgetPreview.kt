/*
 * A Compose wrapper that shows RemoteViews, already built by the caller, at one preview size
 * through RemoteViewsPreview.
 */
package unnamed

import android.content.Context
import android.widget.RemoteViews
import androidx.compose.runtime.Composable

/**
 * A configure screen's preview of a widget at [previewSize]; [remoteViewsForSize] builds the views
 * for another size (the frame shows [remoteViews], built for [previewSize]).
 */
@Composable
fun AppWidgetPreview(
    context: Context,
    previewSize: PreviewSize,
    remoteViews: RemoteViews,
    @Suppress("UNUSED_PARAMETER") remoteViewsForSize: (PreviewSize) -> RemoteViews,
) {
    // Only the views passed in are drawn, so a different size needs views built for it.
    RemoteViewsPreview(context = context, size = previewSize, remoteViews = remoteViews)
}
