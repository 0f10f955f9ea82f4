/*
 * Declares the method a component uses to inject dependencies into
 * CircleAnalogClockWidgetConfigureActivity.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.circle;

public interface CircleAnalogClockWidgetConfigureActivity_GeneratedInjector {
  void injectCircleAnalogClockWidgetConfigureActivity(
      CircleAnalogClockWidgetConfigureActivity activity);
}
