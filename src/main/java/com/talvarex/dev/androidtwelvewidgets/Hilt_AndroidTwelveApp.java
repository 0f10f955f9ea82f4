package com.talvarex.dev.androidtwelvewidgets;

import android.app.Application;

import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import unnamed.ComponentFactory;
import unnamed.HasComponent;

/**
 * The component holder is built when the field is initialized, so it exists before onCreate runs.
 */
public abstract class Hilt_AndroidTwelveApp extends Application implements HasComponent {
  public final AppComponentHolder componentManager =
      new AppComponentHolder(new ComponentFactory(5, this));

  @Override
  public final Object generatedComponent() {
    return componentManager.getComponent();
  }

  @Override
  public void onCreate() {
    // Runs the lookup at most once per instance. The flag is set before the lookup, so a lookup
    // that throws is not retried on a later call.
    if (!injected) {
      injected = true;
      AppComponent component = (AppComponent) componentManager.getComponent();
      // Safe cast: AndroidTwelveApp extends Hilt_AndroidTwelveApp
      AndroidTwelveApp app = (AndroidTwelveApp) this;
      // Nothing to inject into the application; this only checks the component is non-null.
      component.getClass();
    }
    super.onCreate();
  }

  public boolean injected = false;
}
