/*
 * Fills the fields of the small basic battery configure activity from its activity component, once
 * per instance. It casts the component to its concrete implementation to reach the shared
 * container, then stores the review client and color preferences on fields declared by the compose
 * configuration base. It also requests a widget refresher from the container.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.battery.small.basic;

import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposeConfigurationActivity;
import com.talvarex.dev.androidtwelvewidgets.utils.WidgetRefresher;
import com.google.android.play.core.review.ReviewManager;

import unnamed.ActivityComponentImpl;
import unnamed.ColorPreferences;
import unnamed.DependencyContainer;
import unnamed.SmallBasicBatteryConfigureInjector;

public abstract class Hilt_SmallBasicBatteryWidgetConfigureActivity extends BaseComposeConfigurationActivity {
  public boolean injected5 = false;

  @Override
  public final void injectActivity() {
    if (!injected5) {
      // The flag is set before any provider is called, so a second call returns at once.
      injected5 = true;
      SmallBasicBatteryConfigureInjector injector = (SmallBasicBatteryConfigureInjector) generatedComponent();
      BaseComposeConfigurationActivity activity = (SmallBasicBatteryWidgetConfigureActivity) this;
      // Only the concrete component exposes the container, which is why the interface-typed
      // injector is cast.
      DependencyContainer container = ((ActivityComponentImpl) injector).dependencyContainer;
      activity.reviewClient = (ReviewManager) container.reviewProvider.get();
      WidgetRefresher widgetRefresher = (WidgetRefresher) container.widgetRefresherProvider.get();
      activity.colorPreferences = (ColorPreferences) container.colorPreferencesProvider.get();
    }
  }
}
