/*
 * Shows RemoteViews inside Compose. An AndroidView hosts a FrameLayout sized from the pixel
 * PreviewSize. On every update the frame is cleared, the remote views are applied into it, the
 * caller may adjust the resulting view, and it is added. The key around it discards the whole host
 * when contentKey's value changes.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.RemoteViews
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.viewinterop.AndroidView

/**
 * A configure screen's preview of its widget: the widget's RemoteViews applied into a frame of
 * the widget's size, as a launcher would show it. [onApply] may style the applied view (for what
 * RemoteViews cannot set); a new [contentKey] value rebuilds the frame.
 */
@Composable
fun RemoteViewsPreview(
    modifier: Modifier = Modifier,
    context: Context,
    size: PreviewSize,
    remoteViews: RemoteViews,
    contentKey: (() -> Any?)? = null,
    onApply: ((View) -> Unit)? = null,
) {
    val density = LocalDensity.current
    // PreviewSize holds pixels, and density turns them into dp so the frame matches the widget's
    // pixel size on this screen.
    val width = with(density) { size.width.toDp() }
    val height = with(density) { size.height.toDp() }
    // Without a contentKey the key is always null, so the host survives and only update runs
    // again.
    key(contentKey?.invoke()) {
        // Clearing the frame first in update keeps exactly one applied view in it, however often
        // update runs.
        AndroidView(
            factory = { FrameLayout(it) },
            modifier = modifier.size(width, height),
            update = { host ->
                host.removeAllViews()
                val view = remoteViews.apply(context, host)
                onApply?.invoke(view)
                host.addView(view)
            },
        )
    }
}

/** The same preview, for callers that style the applied view through [onStylizeView]. */
@Composable
fun WidgetView(
    remoteViews: RemoteViews,
    context: Context,
    sizeDp: PreviewSize,
    onStylizeView: (View) -> Unit,
    modifier: Modifier = Modifier,
) = RemoteViewsPreview(modifier, context, sizeDp, remoteViews, onApply = onStylizeView)
