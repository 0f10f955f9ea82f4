/*
 * Injects a widget refresher into the base widget provider subclass before any broadcast is
 * handled. The first call to onReceive resolves an entry point from the context and stores the
 * refresher, guarded by a volatile flag and double-checked locking, and later calls skip this
 * step.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.configure.base;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import com.talvarex.dev.androidtwelvewidgets.utils.WidgetRefresher;

import unnamed.DependencyContainer;
import unnamed.LocationMigrations;
import unnamed.WidgetProviderEntryPoint;

public abstract class Hilt_BaseAppWidgetProvider extends AppWidgetProvider {
  public void inject(Context context) {
    if (!injected) {
      synchronized (componentLock) {
        if (!injected) {
          WidgetProviderEntryPoint entryPoint = (WidgetProviderEntryPoint) LocationMigrations.getEntryPoint(context);
          ((BaseAppWidgetProvider) this).widgetRefresher = (WidgetRefresher) ((DependencyContainer) entryPoint).widgetRefresherProvider.get();
          injected = true;
        }
      }
    }
  }

  public volatile boolean injected = false;

  public final Object componentLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    // Injection comes before super.onReceive because the platform's AppWidgetProvider routes the
    // broadcast to callbacks such as onUpdate from there, and those callbacks can then use the
    // refresher.
    inject(context);
    super.onReceive(context, intent);
  }
}
