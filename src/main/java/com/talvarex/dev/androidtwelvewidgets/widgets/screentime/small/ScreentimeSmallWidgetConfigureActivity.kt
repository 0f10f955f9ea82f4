/*
 * Shows the configure screen's preview of the small screen-time widget. It collects the current
 * config and palette from the view model and builds the views with the shared updater, blocking on
 * the composition thread. It passes the total of the sample usage data as the screen time and
 * displays the result at small preview size.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.screentime.small

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talvarex.dev.androidtwelvewidgets.widgets.screentime.base.BaseScreentimeWidgetConfigureActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.runBlocking
import unnamed.ComponentLocator
import unnamed.ConfigurationPreview
import unnamed.PreviewSize

@AndroidEntryPoint(BaseScreentimeWidgetConfigureActivity::class)
class ScreentimeSmallWidgetConfigureActivity : Hilt_ScreentimeSmallWidgetConfigureActivity() {

    @Composable
    override fun WidgetPreview(
        freeVersion: Boolean,
    ) {
        val widgetRecord = viewModel.widgetConfigState.collectAsState()
        // remember keeps the sample list, with its icon lookups, across recompositions. Its total
        // is 300000 + 240000 + 180000 = 720000 ms, or 12 minutes, which is passed as totalTime.
        val mockInfo = remember { getMockAppUsageInfoData(applicationContext) }
        val widgetVariant = viewModel.palettesState.collectAsStateWithLifecycle()
        ComponentLocator.ConfigurationPreview(
            context 		= applicationContext,
            previewSize 	= PreviewSize.SMALL,
            content 		= runBlocking { ScreentimeSmallWidget.updater.buildViews(
                context 		= applicationContext,
                appWidgetId 	= appWidgetId,
                previewSize 	= PreviewSize.SMALL,
                widgetConfig 	= widgetRecord.value,
                widgetColorScheme 	= widgetVariant.value,
                totalTime = mockInfo.sumOf { it.durationMs }
            ) },
        )
    }
}
