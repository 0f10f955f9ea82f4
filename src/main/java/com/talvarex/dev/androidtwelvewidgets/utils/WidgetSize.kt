/*
 * Holds a widget's size in pixels and reports its shorter side.
 */
package com.talvarex.dev.androidtwelvewidgets.utils

import kotlin.math.min

data class WidgetSize(
    val widthPx: Int,
    val heightPx: Int,
) {
    val minimumDimension: Int
        get() = min(widthPx, heightPx)
}
