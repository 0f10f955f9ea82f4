/*
 * Completes a drag-and-drop onto a view: both methods request the drag permissions for the event,
 * wrap its clip data as received content with source 3, pass it to
 * ViewCompatCache.performReceiveContent and return true. The TextView variant first places the
 * cursor under the drop point, inside one batch edit.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

public abstract class DragAndDropHelper {

    public static boolean dropIntoTextView(DragEvent event, TextView textField, Activity activity) {
        // Requested before the clip is read, since content URIs in the drop may need these
        // permissions to be opened.
        activity.requestDragAndDropPermissions(event);
        int dropPosition = textField.getOffsetForPosition(event.getX(), event.getY());

        // The finally block ends the batch edit even when receiving the content throws, so the
        // field is not left in batch mode.
        textField.beginBatchEdit();
        try {
            Selection.setSelection((Spannable) textField.getText(), dropPosition);
            ClipData clipData = event.getClipData();
            ContentInfoBuilder clipBuilder;
            // API 31 and newer use ContentInfoBuilderApi31; older releases fill the compat
            // builder's clip and source fields directly with the same values.
            if (Build.VERSION.SDK_INT >= 31) {
                clipBuilder = new ContentInfoBuilderApi31(clipData, 3);
            } else {
                ContentInfoBuilderCompat compatBuilder = new ContentInfoBuilderCompat();
                clipBuilder = compatBuilder;
                compatBuilder.clip = clipData;
                compatBuilder.source = 3;
            }
            ViewCompatCache.performReceiveContent(textField, clipBuilder.build());
        } finally {
            textField.endBatchEdit();
        }

        return true;
    }

    public static boolean dropIntoView(DragEvent event, View view, Activity activity) {
        activity.requestDragAndDropPermissions(event);

        ClipData clipData = event.getClipData();
        ContentInfoBuilder clipBuilder;
        if (Build.VERSION.SDK_INT >= 31) {
            clipBuilder = new ContentInfoBuilderApi31(clipData, 3);
        } else {
            ContentInfoBuilderCompat compatBuilder = new ContentInfoBuilderCompat();
            clipBuilder = compatBuilder;
            compatBuilder.clip = clipData;
            compatBuilder.source = 3;
        }
        ViewCompatCache.performReceiveContent(view, clipBuilder.build());

        return true;
    }
}
