/*
 * Lists the five ways a photo widget can frame its photo.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.photos.model

/** How the widget frames its photo: cropped to a shape, as taken, or filling the whole widget. */
enum class PhotoWidgetAspectRatio {
    SQUARE,
    TALL,
    WIDE,
    ORIGINAL,
    FILL_WIDGET,
}
