/*
 * Injects the big calendar configuration activity, a subclass of the calendar base configuration
 * activity. Its review manager and colour preference store come from the activity component's
 * dependency container, once per instance.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.calendar.big;

import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposeConfigurationActivity;
import com.talvarex.dev.androidtwelvewidgets.utils.WidgetRefresher;
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.base.BaseCalendarWidgetConfigureActivity;
import com.google.android.play.core.review.ReviewManager;

import unnamed.ActivityComponentImpl;
import unnamed.CalendarBigWidgetComponent;
import unnamed.ColorPreferences;
import unnamed.DependencyContainer;

public abstract class Hilt_CalendarBigWidgetConfigureActivity extends BaseCalendarWidgetConfigureActivity {
  /**
   * This is a new field that hides any field named injected in a superclass, so each class tracks
   * its own flag.
   */
  public boolean injected = false;

  @Override
  public final void injectActivity() {
    if (!injected) {
      injected = true;
      CalendarBigWidgetComponent temp = ((CalendarBigWidgetComponent) generatedComponent());
      CalendarBigWidgetConfigureActivity activity = (CalendarBigWidgetConfigureActivity) this;
      DependencyContainer container = (((ActivityComponentImpl) temp).dependencyContainer);
      ((BaseComposeConfigurationActivity) activity).reviewManager = (ReviewManager) (container.reviewManagerProvider.get());
      WidgetRefresher widgetRefresher = (WidgetRefresher) (container.widgetRefresherProvider.get());
      ((BaseComposeConfigurationActivity) activity).prefsStore= (ColorPreferences) (container.colorPreferencesProvider.get());
    }
  }
}
