package com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.forecast

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.runBlocking
import unnamed.ComponentLocator
import unnamed.PreviewSize
import unnamed.SampleLocation
import unnamed.SampleWeatherData
import unnamed.WidgetStyler

@AndroidEntryPoint(BaseWeatherWidgetConfigActivity::class)
class WeatherSmallForecastWidgetConfigureActivity : Hilt_WeatherSmallForecastWidgetConfigureActivity() {
    @Composable
    override fun WidgetPreview(portrait: Boolean) {
        // Reading both configs as state makes any change recompose and rebuild the preview.
        val widgetConfig by configViewModel.widgetConfig.collectAsState()
        val widgetGlobalConfig by configViewModel.globalConfig.collectAsStateWithLifecycle()
        val context = applicationContext
        // Keep equal to the size passed to createViews so the views are built at the size they are
        // shown.
        val previewSize = PreviewSize.LARGE
        // runBlocking holds the composing thread until the views are built, and this repeats on
        // every recomposition.
        val views = runBlocking {
            WeatherSmallForecastWidget.createViews(
                context = applicationContext,
                size = PreviewSize.LARGE,
                widgetConfig = widgetConfig,
                widgetGlobalConfig = widgetGlobalConfig,
                weather = SampleWeatherData.sampleWeather,
                location = SampleLocation.defaultInstance
            )
        }
        ComponentLocator.RemoteViews(
            context = context,
            size = previewSize,
            remoteViews = views,
            styler = WidgetStyler(widgetGlobalConfig, widgetConfig)
        )
    }
}
