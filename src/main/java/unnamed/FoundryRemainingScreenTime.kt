package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.action.Action
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.LinearProgressIndicator
import androidx.glance.appwidget.action.ActionCallback
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.color.ColorProvider
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.state.PreferencesGlanceStateDefinition
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.widgetfoundry.data.configuration.ScreenTimeSettings
import com.talvarex.dev.widgetfoundry.data.configuration.WidgetAppearance
import com.talvarex.dev.widgetfoundry.runtime.screentime.progress.remaining.FoundryRemainingScreenTimeProgressWidget

/** The remaining-screen-time widget (FoundryRemainingScreenTimeProgressReceiver's) with its storage and settings. */
class MaterialFoundryRemainingScreenTimeProgressWidget : FoundryRemainingScreenTimeProgressWidget() {
    override fun prepare(context: Context) {
    }

    override fun loadSettings(context: Context) = ContextHelper.readSettings(context)

    override fun loadState(context: Context) = PreferencesGlanceStateDefinition

    override fun createColorProvider(context: Context) = WidgetFoundryRepositoryFactory.getConfigurationRepository(context)
}

/** Opens a system screen for a widget tap; Glance runs it as an ActionCallback (actionRunCallback). */
interface UsageStatsOpener : ActionCallback {
    fun open(context: Context)

    override suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters) {
        open(context)
    }
}

/** Glance actions the foundry widgets build. */
object ActionFactory {
    fun startActivity(intent: Intent): Action = actionStartActivity(intent)
}

/** The least height of a foundry surface, in dp. */
data class MinimumHeight(val value: Float)

/** A foundry widget's colours: its surface (at the record's opacity), text, the bar's track and accent. */
data class FoundryPalette(
    val background: ColorProvider,
    val text: ColorProvider,
    val track: ColorProvider,
    val accent: ColorProvider,
)

/** The palette for [appearance] by day and by night ([settings] as the widget reads them). */
fun resolvePalette(appearance: WidgetAppearance, settings: WidgetSettings): FoundryPalette {
    val alpha = appearance.opacity / 100f
    val dark = settings.isDark
    return FoundryPalette(
        background = ColorProvider(if (dark) Color(0xFF1B1E24).copy(alpha = alpha) else Color(0xFFFFFFFF).copy(alpha = alpha)),
        text = ColorProvider(if (dark) Color(0xFFE3E2E6) else Color(0xFF1B1B1F)),
        track = ColorProvider(if (dark) Color(0xFF44474E) else Color(0xFFD9DCE3)),
        accent = ColorProvider(if (dark) Color(0xFFA8C7FA) else Color(0xFF0B57D0)),
    )
}

/**
 * Today's use against the limit, both in milliseconds: the part of the bar drawn (the use, at
 * most the limit) and what is left of the limit (never below zero).
 */
data class TimeBucket(val drawableTimeInMinutes: Long, val remainingScreenTimeInMinutes: Long)

fun computeTimeBucket(screenTimeLimitInMinutes: Int, totalTimeInForeground: Long): TimeBucket {
    val limit = screenTimeLimitInMinutes * 60_000L
    return TimeBucket(minOf(totalTimeInForeground, limit), (limit - totalTimeInForeground).coerceAtLeast(0L))
}

/**
 * The widget's body: [statusText] alone while there is no usage to show; else the time left
 * (large), a bar of the limit used in the configured accent, and the limit.
 */
@Composable
fun RemainingScreenTimeProgressContent(
    statusText: String?,
    palette: FoundryPalette,
    usage: ScreenTimeData?,
    settings: ScreenTimeSettings?,
    context: Context,
) {
    if (statusText != null || usage == null || settings == null) {
        Text(statusText.orEmpty(), style = TextStyle(color = palette.text, fontSize = 14.sp))
        return
    }
    val bucket = computeTimeBucket(settings.limitInMinutes, usage.totalTimeInForeground)
    val accent = settings.accentColor?.let { ColorProvider(Color(it)) } ?: palette.accent
    Column(modifier = GlanceModifier.fillMaxWidth()) {
        Text(
            formatDuration(bucket.remainingScreenTimeInMinutes),
            style = TextStyle(color = palette.text, fontSize = 24.sp, fontWeight = FontWeight.Bold),
        )
        LinearProgressIndicator(
            progress = if (settings.limitInMinutes > 0) bucket.drawableTimeInMinutes / (settings.limitInMinutes * 60_000f) else 1f,
            modifier = GlanceModifier.fillMaxWidth().padding(vertical = 6.dp),
            color = accent,
            backgroundColor = palette.track,
        )
        Text(
            context.getString(R.string.foundry_screen_time_limit, settings.limitInMinutes / 60, settings.limitInMinutes % 60),
            style = TextStyle(color = palette.text, fontSize = 12.sp),
        )
    }
}
