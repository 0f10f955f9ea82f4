/*
 * Holds a widget's surface and text colors as packed ARGB ints, plus a color type and an optional
 * basic color, and is parcelable.
 */
package com.talvarex.dev.androidtwelvewidgets.domain.model

import android.os.Parcelable
import androidx.annotation.ColorInt
import com.talvarex.dev.androidtwelvewidgets.enums.BasicColor
import com.talvarex.dev.androidtwelvewidgets.enums.ColorType
import kotlinx.parcelize.Parcelize

@Parcelize
data class WidgetColor(
    @ColorInt val surfaceColor: Int,
    @ColorInt val textColor: Int,
    val type: ColorType,
    val basicColor: BasicColor? = null,
) : Parcelable {
    companion object
}
