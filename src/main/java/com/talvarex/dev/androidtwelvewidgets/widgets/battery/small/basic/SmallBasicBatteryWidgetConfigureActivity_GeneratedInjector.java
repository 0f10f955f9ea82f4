/*
 * Declares the method a component uses to inject dependencies into
 * SmallBasicBatteryWidgetConfigureActivity.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.battery.small.basic;

public interface SmallBasicBatteryWidgetConfigureActivity_GeneratedInjector {
  void injectSmallBasicBatteryWidgetConfigureActivity(
      SmallBasicBatteryWidgetConfigureActivity activity);
}
