/*
 * Hilt base for a RemoteViewsService: it lazily creates a single ServiceComponentManager and makes
 * sure the component exists before the service's own onCreate runs.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.screentime.small.list;

import android.widget.RemoteViewsService;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

public abstract class Hilt_ScreentimeUsageService extends RemoteViewsService implements GeneratedComponentManager {
  public final Object componentManagerLock = new Object();

  public volatile ServiceComponentManager componentManager;

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile read skips the lock once the manager is set, and the
    // second check stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final void onCreate() {
    if (!injected) {
      injected = true;
      generatedComponent();
      ScreentimeUsageService service = (ScreentimeUsageService) this;
    }
    super.onCreate();
  }
}
