package com.talvarex.dev.androidtwelvewidgets.widgets.weather.wide.now

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.WeatherWidgetConfigureActivity
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.runBlocking
import unnamed.ComponentLocator
import unnamed.PreviewSize
import unnamed.SampleLocations
import unnamed.SampleWeatherData

class WeatherWideNowWidgetConfigureActivity :
    WeatherWidgetConfigureActivity() {

    @Composable
    override fun WidgetPreview(isDarkTheme: Boolean) {
        // A change to the style or configuration state recomposes this function and rebuilds the
        // preview.
        val styleState = viewModel.style.asStateFlow().collectAsState()
        val configurationState = viewModel.configuration.collectAsStateWithLifecycle()
        val context = applicationContext
        // The preview is rendered from sample weather and location data
        val remoteViews = runBlocking {
            WeatherWideNowWidget.getRemoteViews(
                applicationContext,
                PreviewSize.Wide,
                styleState.value,
                configurationState.value,
                SampleWeatherData.weather,
                SampleLocations.location
            )
        }
        // The preview ignores clicks.
        ComponentLocator.RemoteViewsLayout(
            context = context,
            size = PreviewSize.Wide,
            remoteViews = remoteViews,
            onClick = {},
        )
    }

    override fun onConfigurationSaved() {
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
