/*
 * Runs one-time dependency setup for the Wi-Fi receiver subclass on its first broadcast. It
 * resolves an entry point from the incoming context and asks the shared dependency container for
 * its widget refresher.
 */
package com.talvarex.dev.androidtwelvewidgets.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.talvarex.dev.androidtwelvewidgets.utils.WidgetRefresher;

import unnamed.DependencyContainer;
import unnamed.LocationMigrations;
import unnamed.WifiReceiverEntryPoint;

public abstract class Hilt_WifiBroadcastReceiver extends BroadcastReceiver {
  /**
   * Volatile so the unlocked check sees a true written under the lock by another thread.
   */
  public volatile boolean injected = false;

  public final Object componentLock = new Object();

  // Injects the receiver's dependencies once, on the first broadcast.
  @Override
  public void onReceive(Context context, Intent intent) {
    if (!injected) {
      synchronized (componentLock) {
        // The second check stops a thread that waited on the lock from repeating setup that
        // another thread has just finished.
        if (!injected) {
          WifiReceiverEntryPoint entryPoint = (WifiReceiverEntryPoint) LocationMigrations.getEntryPoint(context);
          WifiBroadcastReceiver receiver = (WifiBroadcastReceiver) this;
          WidgetRefresher widgetRefresher = (WidgetRefresher) ((DependencyContainer) entryPoint).widgetRefresherProvider.get();
          injected = true;
        }
      }
    }
  }
}
