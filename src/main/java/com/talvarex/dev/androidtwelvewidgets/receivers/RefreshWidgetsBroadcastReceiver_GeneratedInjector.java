/*
 * Entry point a Dagger component implements to inject a RefreshWidgetsBroadcastReceiver's fields.
 */
package com.talvarex.dev.androidtwelvewidgets.receivers;

public interface RefreshWidgetsBroadcastReceiver_GeneratedInjector {
  void injectRefreshWidgetsBroadcastReceiver(
      RefreshWidgetsBroadcastReceiver refreshWidgetsBroadcastReceiver);
}
