/*
 * Configuration screen for the small location weather widget that renders a live preview. It feeds
 * the view model's current widget config and palette into the same createViews used on the home
 * screen, with sample weather and MockLocation standing in for real data.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.location

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talvarex.dev.androidtwelvewidgets.domain.model.location.MockLocation
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.WeatherWidgetConfigureActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.EmptyCoroutineContext
import unnamed.PreviewSize
import unnamed.RemoteViewsPreview
import unnamed.SampleWeatherData

@AndroidEntryPoint(WeatherWidgetConfigureActivity::class)
class WeatherSmallLocationWidgetConfigureActivity :
    Hilt_WeatherSmallLocationWidgetConfigureActivity() {

    @Composable
    override fun WidgetPreview(
        isDarkTheme: Boolean,
    ) {
        // Any new config or palette emission recomposes the preview and rebuilds both RemoteViews
        // below.
        val widgetConfig by viewModel.widgetConfigState.collectAsState()
        // Unlike collectAsState, this stops collecting while the lifecycle is below STARTED.
        val colorScheme by viewModel.palettesState.collectAsStateWithLifecycle()
        RemoteViewsPreview(
            context = applicationContext,
            size = PreviewSize.SMALL,
            remoteViews = runBlocking(EmptyCoroutineContext) {
                WeatherSmallLocationWidget.createViews(
                    applicationContext,
                    PreviewSize.SMALL,
                    widgetConfig,
                    colorScheme,
                    SampleWeatherData.sampleWeather,
                    MockLocation,
                )
            },
        ) { previewContext: Context ->
            runBlocking {
                WeatherSmallLocationWidget.createViews(
                    previewContext,
                    PreviewSize.SMALL,
                    widgetConfig,
                    colorScheme,
                    SampleWeatherData.sampleWeather,
                    MockLocation,
                )
            }
        }
    }

    // Nothing extra to do for this widget.
    override fun onBillingReady() {}
}
