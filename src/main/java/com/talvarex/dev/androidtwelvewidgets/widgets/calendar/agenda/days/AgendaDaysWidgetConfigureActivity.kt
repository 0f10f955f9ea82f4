/*
 * Configuration screen for the agenda-days widget, which reuses AgendaDaysWidgetCompanion for the
 * live preview and for the final update. The preview is rebuilt from the view model's
 * widgetConfigState and palettesState, and updateWidget pushes those same values to the placed
 * widget after the base class's own step.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.calendar.agenda.days

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposeConfigurationActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.runBlocking
import unnamed.AppWidgetPreview
import unnamed.PreviewSize

@AndroidEntryPoint(BaseComposeConfigurationActivity::class)
class AgendaDaysWidgetConfigureActivity : Hilt_AgendaDaysWidgetConfigureActivity() {

    override val isBannerVisible: Boolean = false

    @Composable
    override fun WidgetPreview(enabled: Boolean) {
        // configuration holds the MigrationRecord passed as sizeInfo, and availableWidths holds
        // the ColorScheme passed as settings.
        val configuration by viewModel.widgetConfigState.collectAsState()
        val availableWidths by viewModel.palettesState.collectAsStateWithLifecycle()
        // createRemoteViews is a suspend function, so runBlocking waits for it during composition.
        // The first build uses PreviewSize.LARGE, and the lambda below rebuilds for each size the
        // preview requests.
        val remoteViews = runBlocking {
            AgendaDaysWidgetCompanion.createRemoteViews(
                applicationContext,
                PreviewSize.LARGE,
                configuration,
                availableWidths
            )
        }
        AppWidgetPreview(
            context = applicationContext,
            previewSize = PreviewSize.LARGE,
            remoteViews = remoteViews,
            remoteViewsForSize = { size: PreviewSize ->
                runBlocking {
                    AgendaDaysWidgetCompanion.createRemoteViews(
                        applicationContext,
                        size,
                        configuration,
                        availableWidths
                    )
                }
            },
        )
    }

    override suspend fun updateWidget() {
        super.updateWidget()
        // The state values are read once at call time, after super.updateWidget has run, and sent
        // with this activity's appWidgetId.
        val sizeInfo = viewModel.widgetConfigState.value
        val settings = viewModel.palettesState.value
        AgendaDaysWidgetCompanion.update(appWidgetId, settings, sizeInfo, applicationContext)
    }
}
