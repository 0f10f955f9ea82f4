/*
 * Sets this configuration activity's review manager and colour preference store from the
 * dependency container held by the activity component, once per instance through injectActivity.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.battery.small.info;

import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposeConfigurationActivity;
import com.talvarex.dev.androidtwelvewidgets.utils.WidgetRefresher;
import com.google.android.play.core.review.ReviewManager;

import unnamed.ActivityComponentImpl;
import unnamed.BatterySmallInfoWidgetComponent;
import unnamed.ColorPreferences;
import unnamed.DependencyContainer;

public abstract class Hilt_BatterySmallInfoWidgetConfigureActivity extends BaseComposeConfigurationActivity {
  public boolean injected = false;

  @Override
  public final void injectActivity() {
    if (!injected) {
      injected = true;
      // If generatedComponent returns anything other than an ActivityComponentImpl, these casts
      // throw ClassCastException before any field is set, and injected stays true, so no later
      // call retries.
      BatterySmallInfoWidgetComponent temp = ((BatterySmallInfoWidgetComponent) generatedComponent());
      BatterySmallInfoWidgetConfigureActivity activity = (BatterySmallInfoWidgetConfigureActivity) this;
      DependencyContainer container = (((ActivityComponentImpl) temp).dependencyContainer);
      ((BaseComposeConfigurationActivity) activity).reviewManager = (ReviewManager) (container.reviewManagerProvider.get());
      WidgetRefresher widgetRefresher = (WidgetRefresher) (container.widgetRefresherProvider.get());
      ((BaseComposeConfigurationActivity) activity).prefsStore = (ColorPreferences) (container.colorPreferencesProvider.get());
    }
  }
}
