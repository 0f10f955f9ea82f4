package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.LinearProgressIndicator
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.state.PreferencesGlanceStateDefinition
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import com.talvarex.dev.androidtwelvewidgets.colors.ColorSchemeRepository
import com.talvarex.dev.androidtwelvewidgets.colors.resolveColorScheme
import com.talvarex.dev.androidtwelvewidgets.service.v2.SupervisorStarter
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.foundry.dotmatrixdayprogress.MaterialFoundryDigitalClockWidgetCompanion
import com.talvarex.dev.widgetfoundry.data.configuration.RecordEntry
import com.talvarex.dev.widgetfoundry.runtime.SharedWidgetRuntime
import java.util.Calendar

/**
 * The foundry's dot-matrix digital clock with the day's progress, on the shared widget runtime
 * (FoundryDigitalClockReceiver's widget): the time read at render as HH:mm over a bar of the part
 * of the day gone by.
 */
class MaterialFoundryDigitalClockWidget : SharedWidgetRuntime() {
    val widgetKey = "foundry.digital-clock"

    override fun prepare(context: Context) {
    }

    override fun loadSettings(context: Context) = ContextHelper.readSettings(context)

    override fun loadState(context: Context) = PreferencesGlanceStateDefinition

    override fun createColorProvider(context: Context) = WidgetFoundryRepositoryFactory.getConfigurationRepository(context)

    override fun getWidgetName(): String = widgetKey

    override fun resolveBrandForSize(size: Int) = WidgetSupport.entryForSize(size, widgetKey)

    /** A stored record of another widget type gives way to this clock's default record. */
    override fun requireNonNullBrand(brand: RecordEntry) =
        if (brand.widgetTypeId == widgetKey) brand else resolveBrandForSize(brand.instanceId)

    override suspend fun onDelete(context: Context, id: GlanceId) {
        createColorProvider(context).delete(GlanceAppWidgetManager(context).getAppWidgetId(id))
        SupervisorStarter.updateService(context)
    }

    @Composable
    override fun renderContent(settings: WidgetSettings, content: RecordEntry, modifier: GlanceModifier) {
        val calendar = Calendar.getInstance()
        val minuteOfDay = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)
        // The primary colour picked on the configure screen, else its palette's primary, as its preview resolves it
        val context = LocalContext.current
        val scheme by produceState(ColorScheme.fallback(context), content.appearance.themeRecipe, settings.isDark) {
            val palette = resolvePalette(content.appearance.themeRecipe, context)
            value = ColorSchemeRepository.getColorScheme(palette, context, settings.isDark) ?: resolveColorScheme(palette, context)
        }
        val ink = ColorProvider(content.pickedColors(settings).primary?.let { Color(it) } ?: scheme.primary)
        FoundryLayout.Container(ConfigSection.backgroundColor, ContainerShape, ContainerStyle, 12f, modifier) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    String.format("%02d:%02d", minuteOfDay / 60, minuteOfDay % 60),
                    // Sized to the widget's width within its 12 dp padding, so HH:mm stays on one line
                    style = TextStyle(color = ink, fontSize = ((LocalSize.current.width.value - 24) / 3).sp, fontWeight = FontWeight.Bold),
                    maxLines = 1,
                )
                LinearProgressIndicator(
                    progress = minuteOfDay / (24f * 60f),
                    modifier = GlanceModifier.fillMaxWidth().padding(top = 8.dp),
                    color = ink,
                )
            }
        }
    }

    companion object {
        /** Redraws every placed dot-matrix clock. */
        suspend fun updateWidgets(context: Context) = MaterialFoundryDigitalClockWidgetCompanion().updateAll(context)
    }
}
