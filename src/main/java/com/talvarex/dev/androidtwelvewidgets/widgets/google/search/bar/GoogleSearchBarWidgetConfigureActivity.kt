/*
 * Shows a live preview of the search bar widget while it is configured and applies the chosen
 * settings on save. The preview reads the view model's config record and palette state and builds
 * RemoteViews with the widget's shared updater. It draws them at the default preview size. Saving
 * runs the base update first, then redraws the widget with the view model's current values.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.google.search.bar

import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposeConfigurationActivity
import android.appwidget.AppWidgetManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.runBlocking
import unnamed.FlowValueHolder
import unnamed.PreviewSize
import unnamed.RemoteViewsPreview

/**
 * Configuration activity for  [GoogleSearchBarWidget]
 */
@AndroidEntryPoint(BaseComposeConfigurationActivity::class)
@Suppress("unused")
class GoogleSearchBarWidgetConfigureActivity : Hilt_GoogleSearchBarWidgetConfigureActivity() {

    override val isBannerVisible = false

    companion object {
        const val DEFAULT_WIDGET_ID = AppWidgetManager.INVALID_APPWIDGET_ID
    }

    @Composable
    override fun WidgetPreview(isUnlocked: Boolean) {

        // Wraps the config state so Compose can collect it, starting from its current value; each
        // new record recomposes the preview.
        val recordFlow = FlowValueHolder(viewModel.widgetConfigState)
        val record = recordFlow.collectAsState(recordFlow.value)
        val coloring = viewModel.palettesState.collectAsStateWithLifecycle()

        val context = applicationContext
        val size = PreviewSize.DEFAULT
        // Builds the preview views synchronously from the current record and coloring
        val views = runBlocking {
            // This runs again on every recomposition, so any change to the record or the coloring
            // rebuilds the views.
            GoogleSearchBarWidget.updater.buildViews(applicationContext, PreviewSize.DEFAULT, record.value, coloring.value)
        }

        RemoteViewsPreview(context = context, size = size, remoteViews = views)
    }


    override suspend fun updateWidget() {
        // The base update runs first, so the redraw below uses the view model values as they stand
        // after it.
        super.updateWidget()
        GoogleSearchBarWidget.updater.update(appWidgetId, viewModel.palettesState.value, viewModel.widgetConfigState.value, applicationContext)
    }
}
