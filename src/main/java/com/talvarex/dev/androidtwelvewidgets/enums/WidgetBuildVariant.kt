/*
 * Holds a single variant, so every category tagged with one is Prod.
 */
package com.talvarex.dev.androidtwelvewidgets.enums

/**
 * The build a widget category ships in; the home screen lists only Prod categories.
 */
enum class WidgetBuildVariant {
    Prod
}
