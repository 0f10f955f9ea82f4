package com.talvarex.dev.widgetfoundry.data.configuration

import com.talvarex.dev.androidtwelvewidgets.colors.WidgetPalette
import com.talvarex.dev.widgetfoundry.domain.WidgetThemeMode
import kotlinx.serialization.Serializable

/**
 * How a foundry widget's colours are made: light, dark or auto, and the palette (the classic
 * widgets' WidgetPalette: type, index and, for a user colour, its hex) they are seeded from.
 */
@Serializable
data class ThemeRecipe(
    val mode: WidgetThemeMode = WidgetThemeMode.Auto,
    val colorType: WidgetPalette.ColorType = WidgetPalette.ColorType.DYNAMIC,
    val colorIndex: Int = 0,
    val colorHex: String? = null,
)

/** The colours a user picked for a foundry widget (ARGB); null follows the palette's scheme. */
@Serializable
data class FoundryColors(
    val onBackground: Int? = null,
    val onSurface: Int? = null,
    val primary: Int? = null,
    val secondary: Int? = null,
)

/** A foundry widget's appearance taken from a named theme. */
@Serializable
data class NamedFoundry(val name: String)
