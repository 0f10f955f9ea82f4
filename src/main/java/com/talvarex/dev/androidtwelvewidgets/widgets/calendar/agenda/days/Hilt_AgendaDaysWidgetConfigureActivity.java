/*
 * Supplies the configuration activity with its review manager and colour preference store, taken
 * from the providers of the activity component's dependency container. The injected flag makes
 * repeated injectActivity calls do nothing.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.calendar.agenda.days;

import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposeConfigurationActivity;
import com.talvarex.dev.androidtwelvewidgets.utils.WidgetRefresher;
import com.google.android.play.core.review.ReviewManager;

import unnamed.ActivityComponentImpl;
import unnamed.AgendaDaysWidgetComponent;
import unnamed.ColorPreferences;
import unnamed.DependencyContainer;

public abstract class Hilt_AgendaDaysWidgetConfigureActivity extends BaseComposeConfigurationActivity {
  public boolean injected = false;

  @Override
  public final void injectActivity() {
    if (!injected) {
      injected = true;
      AgendaDaysWidgetComponent temp = ((AgendaDaysWidgetComponent) generatedComponent() );
      AgendaDaysWidgetConfigureActivity temp2 = (AgendaDaysWidgetConfigureActivity) this;
      DependencyContainer container= ( ((ActivityComponentImpl) temp).dependencyContainer );
      // Each provider's get is called during injection, so the activity keeps whatever instance
      // the container hands out at that moment.
      temp2.reviewManager = ((ReviewManager) container.reviewManagerProvider.get());
      WidgetRefresher widgetRefresher = ((WidgetRefresher) container.widgetRefresherProvider.get());
      temp2.prefsStore = ((ColorPreferences) container.colorPreferencesProvider.get());
    }
  }
}
