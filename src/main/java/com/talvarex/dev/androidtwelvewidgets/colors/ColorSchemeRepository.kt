/*
 * Supplies widget colour schemes from three sources: fixed basic colour resources, the system's
 * dynamic Material colours, and seed colours taken from the current wallpaper. A
 * PaletteSelection's colour type picks the source and its colorIndex picks the position inside
 * that source. Schemes grown from a seed are memoised in an access-ordered map keyed by seed ARGB
 * and dark flag. Wallpaper seed lists go through a WallpaperSeedCache keyed by wallpaper id,
 * reported colours, access and SDK level. Callers with stored selections should pass them through
 * normalizeLegacyPalette first, because it rewrites DYNAMIC into SYSTEM_DYNAMIC or WALLPAPER,
 * which are the types the lookups understand.
 */
package com.talvarex.dev.androidtwelvewidgets.colors

import android.app.WallpaperManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.google.android.material.color.DynamicColors
import com.google.android.material.theme.overlay.MaterialThemeOverlay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.BasicPaletteSlots
import unnamed.PaletteEntry
import unnamed.PaletteSelection
import unnamed.SystemTonePalette
import unnamed.buildFromPalettes
import unnamed.buildScheme
import unnamed.perceptualComponents
import unnamed.perceptualDistance
import com.google.android.material.color.MaterialColors
import androidx.appcompat.R as AppCompatR
import com.google.android.material.R as MaterialR

/**
 * A single process-wide instance, so the two caches below are shared by every caller and by every
 * coroutine using the Default and IO dispatchers.
 */
object ColorSchemeRepository {

    /**
     * Holds computed wallpaper seed lists. The "legacy/" key prefix used by legacyWallpaperSeeds
     * keeps those entries apart from the current-seed keys built in wallpaperSeeds.
     */
    private val cache = WallpaperSeedCache()

    // Access-ordered map of already built schemes, keyed by their inputs.
    private val schemes = object : LinkedHashMap<String, ColorScheme>(128, 0.75f, true) {}

    /**
     * Only the seed's ARGB and the dark flag vary in the key, so one seed yields separate light
     * and dark entries. The lock covers reads too, because in an access-ordered LinkedHashMap a
     * plain get reorders entries. buildScheme runs inside the lock, so it runs once per key, but
     * it also blocks concurrent callers building other seeds.
     */
    private fun getTonalScheme(isDark: Boolean, seedColor: Color): ColorScheme {
        val key = "${seedColor.toArgb()}/$isDark/tonal-or-neutral/2021/phone/0"
        return synchronized(schemes) { schemes.getOrPut(key) { buildScheme(isDark, seedColor) } }
    }

    /**
     * Builds one entry per basic slot, with the seed read through the given context's resources.
     * Each entry records slot.index, while getColorScheme later looks a BASIC slot up by list
     * position.
     */
    fun getBasicPalettes(context: Context, isDark: Boolean): List<PaletteEntry> {
        return BasicPaletteSlots.slots.map { slot ->
            val seed = Color(context.getColor(slot.resId))
            PaletteEntry(
                palette = PaletteSelection(WidgetPalette.ColorType.BASIC, slot.index, null),
                seedColor = seed,
                scheme = getTonalScheme(isDark, seed)
            )
        }
    }

    /**
     * Returns null when colorIndex is outside the chosen source. For example, BASIC index 5 with
     * three slots gives null, and index 2 gives the third slot's colour grown into a tonal scheme.
     * The else branch covers WALLPAPER and any other type, including a DYNAMIC selection that was
     * never normalised.
     */
    suspend fun getColorScheme(p: PaletteSelection, context: Context, isDark: Boolean): ColorScheme? =
        withContext(Dispatchers.Default) {
            when (p.colorType) {
                WidgetPalette.ColorType.BASIC ->
                    BasicPaletteSlots.slots.getOrNull(p.colorIndex)
                        ?.let { getTonalScheme(isDark, Color(context.getColor(it.resId))) }
                // Resolving one SYSTEM_DYNAMIC index builds all six system entries and then picks
                // one of them.
                WidgetPalette.ColorType.SYSTEM_DYNAMIC ->
                    getSystemDynamicPalettes(context, isDark).getOrNull(p.colorIndex)?.scheme
                else ->
                    wallpaperSeeds(context).getOrNull(p.colorIndex)
                        ?.let { getTonalScheme(isDark, Color(it)) }
            }
        }


