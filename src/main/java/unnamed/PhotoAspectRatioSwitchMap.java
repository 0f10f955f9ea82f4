/*
 * Maps each PhotoWidgetAspectRatio constant's ordinal to a fixed case number from 1 to 5, for
 * switching on that enum. The array is sized by the enum's current length, so every ordinal has a
 * slot, and any slot left unassigned stays 0.
 */
package unnamed;

import com.talvarex.dev.androidtwelvewidgets.widgets.photos.model.PhotoWidgetAspectRatio;

public abstract class PhotoAspectRatioSwitchMap {
    public static final int[] $SwitchMap$com$dci$dev$androidtwelvewidgets$widgets$photos$model$PhotoWidgetAspectRatio;

    static {
        int[] mapping = new int[PhotoWidgetAspectRatio.values().length];
        try {
            // Each assignment has its own catch, so a constant missing at run time leaves only its
            // own slot at 0 and the others are still filled; for example, if SQUARE had ordinal 2,
            // mapping[2] would be 1.
            mapping[PhotoWidgetAspectRatio.SQUARE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PhotoWidgetAspectRatio.TALL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PhotoWidgetAspectRatio.WIDE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PhotoWidgetAspectRatio.ORIGINAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PhotoWidgetAspectRatio.FILL_WIDGET.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dci$dev$androidtwelvewidgets$widgets$photos$model$PhotoWidgetAspectRatio = mapping;
    }
}
