/*
 * Runs the configuration screen for the extended search bar widget. The live preview draws the
 * same RemoteViews the updater builds, tinted with the view model's current palette. Saving pushes
 * the chosen config to the widget being configured.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.google.search.extended

import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposeConfigurationActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.runBlocking
import unnamed.PreviewSize
import unnamed.WidgetExample

@AndroidEntryPoint(BaseComposeConfigurationActivity::class)
class GoogleExtendedSearchBarWidgetConfigureActivity : Hilt_GoogleExtendedSearchBarWidgetConfigureActivity() {

    @Composable
    override fun WidgetPreview(darkTheme: Boolean) {
        // Collecting the palette state with lifecycle awareness recomposes the preview whenever
        // the palette changes, so the tint follows the user's choice.
        val themeState by viewModel.palettesState.collectAsStateWithLifecycle()
        val context = applicationContext
        val views = runBlocking {
            GoogleExtendedSearchBarWidgetUpdater.buildRemoteViews(
                context = applicationContext,
                size = PreviewSize.DEFAULT,
                colorScheme = themeState
            )
        }
        WidgetExample(
            context = context,
            sizeDp = PreviewSize.DEFAULT,
            remoteViews = views,
            colorsProvider = { themeState }
        )
    }

    override val isBannerVisible: Boolean
        get() = false

    /**
     * The base class update runs first, then the placed widget is redrawn from the config state's
     * value as it stands at this moment.
     */
    override suspend fun updateWidget() {
        super.updateWidget()
        GoogleExtendedSearchBarWidget.companion.update(
            context = applicationContext,
            appWidgetId = appWidgetId,
            migration = viewModel.widgetConfigState.value
        )
    }
}
