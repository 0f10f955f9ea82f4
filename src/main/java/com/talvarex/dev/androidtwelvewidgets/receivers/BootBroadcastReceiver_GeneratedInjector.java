/*
 * Lets a Dagger component inject the fields of a BootBroadcastReceiver instance.
 */
package com.talvarex.dev.androidtwelvewidgets.receivers;

public interface BootBroadcastReceiver_GeneratedInjector {
  void injectBootBroadcastReceiver(BootBroadcastReceiver bootBroadcastReceiver);
}
