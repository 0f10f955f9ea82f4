/*
 * Gives the notification listener service a lazily built service component and uses it in onCreate
 * to fill the subclass's notification store and notification processor fields. The component
 * manager is created on the first generatedComponent call through double-checked locking, and
 * later calls reuse it. Both fields are assigned before the platform's onCreate runs.
 */
package com.talvarex.dev.androidtwelvewidgets.service;

import android.service.notification.NotificationListenerService;

import unnamed.DependencyContainer;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.NotificationServiceInjector;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import unnamed.ServiceComponentImpl;

public abstract class Hilt_NotificationListenerServiceUpdate extends NotificationListenerService implements GeneratedComponentManager {
  public volatile ServiceComponentManager component;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (component == null) {
      synchronized (componentLock) {
        // The second null check stops two threads that both saw null from creating two managers.
        if (component == null) {
          component = new ServiceComponentManager(this);
        }
      }
    }
    return component.generatedComponent();
  }

  @Override
  public void onCreate() {
    if (!injected) {
      // The flag is set before injection begins, so a repeated onCreate on this instance does not
      // assign the fields again.
      injected = true;
      NotificationServiceInjector injector = (NotificationServiceInjector) generatedComponent();
      NotificationListenerServiceUpdate update = (NotificationListenerServiceUpdate) this;
      // The component is cast to its concrete implementation to reach the container that holds the
      // providers.
      DependencyContainer container = ((ServiceComponentImpl) injector).dependencyContainer;
      update.notificationStore = (NotificationStore) container.notificationStoreProvider.get();
      update.notificationProcessor = (NotificationProcessor) container.notificationProcessorProvider.get();
    }
    // Called only after both fields are assigned, so the subclass can use them from here on.
    super.onCreate();
  }
}
