package com.talvarex.dev.androidtwelvewidgets.widgets.weather.calendar

import android.widget.RemoteViews

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.runBlocking

import kotlin.coroutines.EmptyCoroutineContext

import unnamed.ComponentLocator
import unnamed.ConfigFlag
import unnamed.PreviewSize
import unnamed.PreviewTapHandler
import unnamed.SampleWeatherData

@AndroidEntryPoint(WidgetConfigureActivity::class)
class WeatherCalendarWidgetConfigureActivity : Hilt_WeatherCalendarWidgetConfigureActivity() {

    @Composable
    override fun WidgetPreview(enabled: Boolean) {
        // Reading both state values below subscribes this composable, so a weather or settings
        // change recomposes and rebuilds the preview.
        val weatherState = viewModel.weather.collectAsState()
        val settingsState = viewModel.settings.collectAsStateWithLifecycle()

        val ctx = applicationContext
        val previewSize = PreviewSize.COMPACT
        // runBlocking builds the RemoteViews synchronously, so the preview has a value within this
        // composition pass.
        val renderer: RemoteViews = runBlocking(EmptyCoroutineContext) {
            ConfigFlag.createWidgetViews(
                applicationContext,
                PreviewSize.DEFAULT,
                weatherState.value,
                settingsState.value,
                SampleWeatherData.sampleWeather,
            )
        }
        ComponentLocator.renderPreview(
            renderer = renderer,
            context = ctx,
            previewSize = previewSize,
            onPreviewTap = PreviewTapHandler(
                this@WeatherCalendarWidgetConfigureActivity,
                settingsState,
                weatherState,
                1
            ),
        )

    }

    override fun clearPreview() {

    }
}
