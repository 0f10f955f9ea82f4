/*
 * Collects small helpers that widgets use to wire RemoteViews. Some build click PendingIntents.
 * Others pick colours, preferring a hex value the user stored on the MigrationRecord and otherwise
 * taking the ColorScheme's primary or secondary. Several functions only forward to
 * primaryTextColor or iconColor, so changing those two changes every caller. A size helper snaps
 * dp sizes to 10 dp steps before converting them.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.compose.ui.graphics.toArgb
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import com.talvarex.dev.androidtwelvewidgets.utils.immutablePendingFlags

/** A tap on [viewId] starts [intent] as a new task; the widget id keeps each widget's PendingIntent apart. */
fun RemoteViews.setClickIntent(context: Context, intent: Intent, appWidgetId: Int, viewId: Int) {
    // A widget's click starts the activity from outside any task, so it needs a new task. The flag
    // is added to the caller's own Intent object, which keeps it afterwards.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    setOnClickPendingIntent(viewId, PendingIntent.getActivity(context, appWidgetId, intent, immutablePendingFlags))
}

/** A colour the user stored as hex text, or null when none is stored or it doesn't parse. */
fun parseStoredColor(hex: String?): Int? =
    hex?.let { runCatching { android.graphics.Color.parseColor(it) }.getOrNull() }

/** The record's own primary text colour when the user picked one, else the scheme's primary. */
fun MigrationRecord.primaryTextColor(scheme: ColorScheme): Int =
    parseStoredColor(userDefinedPrimaryTextColor) ?: scheme.primary.toArgb()

/**
 * Sets the view's text colour to the record's primaryTextColor as an ARGB int.
 */
fun setTextColor(viewId: Int, scheme: ColorScheme, record: MigrationRecord, views: RemoteViews) =
    views.setTextColor(viewId, record.primaryTextColor(scheme))

/**
 * Forwards unchanged to setTextColor above.
 */
fun applyTextColor(viewId: Int, scheme: ColorScheme, record: MigrationRecord, views: RemoteViews) =
    setTextColor(viewId, scheme, record, views)

/** The tint of a widget's icons: the user's primary colour when picked, else the scheme's primary. */
fun MigrationRecord.iconColor(scheme: ColorScheme): androidx.compose.ui.graphics.Color =
    parseStoredColor(userDefinedPrimaryColor)?.let { androidx.compose.ui.graphics.Color(it) } ?: scheme.primary

/**
 * The step for roundToSizeBucket. Integer division drops the remainder, so 137 becomes 137 / 10 *
 * 10 = 130 before toPreviewDimension.
 */
private const val SIZE_BUCKET_DP = 10

/** A size option in dp, rounded down to a 10 dp step, as a preview side in px. */
fun Int.roundToSizeBucket(): Int = toPreviewDimension(this / SIZE_BUCKET_DP * SIZE_BUCKET_DP)

/** A status line's colour: the user's secondary text colour when picked, else the scheme's secondary. */
fun MigrationRecord.statusColor(scheme: ColorScheme): androidx.compose.ui.graphics.Color =
    parseStoredColor(userDefinedSecondaryTextColor)?.let { androidx.compose.ui.graphics.Color(it) } ?: scheme.secondary

/** The text style a record gives a widget's main text: its primary text colour. */
fun RemoteViews.setStringResourceFont(viewId: Int, scheme: ColorScheme, record: MigrationRecord) =
    setTextColor(viewId, record.primaryTextColor(scheme))

/** A widget's main text colour (primaryTextColor) as an int for RemoteViews.setTextColor. */
fun MigrationRecord.textColor(scheme: ColorScheme): Int = primaryTextColor(scheme)

/** The ids of the placed widgets of provider [T]. */
inline fun <reified T : android.appwidget.AppWidgetProvider> Context.getWidgetIds(): IntArray =
    WidgetUtils.getWidgetIds(this, T::class.java)

/** A clock text in the record's primary text colour. */
fun RemoteViews.bindClockText(viewId: Int, colorScheme: ColorScheme, config: MigrationRecord) =
    setTextColor(viewId, config.primaryTextColor(colorScheme))

/** A colour as the int a RemoteViews "setColorFilter" call takes. */
val androidx.compose.ui.graphics.Color.colorFilterOf: Int get() = toArgb()

/** An icon's colour on a clock face (iconColor). */
fun MigrationRecord.colorFor(scheme: ColorScheme): androidx.compose.ui.graphics.Color = iconColor(scheme)