    /**
     * System entries come first (none below S or without dynamic colour), followed by wallpaper
     * entries. Each entry keeps its own per-type index, so with six system entries the wallpaper
     * entry at list position 7 carries index 1.
     */
    suspend fun getDynamicPaletteChoices(
        context: Context,
        isDark: Boolean
    ): List<PaletteEntry> =
        withContext(Dispatchers.Default) {
            val systemKeyColors = getSystemDynamicPalettes(context, isDark)
            systemKeyColors + wallpaperSeeds(context).mapIndexed { index: Int, seed: Int ->
                val seedColor = Color(seed)
                PaletteEntry(
                    palette = PaletteSelection(WidgetPalette.ColorType.WALLPAPER, index, null),
                    seedColor = seedColor,
                    scheme = getTonalScheme(isDark, seedColor)
                )
            }
        }


    /**
     * Non-DYNAMIC selections pass through unchanged. On API 33 and above, DYNAMIC becomes
     * SYSTEM_DYNAMIC and keeps its index when it is 0 to 5, which are the six entries
     * getSystemDynamicPalettes produces; any other index becomes 0. Below 33, it is remapped onto
     * the current wallpaper seeds.
     */
    suspend fun normalizeLegacyPalette(context: Context, palette: PaletteSelection): PaletteSelection {
        if (palette.colorType != WidgetPalette.ColorType.DYNAMIC) return palette
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) return palette.withColorType(
            WidgetPalette.ColorType.SYSTEM_DYNAMIC,
            palette.colorIndex.takeIf { it in 0 until 6 } ?: 0
        )
        val system = wallpaperSeeds(context)
        // This list is empty on API 33 and above or without wallpaper access, and that sends the
        // code to the index fallback.
        val wallpaper = legacyWallpaperSeeds(context)
        val legacy = wallpaper.getOrNull(palette.colorIndex)
        // The closest-colour path runs only when the old index exists in the legacy list and
        // current seeds exist. Otherwise the index is kept if it is valid and reset to 0 if not;
        // for example, index 4 with three current seeds becomes 0.
        val normalized = if (legacy != null && system.isNotEmpty()) {
            // Pick the current seed that is perceptually closest to the legacy one.
            val legacyColor = Color(legacy)
            val candidates = system.map { Color(it) }
            require(candidates.isNotEmpty()) { "Candidates list cannot be empty" }
            val target = perceptualComponents(legacyColor)
            val closest = candidates.minBy { perceptualDistance(target, perceptualComponents(it)) }
            // The chosen colour is turned back into ARGB to find its position. If two seeds are
            // equal, indexOf returns the first.
            system.indexOf(closest.toArgb())
        } else {
            palette.colorIndex.takeIf { it in system.indices } ?: 0
        }
        return palette.withColorType(WidgetPalette.ColorType.WALLPAPER, normalized)
    }

    /**
     * Seeds are recomputed whenever the wallpaper id, its reported colours, the access check or
     * the SDK level changes, because each of these is part of the key. If getWallpaperId throws,
     * the id is null and the key carries that null.
     */
    suspend fun wallpaperSeeds(context: Context): List<Int> {
        val wallpaperManager = WallpaperManager.getInstance(context)
        val reportedColors = reportedColors(wallpaperManager)
        val id: Int? = withContext(Dispatchers.IO) {
            runCatching { wallpaperManager.getWallpaperId(WallpaperManager.FLAG_SYSTEM) }.getOrNull()
        }
        return cache.get(
            "$id/$reportedColors/${hasWallpaperAccess(context)}/${Build.VERSION.SDK_INT}"
        ) { computeWallpaperSeeds(wallpaperManager, context) }
    }

    /**
     * Returns up to three colours in primary, secondary, tertiary order, dropping the absent ones.
     * The list is empty when the manager reports no colours.
     */
    private suspend fun reportedColors(wallpaperManager: WallpaperManager): List<Int> =
        withContext(Dispatchers.IO) {
            wallpaperManager.getWallpaperColors(WallpaperManager.FLAG_SYSTEM)
                ?.let { colors -> listOfNotNull(colors.primaryColor, colors.secondaryColor, colors.tertiaryColor) }
                ?.map { it.toArgb() }
                .orEmpty()
        }

    /**
     * The key holds only the wallpaper id, so a cached legacy list is reused for as long as the id
     * stays the same.
     */
    private suspend fun legacyWallpaperSeeds(context: Context): List<Int> {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || !hasWallpaperAccess(context)) return emptyList()
        val wallpaperManager = WallpaperManager.getInstance(context)
        val id: Int? = withContext(Dispatchers.IO) {
            runCatching { wallpaperManager.getWallpaperId(WallpaperManager.FLAG_SYSTEM) }.getOrNull()
        }
        return cache.get("legacy/$id") { computeLegacyWallpaperSeeds(context) }
    }

    /**
     * Prefers the first wallpaper seed when the wallpaper yields any, and falls back to
     * PaletteSelection.DEFAULT otherwise.
     */
    suspend fun getDefaultPalette(context: Context): PaletteSelection {
        val system = wallpaperSeeds(context)
        return if (system.isNotEmpty())
            PaletteSelection(WidgetPalette.ColorType.WALLPAPER, 0, null)
        else PaletteSelection.DEFAULT
    }

    /**
     * Produces six entries: index 0 is read from the dynamic Material theme, and indices 1 to 5
     * are assembled from system tone resources. The list is empty below S or when dynamic colour
     * is unavailable.
     */
    private fun getSystemDynamicPalettes(context: Context, isDark: Boolean): List<PaletteEntry> {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || !DynamicColors.isDynamicColorAvailable()) return emptyList()

        // Force the requested night mode before resolving the dynamic theme.
        val configuration = Configuration(context.resources.configuration)
        // Only the night bits of uiMode are replaced. The UI type bits keep their current value.
        configuration.uiMode = (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or
            (if (isDark) Configuration.UI_MODE_NIGHT_YES else Configuration.UI_MODE_NIGHT_NO)
        val configurationContext = context.createConfigurationContext(configuration)
        // Dynamic colours are applied to the night-forced context, then the DayNight overlay and
        // theme are layered on top, so the attributes below resolve for the requested mode.
        val ctx = MaterialThemeOverlay.wrap(
            DynamicColors.wrapContextIfAvailable(configurationContext),
            null,
            0,
            MaterialR.style.ThemeOverlay_Material3_DynamicColors_DayNight
        )
        val themedContext = ContextThemeWrapper(ctx, MaterialR.style.Theme_Material3_DynamicColors_DayNight)

        // MaterialColors.getColor fails with the given message when an attribute does not resolve
        // in the themed context.
        fun themeColor(attr: Int): Color =
            Color(MaterialColors.getColor(themedContext, attr, "Color not found"))

        // The arguments are positional and follow the order used in createSystemPalette:
        // surfaceContainer fills background, and tertiary and onTertiary fill accent and onAccent.
        val dynamicInstance = ColorScheme(
            themeColor(MaterialR.attr.colorSurfaceContainer),
            themeColor(MaterialR.attr.colorOnSurface),
            themeColor(MaterialR.attr.colorSurface),
            themeColor(MaterialR.attr.colorOnSurface),
            themeColor(AppCompatR.attr.colorPrimary),
            themeColor(MaterialR.attr.colorOnPrimary),
            themeColor(MaterialR.attr.colorSecondary),
            themeColor(MaterialR.attr.colorOnSecondary),
            themeColor(MaterialR.attr.colorTertiary),
            themeColor(MaterialR.attr.colorOnTertiary)
        )

        // Reads the system colour resources through the original context, taking five tones in the
        // order they are passed.
        fun tones(res1: Int, res2: Int, res3: Int, res4: Int, res5: Int): SystemTonePalette =
            SystemTonePalette(
                Color(context.getColor(res1)),
                Color(context.getColor(res2)),
                Color(context.getColor(res3)),
                Color(context.getColor(res4)),
                Color(context.getColor(res5))
            )

        // Every palette uses the same tone pattern: dark mode takes 700, 100, 800, 200, 800, and
        // light mode takes 100, 900, 50, 600, 0.
        val accent1 = if (isDark)
            tones(
                android.R.color.system_accent1_700, android.R.color.system_accent1_100,
                android.R.color.system_accent1_800, android.R.color.system_accent1_200,
                android.R.color.system_accent1_800
            )
        else
            tones(
                android.R.color.system_accent1_100, android.R.color.system_accent1_900,
                android.R.color.system_accent1_50, android.R.color.system_accent1_600,
                android.R.color.system_accent1_0
            )
        val accent2 = if (isDark)
            tones(
                android.R.color.system_accent2_700, android.R.color.system_accent2_100,
                android.R.color.system_accent2_800, android.R.color.system_accent2_200,
                android.R.color.system_accent2_800
            )
        else
            tones(
                android.R.color.system_accent2_100, android.R.color.system_accent2_900,
                android.R.color.system_accent2_50, android.R.color.system_accent2_600,
                android.R.color.system_accent2_0
            )
        val accent3 = if (isDark)
            tones(
                android.R.color.system_accent3_700, android.R.color.system_accent3_100,
                android.R.color.system_accent3_800, android.R.color.system_accent3_200,
                android.R.color.system_accent3_800
            )
        else
            tones(
                android.R.color.system_accent3_100, android.R.color.system_accent3_900,
                android.R.color.system_accent3_50, android.R.color.system_accent3_600,
                android.R.color.system_accent3_0
            )
        val neutral1 = if (isDark)
            tones(
                android.R.color.system_neutral1_700, android.R.color.system_neutral1_100,
                android.R.color.system_neutral1_800, android.R.color.system_neutral1_200,
                android.R.color.system_neutral1_800
            )
        else
            tones(
                android.R.color.system_neutral1_100, android.R.color.system_neutral1_900,
                android.R.color.system_neutral1_50, android.R.color.system_neutral1_600,
                android.R.color.system_neutral1_0
            )
        val neutral2 = if (isDark)
            tones(
                android.R.color.system_neutral2_700, android.R.color.system_neutral2_100,
                android.R.color.system_neutral2_800, android.R.color.system_neutral2_200,
                android.R.color.system_neutral2_800
            )
        else
            tones(
                android.R.color.system_neutral2_100, android.R.color.system_neutral2_900,
                android.R.color.system_neutral2_50, android.R.color.system_neutral2_600,
                android.R.color.system_neutral2_0
            )

        fun createSystemPalette (
            colorIndex: Int,
            scheme: ColorScheme
        ): PaletteEntry {
            fun Color.f() = toArgb()

            val colorsToText = listOf(
                scheme.background.f(),
                scheme.onBackground.f(),
                scheme.surface.f(),
                scheme.onSurface.f(),
                scheme.primary.f(),
                scheme.onPrimary.f(),
                scheme.secondary.f(),
                scheme.onSecondary.f(),
                scheme.accent.f(),
                scheme.onAccent.f()
            )
            val p = PaletteSelection(WidgetPalette.ColorType.SYSTEM_DYNAMIC, colorIndex, null)
            // The key contains every colour of the scheme, so a changed system palette produces a
            // new entry instead of returning an old one. When the colours are unchanged, getOrPut
            // hands back the stored instance, so repeated calls share one object.
            val schemeKey = "system/$colorIndex/$isDark/$colorsToText"
            val sch = synchronized(schemes) { schemes.getOrPut(schemeKey) { scheme } }

            return PaletteEntry(
                palette = p,
                seedColor = null,
                scheme = sch
            )
        }

        // Entries 1 and 2 pass a neutral palette first, while entries 3 to 5 pass an accent
        // palette first. In every entry the three accents follow in rotated order.
        return listOf(createSystemPalette(0, dynamicInstance)) +
            listOf(
                buildFromPalettes(neutral1, accent1, accent2, accent3),
                buildFromPalettes(neutral2, accent2, accent3, accent1),
                buildFromPalettes(accent1, accent1, accent2, accent3),
                buildFromPalettes(accent2, accent2, accent3, accent1),
                buildFromPalettes(accent3, accent3, accent1, accent2)
            ).mapIndexed { i, colorScheme ->
                createSystemPalette(i + 1, colorScheme)
            }
    }

    /**
     * Each gallery theme is paired with its localised name and its fallbackScheme(false). No
     * night-mode input reaches this call.
     */
    suspend fun getGalleryColorScheme(context: Context): List<Pair<String, ColorScheme>> =
        withContext(Dispatchers.Default) {
            AppGalleryThemes.schemes.map { themeConfig ->
                Pair(
                    first = context.getString(themeConfig.themeName),
                    second = themeConfig.fallbackScheme(false).scheme
                )
            }
        }

    // The older generation's calls (ResolveColorScheme, the wallpaper scheme tasks, WidgetConfigRepositoryImpl), joined to the above.
    val instance: ColorSchemeRepository get() = this

    /**
     * Reads the night bits from the context's current configuration. The wrappers below use it
     * because they take no dark flag.
     */
    private fun Context.isDark() = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

    /**
     * Unlike the suspending calls, this runs on the caller's thread, including the theme
     * resolution.
     */
    fun getSystemDynamicColorSchemes(context: Context): List<ColorScheme> =
        getSystemDynamicPalettes(context, context.isDark()).map { it.scheme }

    suspend fun getWallpaperColorSchemes(context: Context): List<ColorScheme> =
        kotlinx.coroutines.coroutineScope { getCompleteWallpaperColorSchemesTask(context) }

    /**
     * Despite the nullable return type, this always returns a list, which is empty when the
     * wallpaper yields no seeds.
     */
    suspend fun getWallpaperKolorSchemes(context: Context): List<ColorScheme>? =
        wallpaperSeeds(context).map { getTonalScheme(context.isDark(), Color(it)) }

    /**
     * Returns null when readWallpaperDrawable returns null. Otherwise the drawable is scaled with
     * scaleDrawableToBitmap using 256 before schemes are extracted.
     */
    suspend fun getManuallyExtractedColorSchemes(context: Context): List<ColorScheme>? =
        context.readWallpaperDrawable()?.let { scaleDrawableToBitmap(it, 256) }?.let { extractColorSchemesFromBitmapTask(context, it) }

    fun generatePaletteFromBitmap(bitmap: android.graphics.Bitmap) = generatePaletteFromBitmapTask(bitmap, 16)

    fun extractColorsFromPalette(palette: androidx.palette.graphics.Palette) = extractColorsFromPaletteTask(palette)

    /** The scheme grown from the palette's dominant colour (grey when it has none). */
    fun buildColorSchemeFromPalette(context: Context, palette: androidx.palette.graphics.Palette): ColorScheme =
        getTonalScheme(context.isDark(), Color(palette.getDominantColor(android.graphics.Color.GRAY)))
}
