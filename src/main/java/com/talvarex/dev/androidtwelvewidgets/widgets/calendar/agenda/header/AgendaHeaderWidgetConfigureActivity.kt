/*
 * Configuration screen for the agenda header. WidgetPreview reads the view model's config and
 * palette state and builds the same header RemoteViews the live widget uses. It shows them in a
 * year-progress preview whose action gets today's day of year and the year's length. updateWidget
 * lets the base class run first, then redraws the widget being configured.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.calendar.agenda.header

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposeConfigurationActivity
import dagger.hilt.android.AndroidEntryPoint
import java.time.Year
import java.util.Calendar
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.runBlocking
import unnamed.YearProgressPreview
import unnamed.PreviewSize
import unnamed.YearProgressAction

@AndroidEntryPoint(BaseComposeConfigurationActivity::class)
class AgendaHeaderWidgetConfigureActivity : Hilt_AgendaHeaderWidgetConfigureActivity() {

    @Composable
    override fun WidgetPreview(showBanner: Boolean) {
        val vm = viewModel
        val widgetConfig by vm.widgetConfigState.asStateFlow().collectAsState()
        val headerColors by vm.palettesState.collectAsStateWithLifecycle()

        // E.g. on day 100 of a leap year the action receives 100 and 366.
        val currentDayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        val daysInYear = Year.now().length()

        val context = applicationContext
        val previewSize = PreviewSize.DEFAULT
        // The header build is a suspend call, so runBlocking waits for it during composition. Each
        // recomposition from new config or palette state rebuilds it.
        val remoteViews = runBlocking {
            AgendaHeaderWidgetCompanion.createHeaderViews(applicationContext, PreviewSize.DEFAULT, widgetConfig, headerColors)
        }

        YearProgressPreview(
            context = context,
            previewSize = previewSize,
            baseRemoteViews = remoteViews,
            positiveButton = YearProgressAction(currentDayOfYear, daysInYear, headerColors, widgetConfig),
        )
    }

    override suspend fun updateWidget() {
        super.updateWidget()
        AgendaHeaderWidget.update(applicationContext, appWidgetId)
    }

    override val isBannerVisible = false
}
