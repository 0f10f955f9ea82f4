/*
 * Injects the small "today" calendar configure activity from its activity component the first time
 * injectActivity runs. Its direct superclass is the calendar configure base, but the review client
 * and color preferences are written to fields typed on the compose configuration base. Both come
 * from the shared container, which is reached by casting the component to its concrete
 * implementation.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.calendar.small.today;

import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposeConfigurationActivity;
import com.talvarex.dev.androidtwelvewidgets.utils.WidgetRefresher;
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.base.BaseCalendarWidgetConfigureActivity;
import com.google.android.play.core.review.ReviewManager;

import unnamed.ActivityComponentImpl;
import unnamed.CalendarSmallTodayConfigureInjector;
import unnamed.ColorPreferences;
import unnamed.DependencyContainer;

public abstract class Hilt_CalendarSmallTodayWidgetConfigureActivity extends BaseCalendarWidgetConfigureActivity {
  public boolean injected11 = false;

  @Override
  public final void injectActivity() {
    if (!injected11) {
      // Set before the providers are called, so a repeated call does nothing even if injection is
      // still in progress.
      injected11 = true;
      CalendarSmallTodayConfigureInjector injector = (CalendarSmallTodayConfigureInjector) generatedComponent();
      // Typed as the compose configuration base because that class declares the fields assigned
      // below.
      BaseComposeConfigurationActivity activity = (CalendarSmallTodayWidgetConfigureActivity) this;
      DependencyContainer container = ((ActivityComponentImpl) injector).dependencyContainer;
      activity.reviewClient = (ReviewManager) container.reviewProvider.get();
      WidgetRefresher widgetRefresher = (WidgetRefresher) container.widgetRefresherProvider.get();
      activity.colorPreferences = (ColorPreferences) container.colorPreferencesProvider.get();
    }
  }
}
