/*
 * Static entry points that pass view bound and layer-type changes to an implementation picked once
 * by API level. Named float view properties are also created here.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class ViewPropertyHelper {
    public static final FloatViewProperty translationAlphaProperty;
    // API 29 and later get their own implementation
    public static ViewTransformImpl impl = Build.VERSION.SDK_INT >= 29
            ? new ViewTransformImplApi29()
            : new ViewTransformImpl();

    static {
        translationAlphaProperty = new FloatViewProperty(18, Float.class, "translationAlpha");
        new FloatViewProperty(19, Rect.class, "clipBounds");
    }

    public static void setLeftTopRightBottom(View view, int i, int i2, int i3, int i4) {
        // All four edges go unchanged to whichever implementation is currently stored in impl.
        impl.setLeftTopRightBottom(view, i, i2, i3, i4);
    }

    public static void setLayerTypeCompat(int i, View view) {
        // The layer type comes before the view, which is the reverse of the helper's other method.
        impl.setLayerType(i, view);
    }
}
