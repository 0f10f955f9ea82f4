/*
 * Connects the app picker activity to its activity-scoped component. The constructor registers a
 * dispatcher that runs once the context becomes available, which happens inside super.onCreate.
 * The component holder is created lazily under a lock, and generatedComponent, onCreate and
 * onDestroy all reach it through componentManager(). The view-model factory is wrapped so that
 * view models are created through Hilt, with the default factory passed along to it.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.apppicker;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.ActivityComponentHolder;
import unnamed.ConfigureActivityDispatcher;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import unnamed.MenuWindowListener;
import androidx.lifecycle.ViewModelProvider.Factory;

public abstract class Hilt_AppPickerActivity extends AppCompatActivity implements GeneratedComponentManager {
  public Hilt_AppPickerActivity() {
    // Registered in the constructor because listeners added later would miss the context-available
    // callback that fires during super.onCreate.
    addOnContextAvailableListener(new ConfigureActivityDispatcher((AppPickerActivity) this, 3));
  }

  public volatile ActivityComponentHolder componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    return componentManager().getComponent();
  }

  @Override
  public final Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate has returned, which is also after the context-available dispatcher
    // has fired.
    componentManager().attachSavedState();
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    MenuWindowListener menuWindowListener = componentManager().menuWindowListener;
    // The listener may never have been set, so a null listener is skipped. Otherwise its target is
    // cleared so it no longer points at the destroyed activity.
    if (menuWindowListener != null) {
      menuWindowListener.target = null;
    }
  }

  public final ActivityComponentHolder componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Rechecked under the lock so that concurrent first calls create only one holder.
        if (componentManager == null) {
          componentManager = new ActivityComponentHolder(this);
        }
      }
    }
    return componentManager;
  }

  public boolean injected = false;
}
