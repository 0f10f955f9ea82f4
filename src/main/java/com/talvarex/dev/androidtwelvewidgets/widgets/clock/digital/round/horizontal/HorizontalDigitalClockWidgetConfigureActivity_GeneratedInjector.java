/*
 * Declares the single call through which a component injects dependencies into a
 * HorizontalDigitalClockWidgetConfigureActivity instance.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.round.horizontal;

public interface HorizontalDigitalClockWidgetConfigureActivity_GeneratedInjector {
  void injectHorizontalDigitalClockWidgetConfigureActivity(
      HorizontalDigitalClockWidgetConfigureActivity horizontalDigitalClockWidgetConfigureActivity);
}
