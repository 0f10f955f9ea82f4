/*
 * Defines the pixel analog clock widget on the shared widget runtime. Its overrides supply the
 * app's settings reader, Glance preferences state, the configuration repository as color provider
 * and a standard theme. The content is an analog face drawn for the time at render. Deleting an
 * instance removes its stored record and calls SupervisorStarter.updateService, and the companion
 * refreshes all placed copies through PixelClockWidgetsUpdater.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.foundry.pixel

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.glance.LocalContext
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.GlanceAppWidgetManager
import com.talvarex.dev.androidtwelvewidgets.service.v2.SupervisorStarter
import com.talvarex.dev.widgetfoundry.runtime.SharedWidgetRuntime
import java.util.Calendar
import unnamed.AnalogClockFace
import androidx.glance.state.PreferencesGlanceStateDefinition
import unnamed.FoundryLayout
import unnamed.ConfigSection
import unnamed.ContainerShape
import unnamed.ContainerStyle
import unnamed.ContextHelper
import com.talvarex.dev.widgetfoundry.data.configuration.RecordEntry
import unnamed.StandardWidgetTheme
import unnamed.WidgetSettings
import unnamed.WidgetFoundryRepositoryFactory
import unnamed.WidgetSupport

class MaterialFoundryPixelAnalogClockWidget : SharedWidgetRuntime() {
    /**
     * This value is both the reported widget name and the lookup key when an entry is chosen for a
     * size, so changing it changes both.
     */
    val widgetKey = "foundry.pixel-analog-clock"

    override fun prepare(context: Context) {
    }

    override fun loadSettings(context: Context) = ContextHelper.readSettings(context)

    override fun loadState(context: Context) = PreferencesGlanceStateDefinition

    /**
     * The factory is asked again on each call, and onDelete uses this same provider to remove
     * records.
     */
    override fun createColorProvider(context: Context) =
        WidgetFoundryRepositoryFactory.getConfigurationRepository(context)

    override fun defaultTheme(context: Context) = StandardWidgetTheme()

    override fun getWidgetName(): String = widgetKey

    override fun resolveBrandForSize(size: Int) = WidgetSupport.entryForSize(size, widgetKey)

    override fun requireNonNullBrand(brand: RecordEntry) = WidgetSupport.normalize(brand)

    /**
     * The Glance id is converted to the platform app widget id before the delete, because that int
     * is what provider.delete receives. The service update runs only after the delete call
     * returns.
     */
    override suspend fun onDelete(context: Context, id: GlanceId) {
        val provider = createColorProvider(context)
        provider.delete(GlanceAppWidgetManager(context).getAppWidgetId(id))
        SupervisorStarter.updateService(context)
    }

    @Composable
    override fun renderContent(
        settings: WidgetSettings,
        entry: RecordEntry,
        modifier: GlanceModifier,
    ) {
        val context = LocalContext.current
        // The time is read once per composition, so the hands move only when the widget is
        // redrawn. For example, at 2:07 pm hour is 14 on the 24-hour scale and minute is 7.
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        FoundryLayout.Container(
            ConfigSection.backgroundColor,
            ContainerShape,
            ContainerStyle,
            0f,
            modifier,
        ) {
            AnalogClockFace(
                context = context,
                hour = hour,
                minute = minute,
                settings = settings,
                entry = entry,
                widget = this@MaterialFoundryPixelAnalogClockWidget,
            )
        }
    }

    companion object {
        /**
         * A single updater, created with the companion, is shared by every caller.
         */
        val UPDATER = PixelClockWidgetsUpdater()

        suspend fun updateWidgets(context: Context) = UPDATER.updateAll(context)
    }
}
