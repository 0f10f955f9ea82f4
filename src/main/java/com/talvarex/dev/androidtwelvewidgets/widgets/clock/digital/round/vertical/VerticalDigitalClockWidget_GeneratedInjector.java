/*
 * Declares the one call a component uses to inject dependencies into a VerticalDigitalClockWidget.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.round.vertical;

public interface VerticalDigitalClockWidget_GeneratedInjector {
  void injectVerticalDigitalClockWidget(VerticalDigitalClockWidget verticalDigitalClockWidget);
}
