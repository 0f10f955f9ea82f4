/*
 * Turns a widget's stored palette into concrete colours. widgetScheme picks a seed colour from the
 * palette type and night mode, grows a ColorScheme from it, and falls back to a default scheme.
 * resolve combines that scheme with backgroundColor and levelColor into a QuotesWidgetConfig.
 * styleTextView then applies the text colour to a RemoteViews view.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.widget.RemoteViews
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import com.talvarex.dev.androidtwelvewidgets.colors.WidgetPalette

/** The quotes widget's colours: its background tint and the colour of the quote and author. */
data class QuotesWidgetConfig(val background: Color, val text: Color)

/** A successful DataResult, as the widgets test for it. */
typealias DataSuccess<T> = DataResult.Success<T>

/**
 * The widget's colours from its stored palette: a basic colour (light or dark shade by night mode)
 * or the user's hex colour grows a tonal scheme, a dynamic palette takes the theme's scheme; the
 * user's named background and text colours apply on top.
 */
fun MigrationRecord.resolve(context: Context): QuotesWidgetConfig {
    /**
     * The scheme is built once and shared by the background and text colours, so both come from
     * the same seed.
     */
    val scheme = widgetScheme(context)
    return QuotesWidgetConfig(backgroundColor(scheme), levelColor(scheme))
}

/** The colour scheme grown from the widget's stored palette (see resolve). */
fun MigrationRecord.widgetScheme(context: Context): ColorScheme {
    // Only the night bits of uiMode are compared, so the system's dark theme alone decides the
    // dark shade.
    val isDark = (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
        Configuration.UI_MODE_NIGHT_YES
    val seed = when (palette.colorType) {
        WidgetPalette.ColorType.BASIC -> context.getColor(palette.resolveBasicColor().colorRes(isDark))
        // An unparseable hex string gives null instead of throwing, and a null seed leads to the
        // fallback scheme below.
        WidgetPalette.ColorType.USER_DEFINED -> palette.colorHex?.let { runCatching { android.graphics.Color.parseColor(it) }.getOrNull() }
        else -> null
    }
    // Every colour type other than BASIC and USER_DEFINED, and every failed seed, ends in
    // ColorScheme.fallback.
    return seed?.let { ColorScheme.fromColor(Color(it), isDark) } ?: ColorScheme.fallback(context)
}

/** Colours a text view of the widget with the widget's text colour. */
fun styleTextView(viewId: Int, colors: QuotesWidgetConfig, config: MigrationRecord, views: RemoteViews) {
    // Only the text colour is set here; the background is untouched.
    views.setTextColor(viewId, colors.text.toArgb())
}
