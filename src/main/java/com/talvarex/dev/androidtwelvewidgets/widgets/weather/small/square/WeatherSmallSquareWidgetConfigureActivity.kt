/*
 * Configuration screen for the small square weather widget. Its preview builds the real widget
 * views with sample weather and location, using the view model's current config and color states,
 * and shows them at the default preview size.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.square

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talvarex.dev.androidtwelvewidgets.domain.model.location.MockLocation as sampleLocation
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.WeatherWidgetConfigureActivity
import kotlinx.coroutines.runBlocking
import unnamed.PreviewSize
import unnamed.SampleWeatherData.sampleWeather
import unnamed.loadIntoAndroidView

class WeatherSmallSquareWidgetConfigureActivity : WeatherWidgetConfigureActivity() {

    // This widget has no extra settings to reset.
    override fun onBillingReady() {
    }

    @Composable
    override fun WidgetPreview(enabled: Boolean) {
        val previewState = viewModel.widgetConfigState.collectAsState()
        val migrationRecord by viewModel.palettesState.collectAsStateWithLifecycle()
        val packageContext = applicationContext
        val previewSize = PreviewSize.DEFAULT
        // Both states are read during composition, so a change to the config or to the colors
        // recomposes this function and rebuilds the preview. buildViews itself does not suspend.
        val views = runBlocking {
            WeatherSmallSquareWidget.buildViews(applicationContext, PreviewSize.DEFAULT, previewState.value, colorScheme = migrationRecord, sampleWeather, sampleLocation)
        }
        loadIntoAndroidView(
            context = packageContext,
            widgetSize = previewSize,
            remoteViews = views,
        ) {
            // The lambda gives loadIntoAndroidView the current color scheme paired with the
            // current config state.
            Pair(migrationRecord, previewState.value)
        }
    }
}
