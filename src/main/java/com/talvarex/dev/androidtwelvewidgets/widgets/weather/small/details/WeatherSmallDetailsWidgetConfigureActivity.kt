package com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.details

import android.widget.RemoteViews
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.runBlocking
import unnamed.PreviewSize
import unnamed.RenderPreview
import unnamed.SampleLocationData
import unnamed.SampleWeatherData

@AndroidEntryPoint(WidgetConfigureActivity::class)
class WeatherSmallDetailsWidgetConfigureActivity : Hilt_WeatherSmallDetailsWidgetConfigureActivity() {

    @Composable
    override fun RenderContent(enabled: Boolean) {
        // Reading .value below during composition makes a change to either state recompose and
        // rebuild the preview.
        val widgetState = viewModel.configuration.asStateFlow().collectAsStateWithLifecycle()
        val colorScheme = viewModel.colorScheme.collectAsStateWithLifecycle()
        val appContext = applicationContext
        // Builds the preview synchronously from the current settings and sample data
        val views: RemoteViews = runBlocking(EmptyCoroutineContext) {
            // Sample weather and location keep the preview independent of real data; only the
            // settings and colours come from the view model.
            WeatherSmallDetailsWidget.INSTANCE.createWeatherViews(
                context = applicationContext,
                previewSize = PreviewSize.DEFAULT,
                previewState = widgetState.value,
                colorScheme = colorScheme.value,
                weather = SampleWeatherData.sampleWeather,
                location = SampleLocationData.location
            )
        }
        RenderPreview(
            context = appContext,
            previewSize = PreviewSize.DEFAULT,
            remoteViews = views,
            onConfirm = { size, appWidgetId ->

            }
        )
    }

    override fun onWidgetConfigured() {}
}
