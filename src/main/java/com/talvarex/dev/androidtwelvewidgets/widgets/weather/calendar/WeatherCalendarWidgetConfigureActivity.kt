/*
 * Configuration screen for the weather calendar widget. Its Compose preview renders the widget's
 * actual RemoteViews layout from sample weather. WidgetPreview reads two view-model states and
 * passes them to WeatherCalendarWidget.buildRemoteViews. It then shows the result through
 * RemoteViewsPreview at the default preview size. Hilt generates the Hilt_ superclass, which
 * extends WeatherWidgetConfigureActivity.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.weather.calendar

import android.widget.RemoteViews

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.talvarex.dev.androidtwelvewidgets.widgets.weather.WeatherWidgetConfigureActivity
import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.runBlocking

import kotlin.coroutines.EmptyCoroutineContext

import unnamed.PreviewSize
import unnamed.RemoteViewsPreview
import unnamed.SampleWeatherData

@AndroidEntryPoint(WeatherWidgetConfigureActivity::class)
class WeatherCalendarWidgetConfigureActivity : Hilt_WeatherCalendarWidgetConfigureActivity() {

    @Composable
    override fun WidgetPreview(enabled: Boolean) {
        // Reading .value from these states during composition makes any change trigger a
        // recomposition, which rebuilds the preview.
        val weatherState = viewModel.widgetConfigState.collectAsState()
        val settingsState = viewModel.palettesState.collectAsStateWithLifecycle()

        val ctx = applicationContext
        val previewSize = PreviewSize.DEFAULT
        val renderer: RemoteViews = runBlocking(EmptyCoroutineContext) {
            // The arguments are positional: the config state fills the MigrationRecord slot, the
            // palettes state fills the ColorScheme slot, and fixed sample weather replaces live
            // data.
            WeatherCalendarWidget.buildRemoteViews(
                applicationContext,
                PreviewSize.DEFAULT,
                weatherState.value,
                settingsState.value,
                SampleWeatherData.sampleWeather,
            )
        }
        RemoteViewsPreview(
            remoteViews = renderer,
            context = ctx,
            size = previewSize,
        )

    }

    /**
     * Left empty: this screen does nothing extra when billing becomes ready.
     */
    override fun onBillingReady() {

    }
}
