package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import com.talvarex.dev.androidtwelvewidgets.colors.WidgetPalette

/**
 * One classic widget's configuration: a row of the WidgetConfiguration table
 * (WidgetConfigRepository). Colours the user picked are kept as hex text; backgroundColor and the
 * clock hand colours name the colour of the widget's scheme they follow. temperatureUnit holds a
 * TemperatureUnit's symbol, selectedContactsIds the picked contact ids, messagingApp a
 * MessagingApp's name.
 */
@Entity(tableName = "WidgetConfiguration")
data class MigrationRecord(
    @PrimaryKey val widgetId: Int,
    val palette: WidgetPalette,
    val userDefinedPrimaryTextColor: String? = null,
    val userDefinedSecondaryTextColor: String? = null,
    val userDefinedPrimaryColor: String? = null,
    val userDefinedSecondaryColor: String? = null,
    val backgroundColor: String,
    val appToLaunchPackage: String? = null,
    val hourHandColor: String? = null,
    val minuteHandColor: String? = null,
    val shapeId: String,
    val temperatureUnit: String,
    val selectedContactsIds: String? = null,
    val messagingApp: String? = null,
) {
    /** The widget's main colour (ARGB): the user's primary colour, else the scheme's primary. */
    fun primaryColor(scheme: ColorScheme): Int = userDefinedPrimaryColor.hexOr(scheme.primary).toArgb()

    /** The colour set beside the primary one (the minutes next to the hours), ARGB. */
    fun highlightColor(scheme: ColorScheme): Int = userDefinedSecondaryColor.hexOr(scheme.secondary).toArgb()

    /** Icons and buttons in the accent (ARGB): the user's secondary colour, else the scheme's accent. */
    fun accentColor(scheme: ColorScheme): Int = userDefinedSecondaryColor.hexOr(scheme.accent).toArgb()

    /** Text drawn on the background (battery level, notification text). */
    fun levelColor(scheme: ColorScheme): Color = userDefinedPrimaryTextColor.hexOr(scheme.onBackground)

    /** The scheme colour that [backgroundColor] names; an unknown name keeps the scheme's background. */
    fun backgroundColor(scheme: ColorScheme): Color = scheme.named(backgroundColor) ?: scheme.background

    /** The scheme colour that [hourHandColor] names, else the widget's primary colour. */
    fun hourHandColor(scheme: ColorScheme): Color = scheme.named(hourHandColor) ?: Color(primaryColor(scheme))

    /** The scheme colour that [minuteHandColor] names, else the widget's highlight colour. */
    fun minuteHandColor(scheme: ColorScheme): Color = scheme.named(minuteHandColor) ?: Color(highlightColor(scheme))
}

/** A "#RRGGBB" / "#AARRGGBB" colour the user picked; null or unreadable text gives [fallback]. */
private fun String?.hexOr(fallback: Color): Color =
    this?.let { runCatching { Color(android.graphics.Color.parseColor(it)) }.getOrNull() } ?: fallback

/** One of the scheme's ten colours by its name, in any case, with or without underscores (ON_SURFACE). */
internal fun ColorScheme.named(name: String?): Color? = when (name?.replace("_", "")?.lowercase()) {
    "background" -> background
    "onbackground" -> onBackground
    "surface" -> surface
    "onsurface" -> onSurface
    "primary" -> primary
    "onprimary" -> onPrimary
    "secondary" -> secondary
    "onsecondary" -> onSecondary
    "accent" -> accent
    "onaccent" -> onAccent
    else -> null
}
