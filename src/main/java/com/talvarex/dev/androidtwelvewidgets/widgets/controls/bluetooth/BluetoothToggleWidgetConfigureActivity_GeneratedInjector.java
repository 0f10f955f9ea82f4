/*
 * Declares the single call through which a component injects dependencies into a
 * BluetoothToggleWidgetConfigureActivity.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.controls.bluetooth;

public interface BluetoothToggleWidgetConfigureActivity_GeneratedInjector {
  void injectBluetoothToggleWidgetConfigureActivity(
      BluetoothToggleWidgetConfigureActivity bluetoothToggleWidgetConfigureActivity);
}
