/*
 * Holds one shared Interval cycle mode built from PhotoWidgetLoopingInterval.DEFAULT, which
 * UserPreferencesLoader returns when no cycling preference is stored.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.photos.model;

public final class CycleModeDefaults {
    public static final CycleModeDefaults INSTANCE = new CycleModeDefaults();
    public static final PhotoWidgetCycleMode.Interval DEFAULT_INTERVAL;

    static {
        PhotoWidgetCycleMode.Interval defaultInterval = new PhotoWidgetCycleMode.Interval(PhotoWidgetLoopingInterval.DEFAULT);
        DEFAULT_INTERVAL = defaultInterval;
    }
}
