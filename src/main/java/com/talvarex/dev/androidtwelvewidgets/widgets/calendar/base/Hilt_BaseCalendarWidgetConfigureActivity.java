/*
 * Injects the calendar configuration activity, which extends the premium configuration base. It
 * copies the review manager and colour preference store out of the activity component's dependency
 * container, and a flag limits this to one run per instance.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.calendar.base;

import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposePremiumConfigurationActivity;
import com.talvarex.dev.androidtwelvewidgets.utils.WidgetRefresher;
import com.google.android.play.core.review.ReviewManager;

import unnamed.ActivityComponentImpl;
import unnamed.BaseCalendarWidgetComponent;
import unnamed.ColorPreferences;
import unnamed.DependencyContainer;

public abstract class Hilt_BaseCalendarWidgetConfigureActivity extends BaseComposePremiumConfigurationActivity {
  public boolean injected = false;

  @Override
  public void injectActivity() {
    if (!injected) {
      injected = true;
      BaseCalendarWidgetComponent temp = ((BaseCalendarWidgetComponent) generatedComponent() );
      BaseCalendarWidgetConfigureActivity activity = (BaseCalendarWidgetConfigureActivity) this;
      DependencyContainer container = (((ActivityComponentImpl) temp).dependencyContainer );
      activity.reviewManager = (ReviewManager) (container.reviewManagerProvider.get() );
      WidgetRefresher widgetRefresher = (WidgetRefresher) container.widgetRefresherProvider.get() ;

      activity.prefsStore = (ColorPreferences) container.colorPreferencesProvider.get();
    }
  }
}
