/*
 * Declares the one call through which a component injects dependencies into a
 * WideBlocksClockWidgetConfigureActivity.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.round.blocks;

public interface WideBlocksClockWidgetConfigureActivity_GeneratedInjector {
  void injectWideBlocksClockWidgetConfigureActivity(
      WideBlocksClockWidgetConfigureActivity wideBlocksClockWidgetConfigureActivity);
}
