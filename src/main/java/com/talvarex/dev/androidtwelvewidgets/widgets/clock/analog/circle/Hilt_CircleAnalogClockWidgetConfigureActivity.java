/*
 * Supplies the circle analog clock configure activity with its review client and color preferences
 * from the activity component, once per instance. The activity extends the analog clock configure
 * base, and the assigned fields are reached through the compose configuration base type. The
 * component is cast to its concrete implementation to reach the shared container that holds the
 * providers.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.circle;

import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposeConfigurationActivity;
import com.talvarex.dev.androidtwelvewidgets.utils.WidgetRefresher;
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.BaseAnalogClockWidgetConfigureActivity;
import com.google.android.play.core.review.ReviewManager;

import unnamed.ActivityComponentImpl;
import unnamed.CircleAnalogClockConfigureInjector;
import unnamed.ColorPreferences;
import unnamed.DependencyContainer;

public abstract class Hilt_CircleAnalogClockWidgetConfigureActivity extends BaseAnalogClockWidgetConfigureActivity {
  public boolean injected15 = false;

  @Override
  public final void injectActivity() {
    if (!injected15) {
      // The flag is raised first, so any later call to injectActivity returns without reading the
      // providers again.
      injected15 = true;
      CircleAnalogClockConfigureInjector injector = (CircleAnalogClockConfigureInjector) generatedComponent();
      BaseComposeConfigurationActivity activity = (CircleAnalogClockWidgetConfigureActivity) this;
      // The concrete component class is the one that holds the container, so the injector is cast
      // to it.
      DependencyContainer container = ((ActivityComponentImpl) injector).dependencyContainer;
      activity.reviewClient = (ReviewManager) container.reviewProvider.get();
      WidgetRefresher widgetRefresher = (WidgetRefresher) container.widgetRefresherProvider.get();
      activity.colorPreferences = (ColorPreferences) container.colorPreferencesProvider.get();
    }
  }
}
