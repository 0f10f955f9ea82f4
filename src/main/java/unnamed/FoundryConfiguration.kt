/*
 * Models the remaining-screen-time widget's configuration as serializable types and keeps an edit
 * draft as JSON. FoundryConfigurationStore maps the configuration to and from the foundry store's
 * record. The record keeps only the limit, the day accent, the opacity and the timestamp, so load
 * rebuilds the theme, the binding and the colour sources from their defaults. decodeConfiguration
 * throws when the JSON is malformed or belongs to another widget id. isValidForWidget rejects any
 * non-daily limit, because a null Int is never in the range, and also rejects any daily limit
 * outside 1..1439, that is 23 × 60 + 59. rememberFoundryPreview collects the view model's flows
 * into the state that FoundryWidgetPreview draws, and PermissionCard and the toast helpers serve
 * the same screen.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.widgets.screentime.progress.foundry.remaining.FoundryEditorState
import com.talvarex.dev.androidtwelvewidgets.widgets.screentime.progress.foundry.remaining.FoundrySettingsViewModel
import com.talvarex.dev.widgetfoundry.data.configuration.MigrationDao
import com.talvarex.dev.widgetfoundry.data.configuration.RecordEntry
import com.talvarex.dev.widgetfoundry.data.configuration.ScreenTimeSettings
import com.talvarex.dev.widgetfoundry.data.configuration.WidgetAppearance
import com.talvarex.dev.widgetfoundry.domain.WidgetThemeMode
import kotlin.math.roundToInt
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import android.graphics.Color as AndroidColor

/** A screen-time limit. */
@Serializable
sealed interface ScreenTimeLimit

/** A limit of [minutes] a day. */
@Serializable
@SerialName("daily")
data class DailyScreenTimeLimit(val minutes: Int) : ScreenTimeLimit

/** What a foundry widget's figures come from. */
@Serializable
sealed interface FoundryDataBinding

/** Today's screen time against the limit. */
@Serializable
@SerialName("remaining-screen-time")
data object RemainingScreenTimeBinding : FoundryDataBinding

/** Where a colour of a foundry widget comes from. */
@Serializable
sealed interface FoundryColorSource

/** The widget theme's own colour. */
@Serializable
@SerialName("theme")
data object ThemeColorSource : FoundryColorSource

/** A foundry widget's theme: light, dark or as the system is. */
@Serializable
data class FoundryTheme(val mode: WidgetThemeMode = WidgetThemeMode.Auto) {
    /**
     * combine takes only the mode from the edit. Because mode is FoundryTheme's only field, the
     * result equals edited, and copy would keep any other stored fields.
     */
    companion object {
        /** The stored theme with what the editor changed (its mode). */
        fun combine(stored: FoundryTheme, edited: FoundryTheme): FoundryTheme = stored.copy(mode = edited.mode)
    }
}

/** One colour set: the accent (ARGB, null for the theme's) and where background and foreground come from. */
@Serializable
data class FoundryColorSet(
    val accent: Int? = null,
    val backgroundSource: FoundryColorSource = ThemeColorSource,
    val foregroundSource: FoundryColorSource = ThemeColorSource,
)

/** A foundry widget's look: theme, colours by day and by night, and the surface's opacity (0..1). */
@Serializable
data class FoundryAppearance(
    val theme: FoundryTheme = FoundryTheme(),
    val colors: FoundryColorSet = FoundryColorSet(),
    val darkColors: FoundryColorSet = FoundryColorSet(),
    val opacity: Float = 1f,
)

/** The remaining-screen-time widget's configuration as its configure screen edits it. */
@Serializable
data class FoundryWidgetConfiguration(
    val appWidgetId: Int,
    val limit: ScreenTimeLimit = DailyScreenTimeLimit(DEFAULT_LIMIT_MINUTES),
    val appearance: FoundryAppearance = FoundryAppearance(),
    val dataBinding: FoundryDataBinding = RemainingScreenTimeBinding,
    val updatedAt: Long = 0L,
)

/**
 * Sets the default daily limit: 120 minutes, which the preview shows as 2 h 0 min.
 */
private const val DEFAULT_LIMIT_MINUTES = 120
/**
 * Marks a store record as this widget's type; load returns null for a record that carries any
 * other key.
 */
private const val REMAINING_SCREEN_TIME_KEY = "foundry.remaining-screen-time-progress"

/** The JSON of a configuration draft kept across recreation. */
val configurationJson = Json {
    // encodeDefaults writes default-valued fields too, so the draft JSON is complete.
    // ignoreUnknownKeys lets a draft with extra fields still decode instead of throwing.
    encodeDefaults = true
    ignoreUnknownKeys = true
}

