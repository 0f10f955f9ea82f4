package com.talvarex.dev.androidtwelvewidgets.widgets.clock.dashboard.foundry.typographic

import android.content.Context

import com.talvarex.dev.androidtwelvewidgets.data.weather.repository.weather_api.WeatherApiRepository
import com.talvarex.dev.androidtwelvewidgets.domain.model.Weather
import com.talvarex.dev.androidtwelvewidgets.domain.model.location.Location
import com.talvarex.dev.androidtwelvewidgets.utils.CachePolicy
import com.talvarex.dev.widgetfoundry.domain.TemperatureUnit
import com.talvarex.dev.widgetfoundry.runtime.clock.dashboard.typographic.FoundryDashboardWidget

import unnamed.AppPlatformHelper
import unnamed.BorderModifier
import unnamed.CachePolicyKey
import unnamed.ContextUtils
import unnamed.Coordinates
import unnamed.DependencyContainer
import unnamed.DrawableIds
import unnamed.EntryPointResolver
import unnamed.FetchResult
import unnamed.FontIds
import unnamed.Preconditions2
import unnamed.RecordEntry
import unnamed.WeatherWidgetConfig
import unnamed.WeatherWidgetData
import unnamed.WidgetDataProvider
import unnamed.WidgetEntryPoint
import unnamed.WidgetSettings

/**
 * Dashboard widget with a thin monospace font, the shared preconditions and an optional weather
 * line.
 */
class MaterialFoundryDashboardWidget : FoundryDashboardWidget() {

    val icon: Int = DrawableIds.ic_calendar_month_black_24dp

    override fun loadState(context: Context): Preconditions2 {
        return AppPlatformHelper.preconditions
    }

    override fun loadSettings(context: Context): WidgetSettings {
        val uiMode = context.resources.configuration.uiMode
        // Only the font family is overridden; every other setting comes from the shared widget
        // settings.
        return ContextUtils.widgetSettings(context).copy(
            fontFamily = FontIds.roboto_mono_thin,
        )
    }

    override fun createColorProvider(context: Context): DependencyContainer {
        return AppPlatformHelper.variantTwentyOne.createContainer(context)
    }

    override suspend fun weather(context: Context, widget: RecordEntry): WeatherWidgetData? {
        // Weather appears only for a weather config whose location is given as coordinates;
        // anything else yields no weather.
        val config = widget.config as? WeatherWidgetConfig ?: return null
        val location = config.location as? Coordinates ?: return null

        val weatherApiRepository: WeatherApiRepository =
            (EntryPointResolver.get(context, WidgetEntryPoint::class.java) as WidgetDataProvider).weatherApiRepository.get()
        // The widget name serves as the location id; the fields the widget does not store are left
        // null.
        val weatherLocation = Location(
            id = widget.name,
            label = location.label,
            description = null,
            fullName = null,
            lat = location.latitude,
            lng = location.longitude,
            countryCode = null,
        )
        // The repository may serve cached data until it expires instead of fetching each time.
        val cachePolicy = CachePolicyKey(policy = CachePolicy.Type.EXPIRES)
        val result = weatherApiRepository.getWeather(
            location = weatherLocation,
            cachePolicy = cachePolicy,
        )
        return when (result) {
            is FetchResult.Success -> {
                val weather = result.data as Weather? ?: return null
                val useF = config.unit == TemperatureUnit.Fahrenheit
                val temperature = if (useF) weather.temperatureF else weather.temperatureC
                // NaN, infinite values and Double.MAX_VALUE are treated as no reading, so no
                // temperature label is shown.
                if (temperature.isNaN() || temperature.isInfinite() || temperature == Double.MAX_VALUE) {
                    null
                } else {
                    // The unit letter follows the configured unit, matching the value chosen
                    // above.
                    val label = "${BorderModifier.roundDouble(temperature)}°${if (useF) "F" else "C"}"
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
         * Shared updater, used to refresh every placed instance.
         */
        val updater = MaterialFoundryDashboardUpdater()
    }
}
