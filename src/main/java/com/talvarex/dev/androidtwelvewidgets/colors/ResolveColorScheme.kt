/*
 * Turns a widget palette setting into one color scheme by branching on its color type. The dynamic
 * and user-defined branches, and the branch for other types, fall back to ColorScheme.fallback
 * when they produce no color.
 */
package com.talvarex.dev.androidtwelvewidgets.colors

import android.content.Context
import androidx.compose.ui.graphics.Color
import utils.isDarkTheme
import com.google.android.material.color.DynamicColors

internal suspend fun resolveColorScheme(widgetPalette: WidgetPalette, context: Context): ColorScheme {
    return when(widgetPalette.colorType) {
        WidgetPalette.ColorType.DYNAMIC -> {
            // System dynamic colors are tried first. Wallpaper schemes are used only with read
            // storage permission. Otherwise the early return skips the index lookup.
            val colorSchemes = when {
                DynamicColors.isDynamicColorAvailable() -> ColorSchemeRepository.getSystemDynamicColorSchemes(context)

                context.hasReadStoragePermission -> ColorSchemeRepository.getWallpaperColorSchemes(context)

                // No dynamic colors available
                else -> return ColorScheme.fallback(context)
            }
            // A colorIndex out of range, such as 5 on a three-scheme list, gives the fallback
            // instead of throwing.
            colorSchemes.getOrElse(widgetPalette.colorIndex) { ColorScheme.fallback(context) }
        }

        WidgetPalette.ColorType.BASIC -> {
            // The color resource is picked to match the current light or dark theme.
            val color = context.getColor(widgetPalette.resolveBasicColor().colorRes(context.isDarkTheme))
            ColorScheme.fromColor(Color(color))
        }

        WidgetPalette.ColorType.USER_DEFINED -> {
            val hexColor = widgetPalette.colorHex
            // A null hex and a null parse result both end in the fallback.
            val colorValue = hexColor?.let { it.parseHexColor() }
            colorValue?.let { ColorScheme.fromColor(it) } ?: ColorScheme.fallback(context)
        }

        else -> ColorSchemeRepository.getColorScheme(widgetPalette, context, context.isDarkTheme) ?: ColorScheme.fallback(context)
    }
}
