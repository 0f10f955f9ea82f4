/*
 * Shows a live preview of the wide daily-and-hourly weather widget on its configuration screen. It
 * collects the widget config and colour palettes from the view model, and each change to either
 * recomposes the preview. The preview uses views from
 * WeatherWideDailyAndHourlyWidgetUpdater.buildRemoteViews, filled with sample weather and
 * MockLocation rather than real data. The views are built first at the default size and rebuilt
 * whenever the preview is resized.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.weather.wide.daily_hourly

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talvarex.dev.androidtwelvewidgets.domain.model.location.MockLocation
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.WeatherWidgetConfigureActivity
import kotlinx.coroutines.runBlocking
import unnamed.FlowValueHolder
import unnamed.PreviewSize
import unnamed.SampleWeatherData

class WeatherWideDailyAndHourlyWidgetConfigureActivity : WeatherWidgetConfigureActivity() {
    @Composable
    override fun WidgetPreview(configChanged: Boolean) {
        // The holder's current value seeds collectAsState, so the first composition already has a
        // config to render.
        val configFlow = FlowValueHolder(viewModel.widgetConfigState)
        val widgetConfig by configFlow.collectAsState(configFlow.value)
        // Collected with lifecycle awareness; a palette change recomposes and rebuilds both the
        // initial and resized views.
        val colors by viewModel.palettesState.collectAsStateWithLifecycle()
        val context = applicationContext

        unnamed.WidgetPreview(
            context = context,
            previewSize = PreviewSize.DEFAULT,
            remoteViews = runBlocking {
                // buildRemoteViews is a plain function, so runBlocking just returns its result
                // synchronously for the default size.
                WeatherWideDailyAndHourlyWidgetUpdater.buildRemoteViews(
                    context = applicationContext,
                    size = PreviewSize.DEFAULT,
                    config = widgetConfig,
                    colors = colors,
                    weather = SampleWeatherData.sampleWeather,
                    location = MockLocation
                )
            },
            onResize = { size ->
                WeatherWideDailyAndHourlyWidgetUpdater.buildRemoteViews(
                    context = applicationContext,
                    size = size,
                    config = widgetConfig,
                    colors = colors,
                    weather = SampleWeatherData.sampleWeather,
                    location = MockLocation
                )
            }
        )
    }

    override fun onBillingReady() {
    }
}
