/*
 * Declares the one call a component uses to inject dependencies into a WideBlocksClockWidget.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.round.blocks;

public interface WideBlocksClockWidget_GeneratedInjector {
  void injectWideBlocksClockWidget(WideBlocksClockWidget wideBlocksClockWidget);
}
