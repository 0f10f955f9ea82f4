/*
 * Previews the small horizontal weather widget in its settings screen and refreshes placed widgets
 * after settings are applied. The preview collects the widget record and palette from the view
 * model as Compose state. It builds the real widget's RemoteViews with sample weather and shows
 * them in an Android view, so a change to either value rebuilds the preview.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.horizontal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.WeatherWidgetConfigureActivity
import unnamed.EntryPointResolver
import unnamed.FlowValueHolder
import unnamed.PreviewSize
import unnamed.SampleWeatherData.sampleWeather
import unnamed.WidgetEntryPoint
import unnamed.loadIntoAndroidView

class WeatherSmallHorizontalWidgetConfigureActivity : WeatherWidgetConfigureActivity() {

    @Composable
    override fun WidgetPreview(isDarkTheme: Boolean) {
        val migrationRecordFlow = FlowValueHolder(viewModel.widgetConfigState)
        val migrationRecord by migrationRecordFlow.collectAsState(migrationRecordFlow.value)
        val scheme by viewModel.palettesState.collectAsStateWithLifecycle()
        val context = applicationContext
        val widgetSize = PreviewSize.DEFAULT

        // Renders the widget with sample data for the preview
        val remoteViews = kotlinx.coroutines.runBlocking {
            // buildRemoteViews is not a suspend function, so runBlocking simply runs it on the
            // composing thread and returns its views.
            WeatherSmallHorizontalWidgetUpdater.buildRemoteViews(
                applicationContext,
                PreviewSize.DEFAULT,
                migrationRecord,
                scheme,
                weather = sampleWeather
            )
        }

        // The styler hands back the same palette and record that the views were built from.
        loadIntoAndroidView(
                context = context,
                remoteViews = remoteViews,
                widgetSize = widgetSize,
                widgetStyler = {
                    Pair(
                            scheme,
                            migrationRecord,
                    )
                }
        )
    }

    override suspend fun updateWidget() {
        // The base update runs first, and only then are all small horizontal widgets redrawn
        // through the resolved entry point.
        super.updateWidget()

        val entryPoint = EntryPointResolver.resolve(applicationContext, WidgetEntryPoint::class.java)
        entryPoint.widgetRefresher().updateWeatherSmallHorizontalWidgets()
    }

    override fun onBillingReady() = Unit
}
