package com.talvarex.dev.androidtwelvewidgets.ui.configure.base

import com.talvarex.dev.androidtwelvewidgets.colors.ColorSchemeRepository
import com.talvarex.dev.androidtwelvewidgets.colors.resolveColorScheme
import kotlinx.coroutines.flow.FlowCollector
import unnamed.MigrationRecord
import kotlin.jvm.internal.Ref

/**
 * Pushes stored widget configs into [BaseViewModel]. On the first emission a missing config is
 * replaced by the current one with the default palette. Emissions are dropped once the view
 * model's config version has moved past [expectedVersion].
 */
class WidgetConfigStateCollector(
    private val skipFirstFlag: Ref.BooleanRef,
    private val viewModel: BaseViewModel, private val expectedVersion: Int,
) : FlowCollector<MigrationRecord?> {
  override suspend fun emit(value: MigrationRecord?) {
    val context = viewModel.context
    val configState = viewModel.widgetConfigState
    // Read and cleared together, so only the first emission can use the default-palette fallback.
    val startedInDark = skipFirstFlag.element
    skipFirstFlag.element = false
    // Later emissions always pass; the first passes only while updateWidgetConfig has not run
    // since collection began.
    if (!startedInDark || viewModel.configVersion == expectedVersion) {
      val config = value ?: if (!startedInDark) return else ColorSchemeRepository
          .getDefaultPalette(context).let { palette ->
            if (viewModel.configVersion != expectedVersion) return
            configState.value.copy(palette = palette)
          }
      configState.emit(config)
      val colorScheme = ColorSchemeRepository.getColorScheme(config.palette, context, viewModel.isDarkTheme.value) ?: resolveColorScheme(config.palette, context)
      // Publishes colors only if no other palette replaced this one meanwhile.
      if (configState.value.palette == config.palette) viewModel.palettesState.emit(colorScheme)
    }
  }
}
