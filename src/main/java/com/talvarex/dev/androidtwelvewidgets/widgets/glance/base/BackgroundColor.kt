package com.talvarex.dev.androidtwelvewidgets.widgets.glance.base

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.ui.graphics.Color
import androidx.glance.LocalContext
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import unnamed.MigrationRecord

/**
 * The widget's background colour from its configuration, re-read when [refreshToken] or [config]
 * changes. backgroundColor is a colour as hex text (#RRGGBB or #AARRGGBB) or the name of a colour of
 * the device's scheme (surface, primary, secondary, accent; anything else is its background).
 */
@Composable
fun rememberBackgroundColor(refreshToken: Long, config: MigrationRecord): State<Color> {
    val context = LocalContext.current
    val scheme = ColorScheme.fallback(context)
    return produceState(initialValue = scheme.background, refreshToken, config) {
        val name = config.backgroundColor
        value = when {
            name.startsWith("#") -> Color(android.graphics.Color.parseColor(name))
            name.equals("surface", ignoreCase = true) -> scheme.surface
            name.equals("primary", ignoreCase = true) -> scheme.primary
            name.equals("secondary", ignoreCase = true) -> scheme.secondary
            name.equals("accent", ignoreCase = true) -> scheme.accent
            else -> scheme.background
        }
    }
}
