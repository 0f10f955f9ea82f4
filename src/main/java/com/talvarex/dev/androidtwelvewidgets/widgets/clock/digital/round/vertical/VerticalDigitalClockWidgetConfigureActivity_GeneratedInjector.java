/*
 * Declares the single call through which a component injects dependencies into a
 * VerticalDigitalClockWidgetConfigureActivity instance.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.round.vertical;

public interface VerticalDigitalClockWidgetConfigureActivity_GeneratedInjector {
  void injectVerticalDigitalClockWidgetConfigureActivity(
      VerticalDigitalClockWidgetConfigureActivity verticalDigitalClockWidgetConfigureActivity);
}
