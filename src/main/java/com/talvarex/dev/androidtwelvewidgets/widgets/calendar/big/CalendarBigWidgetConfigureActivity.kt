package com.talvarex.dev.androidtwelvewidgets.widgets.calendar.big

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.base.BaseCalendarWidgetConfigureActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.runBlocking
import unnamed.ComponentLocator
import unnamed.PreviewSize

@AndroidEntryPoint(BaseCalendarWidgetConfigureActivity::class)
class CalendarBigWidgetConfigureActivity : Hilt_CalendarBigWidgetConfigureActivity() {

  @Composable
  override fun Content(enabled: Boolean) {
    val headerVisible = viewModel.widgetConfig.collectAsState()
    val colorScheme by viewModel.colorScheme.collectAsStateWithLifecycle()

    // create a preview layout
    val context = applicationContext
    val size = PreviewSize.defaultSize
    // The preview is built synchronously on every recomposition. It uses the default preview size
    // rather than the real widget's size.
    val views = runBlocking {
      with(CalendarBigWidget.Companion) {
        context.createRemoteViews(appWidgetId, headerVisible.value, colorScheme, size)
      }
    }

    // and display it
    ComponentLocator.PreviewWidget(context = context, size = size, views = views) {
      viewModel.onPreviewClick(headerVisible.value, colorScheme)
    }
  }

  override suspend fun notifyWidgetsOnSave() {
    // The base save logic runs first. The widget is then refreshed with the header setting and
    // color scheme the view model holds at save time.
    super.notifyWidgetsOnSave()
    // request widget to update
    val headerVisible = viewModel.widgetConfig.value
    val colorScheme = viewModel.colorScheme.value
    with(CalendarBigWidget.Companion) {
      onEnabled(appWidgetId, colorScheme, headerVisible, applicationContext)
    }
  }

  /**
   * This screen needs no extra setup.
   */
  override fun onSetup() {}

}
