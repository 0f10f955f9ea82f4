/*
 * Asks a view how much of a given system-window inset it would consume, then rewrites the caller's
 * rectangle in place with what is left.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

public abstract class InsetsHelper {
    public static void computeInsets(
            final View view,
            final Rect rect,
            final Rect in) {
        final WindowInsets dispatchedInsets = new WindowInsets.Builder()
                .setSystemWindowInsets(Insets.of(rect))
                .build();
        // The view writes the part it consumes into in and returns insets holding the rest, whose
        // system-window values then replace rect.
        final Insets actual = view
                .computeSystemWindowInsets(dispatchedInsets, in)
                .getSystemWindowInsets();
        rect.set(actual.left, actual.top, actual.right, actual.bottom);
    }
}
