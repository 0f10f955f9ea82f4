/*
 * Declares the Dagger component method that injects a TimeTickReceiver's fields.
 */
package com.talvarex.dev.androidtwelvewidgets.receivers;

public interface TimeTickReceiver_GeneratedInjector {
  void injectTimeTickReceiver(TimeTickReceiver timeTickReceiver);
}
