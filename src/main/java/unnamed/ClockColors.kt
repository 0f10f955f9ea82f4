/*
 * Resolves clock colours from a MigrationRecord's stored strings and adds small RemoteViews and
 * Context helpers. A stored hand colour is tried first as a scheme colour name, then as a hex
 * value, and only then falls back to a per-hand default. dateTextColor skips the name lookup and
 * accepts only a hex value.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.compose.ui.graphics.Color
import androidx.core.graphics.ColorUtils
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme

/** A colour of the scheme by the name a record stores for it ("primary", "onBackground", ...). */
fun ColorScheme.byName(name: String?): Color? = named(name)

/** A stored clock colour: a scheme colour's name or a hex colour; else [default]. */
private fun storedColor(scheme: ColorScheme, stored: String?, default: Color): Color =
    scheme.byName(stored) ?: parseStoredColor(stored)?.let { Color(it) } ?: default

/**
 * With nothing usable stored, the hour hand takes the scheme's primary colour.
 */
fun MigrationRecord.hourHandColor(scheme: ColorScheme): Color = storedColor(scheme, hourHandColor, scheme.primary)

/**
 * The minute hand defaults to secondary, so the two hands differ when neither colour is stored.
 */
fun MigrationRecord.minuteHandColor(scheme: ColorScheme): Color = storedColor(scheme, minuteHandColor, scheme.secondary)

/** The day of month on an analog face: the user's primary text colour, else the scheme's onBackground. */
fun MigrationRecord.dateTextColor(scheme: ColorScheme): Color =
    parseStoredColor(userDefinedPrimaryTextColor)?.let { Color(it) } ?: scheme.onBackground

/** Black or white, whichever reads better on this colour. */
fun Int.contrastingColor(): Int =
    if (ColorUtils.calculateLuminance(this) > 0.5) android.graphics.Color.BLACK else android.graphics.Color.WHITE

fun Int.dpToPx(): Int = dpToPx(this)

fun Context.getLaunchIntent(packageName: String): Intent? = WidgetUtils.getLaunchIntent(this, packageName)

/** A tap on [viewId] starts [intent]; without an intent (app not installed) the view gets no tap. */
fun RemoteViews.setOnClickIntent(context: Context, intent: Intent?, appWidgetId: Int, viewId: Int) {
    // The calendar helpers' setLaunchIntent passes its nullable intent straight here.
    intent?.let { setClickIntent(context, it, appWidgetId, viewId) }
}
