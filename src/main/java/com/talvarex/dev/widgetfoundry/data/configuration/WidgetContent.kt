package com.talvarex.dev.widgetfoundry.data.configuration

import com.talvarex.dev.widgetfoundry.domain.TemperatureUnit
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A foundry widget's surface: its background opacity in percent, the recipe of its colours and
 * the colours picked for light and dark.
 */
@Serializable
data class WidgetAppearance(
    val opacity: Int = 100,
    val themeRecipe: ThemeRecipe = ThemeRecipe(),
    val light: FoundryColors = FoundryColors(),
    val dark: FoundryColors = FoundryColors(),
)

/** The typographic widgets' font: thin monospace digits. */
@Serializable
data class TypographicFont(val family: String = "monospace")

/** The content part of a foundry widget's configuration. */
@Serializable
sealed interface WidgetContent

/** Weather for a place, in [unit]: the dashboard's weather line. */
@Serializable
@SerialName("weather")
data class WeatherWidgetConfig(
    val location: LocationSource? = null,
    val unit: TemperatureUnit = TemperatureUnit.Celsius,
) : WidgetContent

/** Where a widget's weather is for. */
@Serializable
sealed interface LocationSource

/** A place given by its coordinates and the label shown for it. */
@Serializable
@SerialName("coordinates")
data class Coordinates(val latitude: Double, val longitude: Double, val label: String) : LocationSource

/** The remaining-screen-time widget's daily limit in minutes and its accent colour (ARGB), null for the theme's. */
@Serializable
@SerialName("screen-time")
data class ScreenTimeSettings(val limitInMinutes: Int = 120, val accentColor: Int? = null) : WidgetContent

/** The dot-matrix digital clock's content: it shows the time over the day's progress and has no options of its own yet. */
@Serializable
@SerialName("digital-clock")
class RecipeDatePrefsEntry : WidgetContent
