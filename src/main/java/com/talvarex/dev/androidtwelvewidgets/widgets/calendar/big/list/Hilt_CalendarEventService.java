/*
 * Creates the service's component manager lazily on first use. onCreate forces that creation once,
 * before the platform onCreate runs.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.calendar.big.list;

import android.widget.RemoteViewsService;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

public abstract class Hilt_CalendarEventService extends RemoteViewsService implements GeneratedComponentManager {
  /**
   * volatile lets the unlocked null check in generatedComponent see the manager only after it is
   * fully built.
   */
  public volatile ServiceComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Lazily creates the component manager with double-checked locking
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
      // The flag is set first, so a repeated onCreate skips the component lookup.
      injected = true;
      generatedComponent();
      CalendarEventService service = (CalendarEventService) this;
    }
    super.onCreate();
  }
}
