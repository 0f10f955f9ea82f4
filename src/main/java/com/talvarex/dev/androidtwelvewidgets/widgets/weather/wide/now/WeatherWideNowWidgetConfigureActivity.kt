/*
 * Shows the configuration screen for the wide "now" weather widget. It draws a live preview by
 * building the same RemoteViews the widget itself uses. It reads the widget config and palette
 * state from the view model, and uses sample weather and a mock location.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.weather.wide.now

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talvarex.dev.androidtwelvewidgets.domain.model.location.MockLocation
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.WeatherWidgetConfigureActivity
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.runBlocking
import unnamed.PreviewSize
import unnamed.RemoteViewsPreview
import unnamed.SampleWeatherData

class WeatherWideNowWidgetConfigureActivity :
    WeatherWidgetConfigureActivity() {

    @Composable
    override fun WidgetPreview(isDarkTheme: Boolean) {
        // Reading .value from both collected states during composition means any change to the
        // config or the palettes recomposes and rebuilds the preview.
        val styleState = viewModel.widgetConfigState.asStateFlow().collectAsState()
        val configurationState = viewModel.palettesState.collectAsStateWithLifecycle()
        val context = applicationContext
        // The preview is rendered from sample weather and location data
        val remoteViews = runBlocking {
            WeatherWideNowWidget.buildRemoteViews(
                applicationContext,
                PreviewSize.LARGE,
                styleState.value,
                configurationState.value,
                SampleWeatherData.sampleWeather,
                MockLocation
            )
        }
        RemoteViewsPreview(
            context = context,
            size = PreviewSize.LARGE,
            remoteViews = remoteViews,
        )
    }

    override fun onBillingReady() {
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
