/*
 * Describes how a widget is colored: a nested ColorType, an index into the basic colors and, for
 * user-defined colors, a hex string. The factory methods build a palette from the default, a raw
 * color int or a stored WidgetColor. resolveBasicColor turns the index back into a PaletteColor.
 * Equality and hashing use only the type and the index.
 */
package com.talvarex.dev.androidtwelvewidgets.colors

import com.talvarex.dev.androidtwelvewidgets.domain.model.WidgetColor
import com.talvarex.dev.androidtwelvewidgets.enums.ColorType.BASIC
import com.talvarex.dev.androidtwelvewidgets.enums.ColorType.MANUAL
import palette.PaletteColor
import palette.getBasicColors
import palette.toColorHex

class WidgetPalette(
    val colorType: ColorType,
    val colorIndex: Int,
    val colorHex: String? = null,
) {

    // Falls back to the first basic color when no color has this index
    fun resolveBasicColor(): PaletteColor {
        return getBasicColors().find { it.index == colorIndex } ?: getBasicColors().first()
    }

    /**
     * Only colorType and colorIndex are compared, so two USER_DEFINED palettes with different
     * colorHex values both have index -1 and count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WidgetPalette) return false

        if (colorType != other.colorType) return false
        return colorIndex == other.colorIndex
    }

    override fun hashCode(): Int {
        var result = colorType.hashCode()
        result = 31 * result + colorIndex
        return result
    }

    /** A copy with another type and index; colorHex is carried over. */
    fun withColorType(colorType: ColorType, colorIndex: Int) = WidgetPalette(colorType, colorIndex, colorHex)

    override fun toString(): String {
        return "WidgetPalette(colorType=$colorType, colorIndex=$colorIndex, colorHex=$colorHex)"
    }

    enum class ColorType {
        DYNAMIC,
        BASIC,
        USER_DEFINED,
        WALLPAPER,
        SYSTEM_DYNAMIC;

        companion object {

        }
    }

    companion object {
        /**
         * DYNAMIC with index 0 is also what fromWidgetColor returns for a null color or an
         * unmapped type.
         */
        val DEFAULT: WidgetPalette = WidgetPalette(ColorType.DYNAMIC, 0)

        fun default(): WidgetPalette {
            return DEFAULT
        }

        /**
         * Index -1 means no basic color applies, and the color int is kept only as hex.
         */
        fun fromUserColor(colorValue: Int): WidgetPalette {
            return WidgetPalette(ColorType.USER_DEFINED, -1, colorValue.toColorHex())
        }

        fun fromWidgetColor(color: WidgetColor?): WidgetPalette {
            // Maps the stored BASIC and MANUAL types to this class's BASIC and USER_DEFINED types;
            // null and every other type become DYNAMIC.
            val backgroundColorType = when (color?.type) {
                BASIC -> ColorType.BASIC
                MANUAL -> ColorType.USER_DEFINED
                else -> ColorType.DYNAMIC
            }
            val basicColor = when (color?.type) {
                // A BASIC color that has no basicColor gets index 0.
                BASIC -> color.basicColor?.index ?: 0
                MANUAL -> -1
                else -> 0
            }
            val backgroundColorHex = when (color?.type) {
                MANUAL -> color.surfaceColor.toColorHex()
                else -> null
            }
            return WidgetPalette(backgroundColorType, basicColor, backgroundColorHex)
        }
    }

}
