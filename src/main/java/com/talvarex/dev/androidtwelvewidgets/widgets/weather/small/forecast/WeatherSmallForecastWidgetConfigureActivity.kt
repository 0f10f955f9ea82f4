/*
 * Draws the live preview on the configuration screen for the small forecast widget. The composable
 * reads the widget config and palette state from viewModel and builds RemoteViews with the same
 * WeatherSmallForecastCompanion.createViews used for placed widgets. It uses fixed sample weather
 * and MockLocation, then shows the result in RemoteViewsPreview.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.forecast

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talvarex.dev.androidtwelvewidgets.domain.model.location.MockLocation
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.WeatherWidgetConfigureActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.runBlocking
import unnamed.PreviewSize
import unnamed.RemoteViewsPreview
import unnamed.SampleWeatherData

@AndroidEntryPoint(WeatherWidgetConfigureActivity::class)
class WeatherSmallForecastWidgetConfigureActivity : Hilt_WeatherSmallForecastWidgetConfigureActivity() {
    @Composable
    override fun WidgetPreview(portrait: Boolean) {
        // A new config or palette value recomposes this function, which rebuilds the views below.
        val widgetConfig by viewModel.widgetConfigState.collectAsState()
        val widgetGlobalConfig by viewModel.palettesState.collectAsStateWithLifecycle()
        val context = applicationContext
        // The same LARGE size goes to createViews and RemoteViewsPreview, so the layout is built
        // for the size it is shown at.
        val previewSize = PreviewSize.LARGE
        // runBlocking holds the composing thread until createViews returns, and it runs again on
        // every recomposition.
        val views = runBlocking {
            WeatherSmallForecastCompanion.createViews(
                context = applicationContext,
                size = PreviewSize.LARGE,
                widget = widgetConfig,
                scheme = widgetGlobalConfig,
                weather = SampleWeatherData.sampleWeather,
                location = MockLocation
            )
        }
        RemoteViewsPreview(
            context = context,
            size = previewSize,
            remoteViews = views,
        )
    }
}
