/*
 * Reads night mode from the context's configuration and picks a seed ARGB colour from the record's
 * palette. ColorScheme then either grows a scheme from that seed or supplies the fallback.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import androidx.compose.ui.graphics.Color
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import com.talvarex.dev.androidtwelvewidgets.colors.WidgetPalette

/**
 * The colours a classic widget is drawn with, from its stored palette: a basic colour (its light or
 * dark shade, following night mode) or the user's hex colour grows a tonal scheme; a dynamic
 * palette, and anything that doesn't resolve, takes the theme's fallback scheme.
 */
fun MigrationRecord.resolveColors(context: Context): ColorScheme {
    // Only UI_MODE_NIGHT_YES counts as dark; NO and UNDEFINED both give the light shades.
    val isDark = (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
        Configuration.UI_MODE_NIGHT_YES
    val seed = when (palette.colorType) {
        WidgetPalette.ColorType.BASIC -> context.getColor(palette.resolveBasicColor().colorRes(isDark))
        WidgetPalette.ColorType.USER_DEFINED -> parseStoredColor(palette.colorHex)
        else -> null
    }
    return seed?.let { ColorScheme.fromColor(Color(it), isDark) } ?: ColorScheme.fallback(context)
}
