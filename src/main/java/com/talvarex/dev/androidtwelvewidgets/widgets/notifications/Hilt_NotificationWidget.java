/*
 * Injects a WidgetRefresher into the notification widget receiver the first time a broadcast
 * arrives, then hands the broadcast to the base provider. A volatile flag and a lock make the
 * lookup happen once, even when broadcasts reach it on several threads.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.notifications;

import android.content.Context;
import android.content.Intent;

import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseAppWidgetProvider;
import com.talvarex.dev.androidtwelvewidgets.utils.WidgetRefresher;

import unnamed.ComponentLookup;
import unnamed.NotificationWidgetInjector;
import unnamed.SingletonComponentImpl;

/**
 * A BroadcastReceiver containing Hilt injection points.
 */
public abstract class Hilt_NotificationWidget extends BaseAppWidgetProvider {

  public volatile boolean injected = false;
  public final Object injectedLock = new Object();

  @Override
  public final void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        // The flag is checked again under the lock, so a thread that waited does not repeat the
        // lookup.
        if (!injected) {
          // The cast of this means the concrete subclass must be NotificationWidget, or a
          // ClassCastException is thrown.
          NotificationWidgetInjector injector = (NotificationWidgetInjector) ComponentLookup.fromContext(context);
          ((NotificationWidget) this).widgetRefresher = (WidgetRefresher) ((SingletonComponentImpl) injector).widgetRefresherProvider.get();
          injected = true;
        }
      }
    }
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    // Injection runs first, so the refresher field is set before the base class handles the
    // broadcast.
    inject(context);
    super.onReceive(context, intent);
  }
}
