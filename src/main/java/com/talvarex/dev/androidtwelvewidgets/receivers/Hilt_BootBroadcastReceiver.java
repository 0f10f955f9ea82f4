/*
 * Injects dependencies into the boot receiver subclass once, on its first broadcast. A volatile
 * flag is checked before and after taking a private lock, so only one thread does the work. That
 * thread resolves an entry point from the incoming context, treats it as the shared dependency
 * container and stores the color preferences it provides on the receiver.
 */
package com.talvarex.dev.androidtwelvewidgets.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.talvarex.dev.androidtwelvewidgets.data.widgetconfig.WidgetConfigRepositoryImpl;

import unnamed.BootReceiverEntryPoint;
import unnamed.ColorPreferences;
import unnamed.DependencyContainer;
import unnamed.LocationMigrations;

public abstract class Hilt_BootBroadcastReceiver extends BroadcastReceiver {
  /**
   * Volatile so that a thread checking it outside the lock sees a true written by another thread
   * inside the lock.
   */
  public volatile boolean injected = false;

  public final Object componentLock = new Object();

  // Injects the receiver's dependencies once, on the first broadcast.
  @Override
  public void onReceive(Context context, Intent intent) {
    if (!injected) {
      synchronized (componentLock) {
        if (!injected) {
          BootReceiverEntryPoint entryPoint = (BootReceiverEntryPoint) LocationMigrations.getEntryPoint(context);
          BootBroadcastReceiver receiver = (BootBroadcastReceiver) this;
          DependencyContainer container = (DependencyContainer) entryPoint;
          receiver.colorPreferences = (ColorPreferences) container.colorPreferencesProvider.get();
          WidgetConfigRepositoryImpl repository = (WidgetConfigRepositoryImpl) container.widgetConfigRepositoryProvider.get();
          // Set only after the field assignment, so any thread that reads true also sees the color
          // preferences already stored.
          injected = true;
        }
      }
    }
  }
}
