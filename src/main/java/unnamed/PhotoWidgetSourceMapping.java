/*
 * Maps PhotoWidgetSource ordinals to switch case numbers, 1 for PHOTOS and 2 for DIRECTORY; any
 * other slot stays 0.
 */
package unnamed;

import com.talvarex.dev.androidtwelvewidgets.widgets.photos.model.PhotoWidgetSource;

public abstract class PhotoWidgetSourceMapping {
    public static final int[] $SwitchMap$com$dci$dev$androidtwelvewidgets$widgets$photos$model$PhotoWidgetSource;

    static {
        int[] ordinals = new int[PhotoWidgetSource.values().length];
        // A missing constant raises NoSuchFieldError, which is caught so the other slot is still
        // filled.
        try {
            ordinals[PhotoWidgetSource.PHOTOS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PhotoWidgetSource.DIRECTORY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dci$dev$androidtwelvewidgets$widgets$photos$model$PhotoWidgetSource = ordinals;
    }
}
