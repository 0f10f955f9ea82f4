/*
 * Names the preference file and gives one prefix per stored setting. Keys append the widget id to
 * the enum name, so every widget's settings share one file.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.photos.data

/** Key prefixes of the per-widget entries in the photo widgets' shared preferences; the widget id follows. */
object PhotoWidgetSharedPreferences {
    const val NAME = "com.example.photowidget.PhotoWidget"

    /**
     * Renaming a constant changes its keys, so values stored under the old name are no longer
     * found. deleteWidget removes one key per constant.
     */
    enum class PreferencePrefix {
        PHOTO,
        ASPECT_RATIO,
        SHADOW,
        COLUMNS,
        ROWS,
        SPACING,
        ROUNDING,
        SHUFFLE,
        SHOW_TIME_ELAPSED,
        NO_LABELS_DISCLAIMER,
        CLICK_BEHAVIOUR,
        CUSTOM_HOUR,
        DYNAMIC,
        UPDATE_FREQUENCY,
        LABELS,
        SYNCED_DIR;

        /** The key of this setting for one widget, e.g. PHOTO7. */
        fun key(appWidgetId: Int) = "$this$appWidgetId"
    }
}
