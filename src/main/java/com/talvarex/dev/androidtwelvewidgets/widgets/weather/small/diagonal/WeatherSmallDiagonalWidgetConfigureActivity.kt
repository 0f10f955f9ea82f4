/*
 * Shows a live preview of the diagonal small weather widget in the configuration screen, rendering
 * it through WeatherSmallDiagonalRenderer.createViews with sample weather at the default preview
 * size. The widget config and palettes are collected as Compose state, so each change rebuilds the
 * preview with the new settings.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.diagonal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.talvarex.dev.androidtwelvewidgets.widgets.weather.WeatherWidgetConfigureActivity

import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.runBlocking

import unnamed.PreviewSize
import unnamed.RemoteViewsPreview
import unnamed.SampleWeatherData.sampleWeather

class WeatherSmallDiagonalWidgetConfigureActivity : WeatherWidgetConfigureActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    @Composable
    override fun WidgetPreview(showPreview: Boolean) {
        val widgetEntry by viewModel.widgetConfigState.asStateFlow().collectAsState()
        val colorScheme by viewModel.palettesState.collectAsStateWithLifecycle()

        val context = applicationContext
        val previewSize = PreviewSize.DEFAULT
        // createViews is not a suspend function, so runBlocking only runs it on the calling thread
        // during composition.
        val views = runBlocking {
            WeatherSmallDiagonalRenderer.createViews(applicationContext,
                PreviewSize.DEFAULT, widgetEntry, colorScheme, sampleWeather)
        }
        // It receives the prebuilt views together with a factory that rebuilds them with whatever
        // context it supplies.
        RemoteViewsPreview(
            context = context,
            size = previewSize,
            remoteViews = views,
        ) { previewContext: android.content.Context ->
            WeatherSmallDiagonalRenderer.createViews(previewContext,
                PreviewSize.DEFAULT, widgetEntry, colorScheme, sampleWeather)
        }
    }

    /**
     * Empty here, so nothing in this screen depends on billing becoming ready.
     */
    override fun onBillingReady() {}
}
