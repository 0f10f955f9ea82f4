package com.talvarex.dev.androidtwelvewidgets.widgets.calendar.wide.timeline.list.days;

import android.widget.RemoteViewsService;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

public abstract class Hilt_AgendaDayService extends RemoteViewsService implements
    GeneratedComponentManager {
  public volatile ServiceComponentManager component;
  public final Object componentLock = new Object();
  public boolean injected = false;

  /**
   * Returns the component managed by this service, creating it on first use.
   */
  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets callers skip the lock once the holder is
    // set, and the inner check stops two threads from each creating one.
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = new ServiceComponentManager(this);
        }
      }
    }
    return component.generatedComponent();
  }

  @Override
  public final void onCreate() {
    // The flag keeps the injection step to one run per service instance.
    if (!injected) {
      injected = true;
      generatedComponent();
      // Fails fast if this base is used by anything but the concrete service.
      AgendaDayService service = (AgendaDayService) this;
    }
    super.onCreate();
  }
}
