/*
 * Wraps RemoteViewsPreview for the configure screens. RemoteViewsFrame keeps its own copy of the
 * views and swaps in a freshly built one on every tap. WidgetPreview shrinks the preview to the
 * available width and asks for views built at that size. The remaining functions are thin aliases
 * that pass through a contentKey; a change in its value makes RemoteViewsPreview rebuild its
 * frame.
 */
package unnamed

import android.content.Context
import android.widget.RemoteViews
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

/** A widget preview whose views a tap builds again through [createRemoteViews] (the events may have changed). */
@Composable
fun RemoteViewsFrame(context: Context, size: PreviewSize, remoteViews: RemoteViews, createRemoteViews: () -> RemoteViews) {
    // The state is keyed on remoteViews, so a new object from the caller resets it and drops views
    // built by earlier taps.
    var views by remember(remoteViews) { mutableStateOf(remoteViews) }
    // contentKey returns the current views, so each tap's new object changes the key and rebuilds
    // the frame instead of only updating it.
    RemoteViewsPreview(Modifier.clickable { views = createRemoteViews() }, context, size, views, contentKey = { views })
}

/**
 * A widget preview at [previewSize]; where the screen is narrower, the views are built again through
 * [onResize] for the width there is (height scaled alike), as a launcher would resize the widget.
 */
@Composable
fun WidgetPreview(context: Context, previewSize: PreviewSize, remoteViews: RemoteViews, onResize: (PreviewSize) -> RemoteViews) {
    BoxWithConstraints {
        // maxWidth is in pixels, the same unit PreviewSize uses, since RemoteViewsPreview converts
        // it to dp.
        val available = constraints.maxWidth
        // With an unbounded width, for example inside a horizontal scroll, the preview keeps its
        // full size.
        if (constraints.hasBoundedWidth && available < previewSize.width) {
            // Multiplying before dividing keeps the aspect ratio in integer maths. A 400x200
            // preview in 300 px becomes 300x150.
            val size = PreviewSize(available, previewSize.height * available / previewSize.width)
            // onResize runs again only when the source views or the computed size change, not on
            // every recomposition.
            val resized = remember(remoteViews, size) { onResize(size) }
            RemoteViewsPreview(context = context, size = size, remoteViews = resized)
        } else {
            RemoteViewsPreview(context = context, size = previewSize, remoteViews = remoteViews)
        }
    }
}

/** The calendar screens' name for [RemoteViewsPreview]: a new [contentKey] value (config and colours) rebuilds it. */
@Composable
fun ComponentLocator.PreviewWidget(context: Context, size: PreviewSize, views: RemoteViews, contentKey: () -> Any?) =
    RemoteViewsPreview(context = context, size = size, remoteViews = views, contentKey = contentKey)

/** [RemoteViewsPreview] rebuilt when the colours (or the config) in [onColorsClicked]'s key change. */
@Composable
fun BasePreviewWithColors(context: Context, size: PreviewSize, views: RemoteViews, onColorsClicked: () -> Any?) =
    RemoteViewsPreview(context = context, size = size, remoteViews = views, contentKey = onColorsClicked)

/** The screen-time screens' preview: [RemoteViewsPreview], rebuilt when the widget's text colour ([textColor]) changes. */
@Composable
fun ConfigureLayout(context: Context, previewSize: PreviewSize, remoteViews: RemoteViews, textColor: () -> Int) =
    RemoteViewsPreview(context = context, size = previewSize, remoteViews = remoteViews, contentKey = textColor)

/** The screen-time small screen's preview: [content] at [previewSize], shown as the placed widget would draw it. */
@Composable
fun ComponentLocator.ConfigurationPreview(context: Context, previewSize: PreviewSize, content: RemoteViews) =
    RemoteViewsPreview(context = context, size = previewSize, remoteViews = content)
