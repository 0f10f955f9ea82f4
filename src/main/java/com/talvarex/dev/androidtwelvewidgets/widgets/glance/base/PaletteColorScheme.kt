package com.talvarex.dev.androidtwelvewidgets.widgets.glance.base

import android.content.Context
import android.content.res.Configuration
import androidx.compose.ui.graphics.Color
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import com.talvarex.dev.androidtwelvewidgets.colors.WidgetPalette

/**
 * The scheme a Glance widget is drawn with, from its palette: a basic colour (its light or dark
 * resource, as the device's night mode asks) or the user's hex colour grows a tonal scheme; a
 * dynamic palette, or a hex that does not parse, takes the fallback scheme.
 */
fun WidgetPalette.toColorScheme(context: Context): ColorScheme {
    val isDark = (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
        Configuration.UI_MODE_NIGHT_YES
    val seed = when (colorType) {
        WidgetPalette.ColorType.BASIC -> context.getColor(resolveBasicColor().colorRes(isDark))
        WidgetPalette.ColorType.USER_DEFINED -> colorHex?.let { runCatching { android.graphics.Color.parseColor(it) }.getOrNull() }
        else -> null
    }
    return seed?.let { ColorScheme.fromColor(Color(it), isDark) } ?: ColorScheme.fallback(context)
}

/** The widget's colour scheme from [config]'s palette, re-read when [key] changes. */
@androidx.compose.runtime.Composable
fun colorScheme(key: Long, config: unnamed.MigrationRecord): androidx.compose.runtime.State<ColorScheme> =
    produceColorScheme(key, config)
