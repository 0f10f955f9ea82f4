/*
 * Puts the glow analog clock on the shared widget runtime by answering its hooks with the shared
 * settings reader, the Preferences-backed Glance state, the configuration repository and the
 * size-based default record. At render the current hour and minute are read once from Calendar and
 * passed, with the settings and record, to AnalogClockFace inside a foundry container. Removing a
 * widget first deletes its stored configuration by app widget id and then asks SupervisorStarter
 * to update its service.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.state.PreferencesGlanceStateDefinition
import com.talvarex.dev.androidtwelvewidgets.service.v2.SupervisorStarter
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.foundry.glow.GlowClockWidgetsUpdater
import com.talvarex.dev.widgetfoundry.data.configuration.RecordEntry
import com.talvarex.dev.widgetfoundry.runtime.SharedWidgetRuntime
import java.util.Calendar

/**
 * The foundry's glow analog clock on the shared widget runtime (FoundryGlowAnalogClockReceiver's
 * widget): the analog face for the time read at render, on the clocks' round surface.
 */
class MaterialFoundryGlowAnalogClockWidget : SharedWidgetRuntime() {
    /**
     * The widget type id: getWidgetName returns it, default records are looked up by it, and
     * requireNonNullBrand keeps only records that carry it.
     */
    val widgetKey = "foundry.glow-analog-clock"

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
        // Glance ids are not app widget ids, so the manager maps one to the other before the
        // repository deletes by app widget id.
        createColorProvider(context).delete(GlanceAppWidgetManager(context).getAppWidgetId(id))
        SupervisorStarter.updateService(context)
    }

    @Composable
    override fun renderContent(settings: WidgetSettings, content: RecordEntry, modifier: GlanceModifier) {
        // Read once per composition, so the hands move only when the widget is rendered again, for
        // example through updateWidgets.
        val calendar = Calendar.getInstance()
        FoundryLayout.Container(ConfigSection.backgroundColor, ContainerShape, ContainerStyle, 0f, modifier) {
            AnalogClockFace(
                context = LocalContext.current,
                hour = calendar.get(Calendar.HOUR_OF_DAY),
                minute = calendar.get(Calendar.MINUTE),
                settings = settings,
                entry = content,
                widget = this@MaterialFoundryGlowAnalogClockWidget,
            )
        }
    }

    companion object {
        /** Redraws every placed glow clock. */
        suspend fun updateWidgets(context: Context) = GlowClockWidgetsUpdater().updateAll(context)
    }
}
