/*
 * Injects dependencies into a configuration activity through a Hilt activity component once the
 * activity's context becomes available. A lazily created component manager supplies the component,
 * and injectActivity casts it to an injector and runs injection a single time. onCreate prepares
 * the saved-state holder that view models use, and onDestroy clears it. The view model factory is
 * wrapped so that Hilt can supply view models.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.configure.base;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A base activity whose members are injected once a context is available.
 */
public abstract class Hilt_BaseConfigurationActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that the double-checked locking in getComponentManager publishes a fully built
   * manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object lock = new Object();

  /**
   * Stops a second injection when injectActivity is called both by the listener and lazily.
   */
  private boolean injected = false;

  private SavedStateHandleHolder savedStateHelper;


  /**
   * Registering at construction puts the listener in place before the context becomes available.
   */
  Hilt_BaseConfigurationActivity() {
    addInjectionListener();
  }

  private void addInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  private void prepareSavedState() {
    savedStateHelper = getComponentManager().getSavedStateHandleHolder();
    // Seeds the holder with the default view-model creation extras only when it reports itself
    // invalid.
    if (savedStateHelper.isInvalid()) {
      savedStateHelper.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  /**
   * Returns the component manager that exposes this component to classes that access it.
   */
  public final ActivityComponentManager getComponentManager() {
    // The second null check under the lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager for this activity.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /** This can be lazily called to ensure onContextAvailable is called */
  protected void injectActivity() {
    if (!injected) {
      injected = true;
      ((BaseConfigurationActivityInjector) generatedComponent()).injectBaseConfigurationActivity(((BaseConfigurationActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory instead of replacing it, so Hilt can create its own view models
    // through it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    prepareSavedState();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Stays null if onCreate never reached prepareSavedState.
    if (savedStateHelper != null) {
      savedStateHelper.clear();
    }
  }
}
