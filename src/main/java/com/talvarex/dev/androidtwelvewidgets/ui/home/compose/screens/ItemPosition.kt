/*
 * Gives each row position its corner shape, rounding only a group's outer corners so stacked rows
 * join flat.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.home.compose.screens

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

enum class ItemPosition {
    SINGLE,
    TOP,
    MIDDLE,
    BOTTOM;

    fun getShape(): RoundedCornerShape = when (this) {
        SINGLE -> RoundedCornerShape(10.dp)
        // Arguments run topStart, topEnd, bottomEnd, bottomStart.
        TOP -> RoundedCornerShape(10.dp, 10.dp, 0.dp, 0.dp)
        MIDDLE -> RoundedCornerShape(0.dp)
        BOTTOM -> RoundedCornerShape(0.dp, 0.dp, 10.dp, 10.dp)
    }

}
