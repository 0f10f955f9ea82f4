/*
 * Configuration screen for the digits-only clock widget. Its preview draws the same RemoteViews
 * the home-screen widget uses, built from the current palette at a default preview size.
 * updateWidget runs the base class's step first and then redraws the real widget from the stored
 * widget config.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.just_digits

import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposeConfigurationActivity
import android.widget.RemoteViews
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import unnamed.PreviewSize
import unnamed.PreviewWidgetContainer

@AndroidEntryPoint(BaseComposeConfigurationActivity::class)
class JustDigitsDigitalClockWidgetConfigureActivity : Hilt_JustDigitsDigitalClockWidgetConfigureActivity() {

    override val isSelectingApp = true

    @Composable
    override fun WidgetPreview(isEditing: Boolean) {
        // Collected with lifecycle awareness, so the preview stops following palette changes while
        // the activity is stopped. Reading value below makes each palette change trigger a
        // rebuild.
        val uiState = viewModel.palettesState.collectAsStateWithLifecycle()
        // The preview views are built synchronously on every recomposition
        val views: RemoteViews = runBlocking(EmptyCoroutineContext) {
            JustDigitsWidgetUpdater.createViews(
                context = applicationContext,
                size = PreviewSize.DEFAULT,
                config = uiState.value
            )
        }
        PreviewWidgetContainer(
            context = applicationContext,
            previewSize = PreviewSize.DEFAULT,
            remoteViews = views,
        ) { uiState.value }
    }

    override suspend fun updateWidget() {
        // The base step runs first, then the widget is redrawn with whatever widgetConfigState
        // holds at that point.
        super.updateWidget()
        JustDigitsWidgetUpdater.update(
            context = applicationContext,
            appWidgetId = appWidgetId,
            config = viewModel.widgetConfigState.value
        )
    }
}
