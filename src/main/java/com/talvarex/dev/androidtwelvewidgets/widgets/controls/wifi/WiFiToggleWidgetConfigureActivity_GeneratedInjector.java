/*
 * Declares the single call through which a component injects a WiFiToggleWidgetConfigureActivity.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.controls.wifi;

public interface WiFiToggleWidgetConfigureActivity_GeneratedInjector {
  void injectWiFiToggleWidgetConfigureActivity(
      WiFiToggleWidgetConfigureActivity wiFiToggleWidgetConfigureActivity);
}
