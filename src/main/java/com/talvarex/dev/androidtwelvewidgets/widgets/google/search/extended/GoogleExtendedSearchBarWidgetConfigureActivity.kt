package com.talvarex.dev.androidtwelvewidgets.widgets.google.search.extended

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.runBlocking
import unnamed.PreviewSize
import unnamed.WidgetExample

@AndroidEntryPoint
class GoogleExtendedSearchBarWidgetConfigureActivity : WidgetConfigureActivity() {

    @Composable
    override fun WidgetPreview(darkTheme: Boolean) {
        // Reading themeState as state makes a theme change recompose the preview and rebuild its
        // views.
        val themeState by viewModel.themeState.collectAsStateWithLifecycle()
        val context = applicationContext
        // runBlocking holds the composing thread until the views are built, on every
        // recomposition.
        val views = runBlocking {
            GoogleExtendedSearchBarWidgetUpdater.buildRemoteViews(
                context = applicationContext,
                size = PreviewSize.DEFAULT_SIZE,
                colorScheme = themeState
            )
        }
        WidgetExample(
            context = context,
            sizeDp = PreviewSize.DEFAULT_SIZE,
            remoteViews = views,
            colorsProvider = { themeState }
        )
    }

    override fun isBannerVisible(): Boolean {
        return false
    }

    override suspend fun updateWidget() {
        // The base update runs first, then this widget is redrawn with the config the view model
        // holds now.
        super.updateWidget()
        GoogleExtendedSearchBarWidget.updater.update(
            context = applicationContext,
            appWidgetId = appWidgetId,
            migration = viewModel.widgetConfig.value
        )
    }
}
