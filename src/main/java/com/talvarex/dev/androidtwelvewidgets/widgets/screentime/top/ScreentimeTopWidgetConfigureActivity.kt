/*
 * Builds the live widget preview on this configure screen by feeding three fixed sample apps into
 * the same ScreentimeTopWidgetUpdater.buildViews used for the real widget, then hands the
 * resulting RemoteViews to ConfigureLayout. The widget config and color palette come from the view
 * model's state flows. Reading their values during composition ties the preview to them, so
 * recomposition rebuilds the views with the current settings. The sample durations of 5, 4 and 3
 * minutes fill the large, medium and small slots in that order.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.screentime.top

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talvarex.dev.androidtwelvewidgets.widgets.screentime.base.BaseScreentimeWidgetConfigureActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.runBlocking
import unnamed.AppUsageInfo
import unnamed.ConfigureLayout
import unnamed.DrawableIds
import unnamed.PreviewSize
import unnamed.textColor

/**
 * Configure activity for the top-apps screen time widget; the shared setup comes from
 * BaseScreentimeWidgetConfigureActivity through the generated Hilt parent.
 */
@AndroidEntryPoint(BaseScreentimeWidgetConfigureActivity::class)
class ScreentimeTopWidgetConfigureActivity : Hilt_ScreentimeTopWidgetConfigureActivity() {

    /**
     * Renders the preview with sample data whatever the isUserPremium value, since the flag is not
     * read here.
     */
    @Composable
    override fun WidgetPreview(isUserPremium: Boolean) {
        val widgetConfig = viewModel.widgetConfigState.asStateFlow().collectAsState()

        // Fixed sample data shown in the configuration preview
        val mockAppUsageInfo = remember {
            // Inside remember, the icon lookups run only on the first composition and the list is
            // reused afterwards.
            val context = applicationContext
            listOf(
                AppUsageInfo(
                    packageName = "com.talvarex.dev.androidtwelvewidgets",
                    5 * 60 * 1000L,
                    ResourcesCompat.getDrawable(context.resources, DrawableIds.ic_launcher_round, null)!!
                ),
                AppUsageInfo(
                    "com.google.android.googlequicksearchbox",
                    4 * 60 * 1000L,
                    runBlocking {
                        // Needs this package installed, because PackageManager.getApplicationIcon
                        // throws NameNotFoundException when it is absent.
                        context.packageManager.getApplicationIcon("com.google.android.googlequicksearchbox")
                    }
                ),
                AppUsageInfo(
                    "com.google.android.gm",
                    3 * 60 * 1000L,
                    runBlocking {
                        context.packageManager.getApplicationIcon("com.google.android.gm")
                    }
                ),
            )
        }

        val colorScheme = viewModel.palettesState.collectAsStateWithLifecycle()
        val context = applicationContext
        val previewSize = PreviewSize.SMALL
        // Total is the sum of the sample durations, 300000 + 240000 + 180000 = 720000 ms, shown as
        // the widget's total time.
        val remoteViews = runBlocking {
            val appsTotalDuration = mockAppUsageInfo.sumOf { it.durationMs }
            ScreentimeTopWidgetUpdater.buildViews(
                applicationContext,
                PreviewSize.SMALL,
                widgetConfig.value,
                colorScheme.value,
                mockAppUsageInfo,
                appsTotalDuration
            )
        }

        // The text colour is passed as a lambda, so it reads the config and palette values current
        // when it is invoked.
        ConfigureLayout(
            context = context,
            previewSize = previewSize,
            remoteViews = remoteViews,
            textColor = { widgetConfig.value.textColor(colorScheme.value) }
        )
    }
}
