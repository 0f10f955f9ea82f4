/*
 * Fills the configuration activity's review manager and colour preference store from the
 * dependency container. The container is reached by casting the object from generatedComponent to
 * ActivityComponentImpl. The work runs at most once per instance.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.battery.progress;

import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposeConfigurationActivity;
import com.talvarex.dev.androidtwelvewidgets.utils.WidgetRefresher;
import com.google.android.play.core.review.ReviewManager;

import unnamed.ActivityComponentImpl;
import unnamed.BatteryProgressWidgetComponent;
import unnamed.ColorPreferences;
import unnamed.DependencyContainer;

public abstract class Hilt_BatteryProgressWidgetConfigureActivity extends BaseComposeConfigurationActivity {
  public boolean injected = false;

  @Override
  public final void injectActivity() {
    // The flag is set before any lookup. A second call returns at once, even if the first one
    // threw partway through.
    if (!injected) {
      injected = true;
      BatteryProgressWidgetComponent component = ((BatteryProgressWidgetComponent) generatedComponent());
      BatteryProgressWidgetConfigureActivity temp = (BatteryProgressWidgetConfigureActivity) this;
      DependencyContainer container = (((ActivityComponentImpl) component).dependencyContainer );
      temp.reviewManager = (ReviewManager) (container.reviewManagerProvider.get() );
      WidgetRefresher widgetRefresher = (WidgetRefresher) container.widgetRefresherProvider.get();
      temp.prefsStore = (ColorPreferences) (container.colorPreferencesProvider.get() );
    }
  }
}
