package com.talvarex.dev.androidtwelvewidgets.widgets.weather.wide.daily

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.WeatherWidgetConfigureActivity
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import unnamed.PreviewSize
import unnamed.SampleLocationData
import unnamed.SampleWeatherData
import unnamed.WidgetPreviewAsync

class WeatherWideDailyWidgetConfigureActivity : WeatherWidgetConfigureActivity() {
    @Composable
    override fun WidgetPreview(refreshed: Boolean) {
        val migrationState = viewModel().migrationRecord.collectAsState()
        val colorScheme = viewModel().colorScheme.collectAsStateWithLifecycle()
        val context = applicationContext
        val weatherRemoteView =
            runBlocking(EmptyCoroutineContext) {
                WeatherWideDailyWidget.getRemoteViews(
                    context = applicationContext,
                    size = PreviewSize.LARGE,
                    migrationRecord = migrationState.value,
                    colorScheme = colorScheme.value,
                    weather = SampleWeatherData.sampleWeather,
                    location = SampleLocationData.sampleLocation,
                )
            }
        WidgetPreviewAsync(
            context = context,
            size = PreviewSize.LARGE,
            previewRemoteViews = weatherRemoteView,
            onViewUpdated = { onWidgetPreviewUpdated(it, colorScheme, migrationState) },
        )
    }

    override fun onPreviewDismissed() {
    }
}