/**
 * Creates a fresh configuration: a 120-minute daily limit, the default appearance, the screen-time
 * binding and updatedAt 0.
 */
fun createDefaultConfiguration(appWidgetId: Int) = FoundryWidgetConfiguration(appWidgetId = appWidgetId)

/** A saved draft; one of another widget id is refused. */
fun decodeConfiguration(appWidgetId: Int, json: String): FoundryWidgetConfiguration =
    configurationJson.decodeFromString(FoundryWidgetConfiguration.serializer(), json)
        .also { require(it.appWidgetId == appWidgetId) }

/** Whether [configuration] is this widget's: its id, a daily limit the picker can set (1 min to 23 h 59 min), the screen-time binding. */
fun isValidForWidget(configuration: FoundryWidgetConfiguration, appWidgetId: Int): Boolean =
    configuration.appWidgetId == appWidgetId &&
        (configuration.limit as? DailyScreenTimeLimit)?.minutes in 1..1439 &&
        configuration.dataBinding == RemainingScreenTimeBinding

/**
 * The remaining-screen-time configurations in the foundry widgets' store: saved as the widget's
 * record (its limit and accent as [ScreenTimeSettings], the opacity in percent), read back from it.
 */
class FoundryConfigurationStore(private val records: MigrationDao) {
    /**
     * Maps the configuration onto one record keyed by the widget id and marked configured. Opacity
     * 0.5 is stored as 50, and only the daily limit's minutes and the day accent are kept. A
     * non-daily limit throws ClassCastException at the cast, so only daily limits can be saved.
     */
    suspend fun save(configuration: FoundryWidgetConfiguration) {
        records.save(
            RecordEntry(
                instanceId = configuration.appWidgetId,
                widgetTypeId = REMAINING_SCREEN_TIME_KEY,
                configured = true,
                updatedAtEpochMillis = configuration.updatedAt,
                appearance = WidgetAppearance(opacity = (configuration.appearance.opacity * 100).roundToInt()),
                config = ScreenTimeSettings((configuration.limit as DailyScreenTimeLimit).minutes, configuration.appearance.colors.accent),
            ),
        )
    }

    /** The stored configuration; null when none is stored or the record is another widget's. */
    suspend fun load(appWidgetId: Int): FoundryWidgetConfiguration? {
        // takeIf turns a record of another type into null, so the single elvis return covers both
        // the missing and the foreign case.
        val record = records.get(appWidgetId)?.takeIf { it.widgetTypeId == REMAINING_SCREEN_TIME_KEY } ?: return null
        // A record of the right type whose config is not ScreenTimeSettings also loads as null.
        val settings = record.config as? ScreenTimeSettings ?: return null
        // The one stored accent serves both the day and the night colour sets. Background and
        // foreground sources fall back to the theme.
        val colors = FoundryColorSet(accent = settings.accentColor)
        // Theme mode and data binding are not stored, so they come back as defaults. An opacity of
        // 50 reads back as 0.5f, and 33 reads back as 0.33f.
        return FoundryWidgetConfiguration(
            appWidgetId = record.instanceId,
            limit = DailyScreenTimeLimit(settings.limitInMinutes),
            appearance = FoundryAppearance(colors = colors, darkColors = colors, opacity = record.appearance.opacity / 100f),
            updatedAt = record.updatedAtEpochMillis,
        )
    }
}

/**
 * Builds a new store over the configuration repository on each call; the object itself holds no
 * state.
 */
object WidgetFoundryStoreProvider {
    fun get(context: Context) = FoundryConfigurationStore(WidgetFoundryRepositoryFactory.getConfigurationRepository(context))
}

/**
 * Delegates to the context's accessAllowed extension property.
 */
fun hasUsageStatsAccess(context: Context): Boolean = context.accessAllowed

/**
 * Shows a short toast for a string resource id.
 */
fun showMessage(context: Context, message: Int) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

/**
 * Shows the same kind of toast with LENGTH_LONG, so error texts stay on screen longer.
 */
fun showErrorMessage(context: Context, message: Int) = Toast.makeText(context, message, Toast.LENGTH_LONG).show()

/** The editor's theme choice for a stored theme. */
fun resolveTheme(theme: FoundryTheme, context: Context): WidgetThemeMode = theme.mode

/**
 * Builds an appearance that differs from the default only in theme mode; colours and opacity keep
 * their defaults, with opacity at 1.
 */
fun toFoundryAppearance(mode: WidgetThemeMode) = FoundryAppearance(theme = FoundryTheme(mode))

