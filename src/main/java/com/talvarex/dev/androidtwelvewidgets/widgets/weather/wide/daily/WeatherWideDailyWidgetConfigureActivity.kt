/*
 * Renders the real widget views as a preview on the configure screen, using sample weather, a mock
 * location, and whatever config and color palette the view model currently holds.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.weather.wide.daily

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talvarex.dev.androidtwelvewidgets.domain.model.location.MockLocation
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.WeatherWidgetConfigureActivity
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import unnamed.PreviewSize
import unnamed.RemoteViewsPreview
import unnamed.SampleWeatherData

class WeatherWideDailyWidgetConfigureActivity : WeatherWidgetConfigureActivity() {
    @Composable
    override fun WidgetPreview(refreshed: Boolean) {
        // Both state values are read during composition, so a config or palette change recomposes
        // this function and rebuilds the preview.
        val migrationState = viewModel.widgetConfigState.collectAsState()
        val colorScheme = viewModel.palettesState.collectAsStateWithLifecycle()
        val context = applicationContext
        val weatherRemoteView =
            runBlocking(EmptyCoroutineContext) {
                WeatherWideDailyWidget.getRemoteViews(
                    context = applicationContext,
                    size = PreviewSize.LARGE,
                    migrationRecord = migrationState.value,
                    colorScheme = colorScheme.value,
                    weather = SampleWeatherData.sampleWeather,
                    location = MockLocation,
                )
            }
        // Shown at the same large size that was used to build the views above.
        RemoteViewsPreview(
            context = context,
            size = PreviewSize.LARGE,
            remoteViews = weatherRemoteView,
        )
    }

    override fun onBillingReady() {
    }
}
