/*
 * Builds a widget's display theme: it picks the widget's palette, decides light or dark from the
 * widget's mode, loads the matching colour scheme and copies those colours onto the given theme.
 */
package com.talvarex.dev.androidtwelvewidgets.integrations.widgetfoundry

import android.content.Context
import com.talvarex.dev.androidtwelvewidgets.colors.ColorSchemeRepository
import com.talvarex.dev.widgetfoundry.domain.WidgetThemeMode
import unnamed.ContextHelper
import unnamed.NightModeUtils
import unnamed.WidgetSettings
import unnamed.WidgetTheme

object ThemeResolver {
    suspend fun resolve(
        context: Context,
        widget: WidgetSettings,
        theme: WidgetTheme,
    ): WidgetTheme {
        val palette = ContextHelper.resolveWidgetPalette(widget, context)
        // Light and Dark fix the result, while Auto reads the system night mode on each call, so
        // the theme follows a system change only when resolve runs again.
        val isDark = when (widget.mode) {
            WidgetThemeMode.Light -> false
            WidgetThemeMode.Dark -> true
            WidgetThemeMode.Auto -> NightModeUtils.isNightModeActive(context)
        }
        val colors = ColorSchemeRepository.getColorScheme(palette, context, isDark)
        // Only isDark and four colours are replaced and other theme fields carry over; the
        // scheme's primary colour becomes the accent.
        return theme.copy(
            isDark = isDark,
            background = colors.background,
            onBackground = colors.onBackground,
            accent = colors.primary,
            surface = colors.surface,
        )
    }
}
