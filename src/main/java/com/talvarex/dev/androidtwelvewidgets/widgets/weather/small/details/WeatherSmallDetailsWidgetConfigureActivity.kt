/*
 * Configure screen for the small weather-details widget, taking its settings flow from
 * WeatherWidgetConfigureActivity through the Hilt-generated base. WidgetPreview reads the view
 * model's current config and palette, builds RemoteViews with the widget's own INSTANCE from
 * sample weather and a mock location, and renders them. Because of this, the preview matches what
 * the placed widget draws for the same settings.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.details

import android.widget.RemoteViews
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talvarex.dev.androidtwelvewidgets.domain.model.location.MockLocation
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.WeatherWidgetConfigureActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.runBlocking
import unnamed.PreviewSize
import unnamed.RemoteViewsPreview
import unnamed.SampleWeatherData

@AndroidEntryPoint(WeatherWidgetConfigureActivity::class)
class WeatherSmallDetailsWidgetConfigureActivity : Hilt_WeatherSmallDetailsWidgetConfigureActivity() {

    @Composable
    override fun WidgetPreview(enabled: Boolean) {
        // Collecting both states means any change to the config or palette recomposes this preview
        // and rebuilds the views below.
        val widgetState = viewModel.widgetConfigState.asStateFlow().collectAsStateWithLifecycle()
        val colorScheme = viewModel.palettesState.collectAsStateWithLifecycle()
        val appContext = applicationContext
        // Builds the preview synchronously from the current settings and sample data
        val views: RemoteViews = runBlocking(EmptyCoroutineContext) {
            // runBlocking holds the composition thread until createWeatherViews returns, so the
            // views are ready before they are rendered.
            WeatherSmallDetailsWidget.INSTANCE.createWeatherViews(
                context = applicationContext,
                size = PreviewSize.DEFAULT,
                config = widgetState.value,
                colorScheme = colorScheme.value,
                weather = SampleWeatherData.sampleWeather,
                location = MockLocation
            )
        }
        RemoteViewsPreview(
            context = appContext,
            size = PreviewSize.DEFAULT,
            remoteViews = views,
        )
    }

    override fun onBillingReady() {}
}
