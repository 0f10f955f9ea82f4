/*
 * Declares the one call a component uses to inject dependencies into a
 * HorizontalDigitalClockWidget instance.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.round.horizontal;

public interface HorizontalDigitalClockWidget_GeneratedInjector {
  void injectHorizontalDigitalClockWidget(HorizontalDigitalClockWidget horizontalDigitalClockWidget);
}
