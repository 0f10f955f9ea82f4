/*
 * Declares the one call a component uses to inject dependencies into a BluetoothToggleWidget.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.controls.bluetooth;

public interface BluetoothToggleWidget_GeneratedInjector {
  void injectBluetoothToggleWidget(BluetoothToggleWidget bluetoothToggleWidget);
}
