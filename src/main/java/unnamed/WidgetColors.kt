/*
 * Bundles the colour logic that classic widgets use. WidgetColors carries three resolved Compose
 * colours, its companion applies a record's text colour to RemoteViews rows, and
 * resolveWidgetColors turns the stored palette into a ColorScheme. The other top-level functions
 * are thin names over launch-intent, click and widget-id helpers. Colours stay Compose Colors
 * until they reach a RemoteViews setter, where toArgb converts them.
 */
package unnamed

import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import android.content.res.Configuration
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import com.talvarex.dev.androidtwelvewidgets.colors.WidgetPalette

/** A classic widget's colours: background tint, accent (icon backgrounds) and text. */
class WidgetColors(val backgroundColor: Color, val accentColor: Color, val textColor: Color) {
    /** Text colours of the widgets' RemoteViews rows. */
    companion object {
        /** A row's text colour: the user's primary text colour when picked, else the scheme's text colour. */
        @JvmStatic
        fun textColor(record: MigrationRecord, scheme: ColorScheme): Int = record.levelColor(scheme).toArgb()

        /**
         * Goes through textColor above, so any change to how a row's text colour is chosen belongs
         * there.
         */
        @JvmStatic
        fun applyTextColor(viewId: Int, scheme: ColorScheme, record: MigrationRecord, views: RemoteViews) =
            views.setTextColor(viewId, textColor(record, scheme))
    }
}

/** The widget's colours from its stored palette and the user's picks. */
fun MigrationRecord.loadColors(context: Context): WidgetColors {
    // The scheme is resolved once and each colour is derived from it, so all three share the same
    // palette and night mode.
    val scheme = widgetScheme(context)
    return WidgetColors(backgroundColor(scheme), Color(accentColor(scheme)), levelColor(scheme))
}

fun applyTextColor(viewId: Int, colors: WidgetColors, config: MigrationRecord, views: RemoteViews) {
    // Uses the text colour already held in colors, converted to ARGB at the setter.
    views.setTextColor(viewId, colors.textColor.toArgb())
}

/** The app whose content the widget shows and a tap opens: the one picked, else this app. */
fun MigrationRecord.selectedPackage(context: Context): String = launchTarget(context)

/** The widget's shape key ("rounded-square", "circle", ...). */
val MigrationRecord.shape: String get() = shapeId

fun Context.launchIntentFor(packageName: String): Intent = createLaunchIntent(this, packageName)

fun RemoteViews.setLaunchAction(context: Context, intent: Intent, appWidgetId: Int, viewId: Int) =
    setWidgetClick(this, context, intent, appWidgetId, viewId)

fun Context.getWidgetIds(provider: Class<out AppWidgetProvider>): IntArray = WidgetUtils.getWidgetIds(this, provider)


/**
 * The colours a classic widget is drawn with, from its stored palette: a basic colour (its shade
 * for the current night mode) or the user's hex colour grows a tonal scheme; a dynamic palette, or
 * a colour that doesn't parse, takes the theme's fallback scheme. (part-widgets-a has the same rule
 * as MigrationRecord.resolveColors: point callers there once both are merged.)
 */
fun MigrationRecord.resolveWidgetColors(context: Context): ColorScheme {
    val isDark = (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
        Configuration.UI_MODE_NIGHT_YES
    val seed = when (palette.colorType) {
        WidgetPalette.ColorType.BASIC -> context.getColor(palette.resolveBasicColor().colorRes(isDark))
        // parseColor throws IllegalArgumentException on text it can't read, and runCatching turns
        // that into null. So a colorHex of "#3366CC" seeds a scheme, while "zz" or a null colorHex
        // takes the fallback.
        WidgetPalette.ColorType.USER_DEFINED ->
            palette.colorHex?.let { runCatching { android.graphics.Color.parseColor(it) }.getOrNull() }
        else -> null
    }
    return seed?.let { ColorScheme.fromColor(Color(it), isDark) } ?: ColorScheme.fallback(context)
}
