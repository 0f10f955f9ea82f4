/*
 * Each composable here forwards to the four-argument RemoteViewsPreview under the name a
 * particular screen calls, renaming only its parameters. The last one builds the views with the
 * caller's onUpdate function and hands those to the three-argument RemoteViewsPreview. onUpdate is
 * remembered under the passed remoteViews, so it runs again only when that argument changes, and
 * the passed views themselves are never shown. FlowValueHolder exposes a StateFlow through
 * delegation and adds nothing to it.
 */
package unnamed

import android.content.Context
import android.widget.RemoteViews
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.StateFlow

/*
 * The names under which configure screens show their widget's RemoteViews preview; each is
 * RemoteViewsPreview, rebuilt when the screen's key (its config and colours) changes.
 */

@Composable
fun PreviewWidgetContainer(context: Context, previewSize: PreviewSize, remoteViews: RemoteViews, contentKey: () -> Any?) =
    RemoteViewsPreview(context = context, size = previewSize, remoteViews = remoteViews, contentKey = contentKey)

@Composable
fun PreviewWidget(context: Context, size: PreviewSize, view: RemoteViews, contentKey: () -> Any?) =
    RemoteViewsPreview(context = context, size = size, remoteViews = view, contentKey = contentKey)

@Composable
fun SheetContentFrame(context: Context, previewSize: PreviewSize, remoteViews: RemoteViews, contentKey: () -> Any?) =
    RemoteViewsPreview(context = context, size = previewSize, remoteViews = remoteViews, contentKey = contentKey)

/**
 * The ComponentLocator receiver is never used in the body.
 */
@Composable
fun ComponentLocator.PreviewFrame(context: Context, previewSize: PreviewSize, preview: RemoteViews, contentKey: () -> Any?) =
    RemoteViewsPreview(context = context, size = previewSize, remoteViews = preview, contentKey = contentKey)

/**
 * colorsProvider becomes the content key.
 */
@Composable
fun WidgetExample(context: Context, sizeDp: PreviewSize, remoteViews: RemoteViews, colorsProvider: () -> Any?) =
    RemoteViewsPreview(context = context, size = sizeDp, remoteViews = remoteViews, contentKey = colorsProvider)

/** A screen's state flow, read through one holder (its current value seeds the first frame). */
class FlowValueHolder<T>(flow: StateFlow<T>) : StateFlow<T> by flow

/**
 * The loading flag serves as the content key, so the preview is rebuilt when loading starts or
 * ends.
 */
@Composable
fun PreviewFrame(context: Context, previewSize: PreviewSize, remoteViews: RemoteViews, isLoading: () -> Boolean) =
    RemoteViewsPreview(context = context, size = previewSize, remoteViews = remoteViews, contentKey = isLoading)

@Composable
fun loadIntoAndroidView(context: Context, widgetSize: PreviewSize, remoteViews: RemoteViews, widgetStyler: () -> Any?) =
    RemoteViewsPreview(context = context, size = widgetSize, remoteViews = remoteViews, contentKey = widgetStyler)

/** The preview of a screen that builds its views again for the frame's own context. */
@Composable
fun RemoteViewsPreview(context: Context, size: PreviewSize, remoteViews: RemoteViews, onUpdate: (Context) -> RemoteViews) =
    RemoteViewsPreview(context = context, size = size, remoteViews = remember(remoteViews) { onUpdate(context) })
