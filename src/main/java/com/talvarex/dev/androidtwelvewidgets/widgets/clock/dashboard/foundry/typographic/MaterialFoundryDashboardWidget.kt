/*
 * Supplies the Material variant of the foundry typographic dashboard widget. The base
 * FoundryDashboardWidget asks it for its Glance state storage, settings, color source and weather
 * line. Settings are the stored ones with the font forced to a thin monospace face. Weather is
 * fetched for the instance's saved coordinates through a repository obtained from the entry point.
 * The result becomes a rounded temperature label in the configured unit. The companion updater
 * lets other code redraw all instances.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.clock.dashboard.foundry.typographic

import android.content.Context

import com.talvarex.dev.androidtwelvewidgets.data.weather.repository.weather_api.WeatherApiRepository
import com.talvarex.dev.androidtwelvewidgets.domain.model.Weather
import com.talvarex.dev.androidtwelvewidgets.domain.model.location.Location
import com.talvarex.dev.androidtwelvewidgets.utils.CachePolicy
import com.talvarex.dev.androidtwelvewidgets.utils.Resource as FetchResult
import androidx.glance.state.GlanceStateDefinition
import androidx.glance.state.PreferencesGlanceStateDefinition
import com.talvarex.dev.widgetfoundry.data.configuration.MigrationDao
import kotlin.math.roundToInt
import com.talvarex.dev.widgetfoundry.domain.TemperatureUnit
import com.talvarex.dev.widgetfoundry.runtime.clock.dashboard.typographic.FoundryDashboardWidget

import unnamed.CachePolicyKey
import unnamed.ContextHelper
import com.talvarex.dev.widgetfoundry.data.configuration.Coordinates
import unnamed.DrawableIds
import unnamed.EntryPointResolver
import com.talvarex.dev.widgetfoundry.R.font as FontIds
import com.talvarex.dev.widgetfoundry.data.configuration.RecordEntry
import com.talvarex.dev.widgetfoundry.data.configuration.WeatherWidgetConfig
import unnamed.WidgetFoundryRepositoryFactory
import unnamed.WeatherWidgetData
import unnamed.WidgetDataProvider
import unnamed.WidgetEntryPoint
import unnamed.WidgetSettings

class MaterialFoundryDashboardWidget : FoundryDashboardWidget() {

    val icon: Int = DrawableIds.ic_calendar_month_black_24dp

    /**
     * Glance state is kept in a Preferences key/value store.
     */
    override fun loadState(context: Context): GlanceStateDefinition<*> {
        return PreferencesGlanceStateDefinition
    }

    override fun loadSettings(context: Context): WidgetSettings {
        val uiMode = context.resources.configuration.uiMode
        // Copies the stored settings and replaces only the font family.
        return ContextHelper.readSettings(context).copy(
            fontFamily = FontIds.roboto_mono_thin,
        )
    }

    /**
     * The configuration repository is returned as the color provider.
     */
    override fun createColorProvider(context: Context): MigrationDao {
        return WidgetFoundryRepositoryFactory.getConfigurationRepository(context)
    }

    override suspend fun weather(context: Context, widget: RecordEntry): WeatherWidgetData? {
        // Returns null, meaning no weather, when the instance has no weather config or its
        // location is not a coordinate pair.
        val config = widget.config as? WeatherWidgetConfig ?: return null
        val location = config.location as? Coordinates ?: return null

        // The repository is resolved through the entry point on every call.
        val weatherApiRepository: WeatherApiRepository =
            (EntryPointResolver.resolve(context, WidgetEntryPoint::class.java) as WidgetDataProvider).weatherApiRepository.get() as WeatherApiRepository
        // The widget instance ID serves as the location ID, and the country is left null.
        val weatherLocation = Location(
            id = widget.instanceId,
            name = location.label,
            country = null,
            latitude = location.latitude,
            longitude = location.longitude,
        )
        // Asks for cached weather under an expiring cache policy.
        val cachePolicy = CachePolicyKey(CachePolicy.Type.EXPIRES)
        val result = weatherApiRepository.getWeather(
            location = weatherLocation,
            key = cachePolicy,
        )
        // Any result other than Success, and a Success with null data, yields null.
        return when (result) {
            is FetchResult.Success -> {
                val weather = result.data as Weather? ?: return null
                val useF = config.unit == TemperatureUnit.Fahrenheit
                val temperature = if (useF) weather.temperatureF else weather.temperatureC
                // NaN, infinities and Double.MAX_VALUE all yield null. The check must come first
                // because roundToInt throws on NaN.
                if (temperature.isNaN() || temperature.isInfinite() || temperature == Double.MAX_VALUE) {
                    null
                } else {
                    // For example, 21.6 in Celsius becomes "22°C" and 71.5 in Fahrenheit becomes
                    // "72°F".
                    val label = "${temperature.roundToInt()}°${if (useF) "F" else "C"}"
                    WeatherWidgetData(
                        temperature = label,
                        condition = weather.condition,
                        icon = weather.icon.asDrawable(context),
                    )
                }
            }
            else -> null
        }
    }
    override fun prepare(context: Context) {
    }

    companion object {
        /**
         * One updater instance is shared by every call to updateWidgets.
         */
        val updater = MaterialFoundryDashboardUpdater()

        suspend fun updateWidgets(context: Context) = updater.update(context)
    }
}
