/*
 * Holds one corner style, so Rounded is the only name stored.
 */
package com.talvarex.dev.androidtwelvewidgets.enums

/**
 * Corner style of a widget, stored by name per widget (PrefsStore.KEY_WIDGET_SHAPE); Rounded is the default.
 */
enum class WidgetShape {
    Rounded
}
