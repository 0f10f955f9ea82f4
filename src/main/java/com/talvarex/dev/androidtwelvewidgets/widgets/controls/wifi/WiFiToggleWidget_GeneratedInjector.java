/*
 * Declares the one call a component uses to inject dependencies into a WiFiToggleWidget.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.controls.wifi;

public interface WiFiToggleWidget_GeneratedInjector {
  void injectWiFiToggleWidget(WiFiToggleWidget wiFiToggleWidget);
}
