/*
 * Declares the method a component uses to inject a BaseClockWidget instance.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.clock;

public interface BaseClockWidget_GeneratedInjector {
  void injectBaseClockWidget(BaseClockWidget appWidgetProvider);
}
