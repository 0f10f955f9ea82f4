/*
 * Configuration screen for the big calendar widget, with permission and premium handling inherited
 * from the calendar base. WidgetPreview renders the widget's own RemoteViews at the default
 * preview size from the view model's current config and palette. updateWidget runs the inherited
 * update first and then pushes the same two values to the placed widget.
 */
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
import unnamed.PreviewWidget

@AndroidEntryPoint(BaseCalendarWidgetConfigureActivity::class)
class CalendarBigWidgetConfigureActivity : Hilt_CalendarBigWidgetConfigureActivity() {

  @Composable
  override fun WidgetPreview(enabled: Boolean) {
    // Kept as a State rather than delegated, so the lambda below can read its latest value.
    val headerVisible = viewModel.widgetConfigState.collectAsState()
    val colorScheme by viewModel.palettesState.collectAsStateWithLifecycle()

    // create a preview layout
    val context = applicationContext
    val size = PreviewSize.DEFAULT
    // The views are built synchronously during composition, rebuilt on each recomposition from the
    // current config and palette.
    val views = runBlocking {
      with(CalendarBigWidget.Companion) {
        createRemoteViews(context, appWidgetId, headerVisible.value, colorScheme, size)
      }
    }

    // and display it
    ComponentLocator.PreviewWidget(context = context, size = size, views = views) {
      // Hands the current config and palette to the preview as a pair.
      headerVisible.value to colorScheme
    }
  }

  override suspend fun updateWidget() {
    super.updateWidget()
    // request widget to update
    val headerVisible = viewModel.widgetConfigState.value
    val colorScheme = viewModel.palettesState.value
    with(CalendarBigWidget.Companion) {
      update(appWidgetId, colorScheme, headerVisible, applicationContext)
    }
  }

  /**
   * Nothing needs to happen for this widget once billing is ready.
   */
  override fun onBillingReady() {}

  fun onSetup() {}

}
