/*
 * Supplies the petals analog clock configure activity with its review client and color preferences
 * from the activity component, once per instance. Like the other analog clock configure
 * activities, it extends the analog clock configure base and writes fields typed on the compose
 * configuration base. The providers are read from the shared container, which is reached through
 * the concrete component class.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.petals;

import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposeConfigurationActivity;
import com.talvarex.dev.androidtwelvewidgets.utils.WidgetRefresher;
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.BaseAnalogClockWidgetConfigureActivity;
import com.google.android.play.core.review.ReviewManager;

import unnamed.ActivityComponentImpl;
import unnamed.ColorPreferences;
import unnamed.DependencyContainer;
import unnamed.PetalsAnalogClockConfigureInjector;

public abstract class Hilt_PetalsAnalogClockWidgetConfigureActivity extends BaseAnalogClockWidgetConfigureActivity {
  public boolean injected17 = false;

  @Override
  public final void injectActivity() {
    if (!injected17) {
      // The flag is raised before the providers are read, so later calls return at once.
      injected17 = true;
      PetalsAnalogClockConfigureInjector injector = (PetalsAnalogClockConfigureInjector) generatedComponent();
      BaseComposeConfigurationActivity activity = (PetalsAnalogClockWidgetConfigureActivity) this;
      // Only the concrete component holds the container, so the injector is cast before the
      // provider fields are read.
      DependencyContainer container = ((ActivityComponentImpl) injector).dependencyContainer;
      activity.reviewClient = (ReviewManager) container.reviewProvider.get();
      WidgetRefresher widgetRefresher = (WidgetRefresher) container.widgetRefresherProvider.get();
      activity.colorPreferences = (ColorPreferences) container.colorPreferencesProvider.get();
    }
  }
}
