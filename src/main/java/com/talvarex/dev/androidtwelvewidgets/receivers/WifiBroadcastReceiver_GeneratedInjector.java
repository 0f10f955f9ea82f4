/*
 * Lets a Dagger component supply a WifiBroadcastReceiver's injected fields.
 */
package com.talvarex.dev.androidtwelvewidgets.receivers;

public interface WifiBroadcastReceiver_GeneratedInjector {
  void injectWifiBroadcastReceiver(WifiBroadcastReceiver wifiBroadcastReceiver);
}