/** The editor's colours as a colour set (the accent; a missing or unreadable hex is the theme's). */
fun toFoundryColors(state: FoundryEditorState) =
    FoundryColorSet(accent = state.accentColorHex?.let { runCatching { AndroidColor.parseColor(it) }.getOrNull() })

/**
 * Formats ARGB as eight upper-case hex digits; negative ints print as their two's-complement bits.
 * For example, 0xFF336699 gives #FF336699, and null stays null.
 */
fun toHexColor(color: Int?): String? = color?.let { String.format("#%08X", it) }

/** How the preview draws: dark or light, and the accent. */
data class PreviewRender(val isDark: Boolean, val accent: Color)

/**
 * Pairs the render state with the configuration it draws. A null host makes FoundryWidgetPreview
 * draw the surface without content.
 */
data class FoundryPreview(val renderState: PreviewRender, val hostState: FoundryWidgetConfiguration?)

/**
 * The preview of the configuration being edited: dark as the editor's override says, else as the
 * screen's theme ([foundryTheme]); each editor change runs [onChange] (which folds it into the draft).
 */
@Composable
fun rememberFoundryPreview(
    viewModel: FoundrySettingsViewModel,
    foundryTheme: Boolean,
    host: FoundryWidgetConfiguration?,
    onChange: () -> Unit,
): FoundryPreview {
    /**
     * Each collected flow recomposes the caller when it emits, so the preview follows edits, the
     * dark override and the theme colours as they change.
     */
    val state by viewModel.widgetConfigState.collectAsState()
    val override by viewModel.darkThemeOverride.collectAsState()
    val themeColors by viewModel.themeColors.collectAsState()
    /**
     * Keyed on the editor state, so onChange runs on first composition and again after each state
     * change, not on every recomposition.
     */
    LaunchedEffect(state) { onChange() }
    /**
     * A null accent hex, or one that parseColor rejects, falls back to the theme's accent text
     * colour.
     */
    val accent = state.accentColorHex?.let { runCatching { Color(AndroidColor.parseColor(it)) }.getOrNull() } ?: themeColors.accentTextColor
    /**
     * A non-null override wins over the screen theme. For example, override false with
     * foundryTheme true renders light.
     */
    return FoundryPreview(PreviewRender(override ?: foundryTheme, accent), host)
}

/** The widget as configured: its limit over a bar in the accent, on the light or dark surface. */
@Composable
fun FoundryWidgetPreview(width: Dp, height: Dp, renderState: PreviewRender, hostState: FoundryWidgetConfiguration?) {
    // The text colour is chosen for the dark or white surface drawn just below.
    val ink = if (renderState.isDark) Color(0xFFE3E2E6) else Color(0xFF1B1B1F)
    // The first padding spaces the card from its surroundings. The size then fixes the card
    // itself, and the padding applied after background insets the content inside the rounded fill.
    Box(
        Modifier
            .padding(12.dp)
            .size(width, height)
            .background(if (renderState.isDark) Color(0xFF1B1E24) else Color.White, RoundedCornerShape(16.dp))
            .padding(16.dp),
        contentAlignment = Alignment.CenterStart,
    ) {
        // Without a host or a daily limit, the Box returns early and only the empty surface is
        // drawn.
        val minutes = (hostState?.limit as? DailyScreenTimeLimit)?.minutes ?: return@Box
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            // Splits the minutes into hours and a remainder for the format string. For example,
            // 135 minutes gives 2 and 15.
            Text(stringResource(R.string.foundry_screen_time_limit, minutes / 60, minutes % 60), color = ink)
            // Progress is fixed at full, so the bar only shows the accent colour across the whole
            // width.
            LinearProgressIndicator(progress = { 1f }, modifier = Modifier.fillMaxWidth(), color = renderState.accent)
        }
    }
}

/** A card asking for a permission: icon, [description], tappable to grant it. Colours are resources. */
@Composable
fun PermissionCard(
    icon: Int,
    backgroundColor: Int,
    textColor: Int,
    actionColor: Int,
    description: String,
    onClick: () -> Unit,
) {
    // The padding before background spaces the card. Clickable comes after background, so the
    // whole rounded card takes the tap, and the last padding insets the icon and the text.
    Row(
        Modifier
            .padding(horizontal = 12.dp, vertical = 6.dp)
            .fillMaxWidth()
            .background(colorResource(backgroundColor), RoundedCornerShape(20.dp))
            .clickable(onClick = onClick)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The icon has no content description, so accessibility reads only the description text
        // next to it.
        Icon(painterResource(icon), contentDescription = null, tint = colorResource(actionColor))
        Text(description, color = colorResource(textColor))
    }
}
