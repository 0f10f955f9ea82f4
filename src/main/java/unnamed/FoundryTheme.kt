package unnamed

import android.content.Context
import com.talvarex.dev.androidtwelvewidgets.colors.ColorSchemeRepository
import com.talvarex.dev.androidtwelvewidgets.colors.WidgetPalette
import com.talvarex.dev.widgetfoundry.data.configuration.FoundryColors
import com.talvarex.dev.widgetfoundry.data.configuration.ThemeRecipe
import palette.toColorHex

/** [recipe] seeded from the palette [newSeed]; its mode stays. */
fun ThemeRecipe.Companion.create(recipe: ThemeRecipe, newSeed: WidgetPalette): ThemeRecipe =
    recipe.copy(colorType = newSeed.colorType, colorIndex = newSeed.colorIndex, colorHex = newSeed.colorHex)

/** The palette [recipe] is seeded from, with legacy wallpaper indexes mapped to today's seeds. */
suspend fun resolvePalette(recipe: ThemeRecipe, context: Context): WidgetPalette =
    ColorSchemeRepository.normalizeLegacyPalette(context, WidgetPalette(recipe.colorType, recipe.colorIndex, recipe.colorHex))

/** "#AARRGGBB", or null for a colour that follows the scheme. */
fun Int?.toHex(): String? = this?.toColorHex()

/** The classic config's picked colours as a foundry widget's colours (unreadable hex counts as unset). */
fun MigrationRecord.widgetColors(): FoundryColors = FoundryColors(
    onBackground = userDefinedPrimaryTextColor.argbOrNull(),
    onSurface = userDefinedSecondaryTextColor.argbOrNull(),
    primary = userDefinedPrimaryColor.argbOrNull(),
    secondary = userDefinedSecondaryColor.argbOrNull(),
)

private fun String?.argbOrNull(): Int? = this?.let { runCatching { android.graphics.Color.parseColor(it) }.getOrNull() }
