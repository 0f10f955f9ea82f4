/*
 * Base activity that ties a configuration screen to its Hilt component. The component manager is
 * created lazily and at most once per activity, even when first requested from more than one
 * thread. The constructor registers a listener that runs when a context becomes available. The
 * injectActivity method pulls the review manager and colour preferences from the component's
 * container into the activity's fields, guarded so that it runs once. Pulling the default
 * view-model factory through DefaultViewModelFactories lets Hilt-provided view models be created.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.configure.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.talvarex.dev.androidtwelvewidgets.utils.WidgetRefresher;

import unnamed.ColorPreferences;
import unnamed.ComponentImpl;
import unnamed.ComponentManager;
import unnamed.ConfigurationComponent;
import unnamed.ConfigureActivityDispatcher;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import unnamed.MenuWindowListener;
import androidx.lifecycle.ViewModelProvider.Factory;
import unnamed.WidgetDataProvider;

public abstract class Hilt_BaseComposeConfigurationActivity extends AppCompatActivity implements GeneratedComponentManager {
  
  /**
   * The field is volatile so that a thread seeing it non-null also sees a fully constructed
   * manager. Without that, the double-checked lock below could hand out a partly built object.
   */
  public volatile ComponentManager componentInstance;
  public final Object componentLock = new Object();
  public boolean injected = false;
  
  public Hilt_BaseComposeConfigurationActivity() {
    // The listener is registered in the constructor, so it is in place when the context becomes
    // available during creation.
    addOnContextAvailableListener(new ConfigureActivityDispatcher((BaseComposeConfigurationActivity) this, 6));
  }
  
  public final ComponentManager componentManager() {
    if (componentInstance == null) {
      synchronized (componentLock) {
        if (componentInstance == null) {
          componentInstance = new ComponentManager(this);
        }
      }
    }
    return componentInstance;
  }
  
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
  
  @Override
  public final Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the fallback for view models that Hilt does not
    // provide.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The manager is initialized only after super.onCreate has returned.
    componentManager().initialize();
  }
  
  @Override
  public void onDestroy() {
    super.onDestroy();
    // Clearing the listener's target means it no longer refers to the destroyed activity.
    MenuWindowListener mw = componentManager().windowListener;
    if (mw != null) {
      mw.target = null;
    }
  }
  
  public void injectActivity() {
    // The flag makes repeated calls no-ops, so the fields are assigned only on the first call.
    if (!injected) {
      injected = true;
      ConfigurationComponent component = (ConfigurationComponent) generatedComponent();
      BaseComposeConfigurationActivity activity = (BaseComposeConfigurationActivity) this;
      WidgetDataProvider provider = ((ComponentImpl) component).container;
      activity.reviewManager = (com.google.android.play.core.review.ReviewManager) provider.reviewManagerProvider.get();
      WidgetRefresher widgetRefresher = (WidgetRefresher) provider.widgetRefresherProvider.get();
      activity.prefsStore = (ColorPreferences) provider.colorPreferencesProvider.get();
    }
  }
}
