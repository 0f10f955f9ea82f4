/*
 * Fills in the dependencies of the wide timeline calendar configuration activity. injectActivity
 * gets the component through generatedComponent, reaches its DependencyContainer and assigns the
 * review manager and color preferences to the activity's fields from their providers. The injected
 * flag limits this to one run per instance, so repeated calls leave the fields as first set.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.calendar.wide.timeline;

import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposeConfigurationActivity;
import com.talvarex.dev.androidtwelvewidgets.utils.WidgetRefresher;
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.base.BaseCalendarWidgetConfigureActivity;
import com.google.android.play.core.review.ReviewManager;

import unnamed.ActivityInjectorImpl;
import unnamed.CalendarWideTimelineConfigureInjector;
import unnamed.ColorPreferences;
import unnamed.DependencyContainer;

public abstract class Hilt_CalendarWideTimelineWidgetConfigureActivity extends
    BaseCalendarWidgetConfigureActivity {

  public boolean injected;

  @Override
  public final void injectActivity() {
    if (!injected) {
      injected = true;
      CalendarWideTimelineConfigureInjector injector = (CalendarWideTimelineConfigureInjector) generatedComponent();
      // The cast throws ClassCastException if this base is extended by anything other than
      // CalendarWideTimelineWidgetConfigureActivity.
      BaseComposeConfigurationActivity activity = (CalendarWideTimelineWidgetConfigureActivity) this;
      DependencyContainer container = ((ActivityInjectorImpl) injector).container;
      activity.reviewManager = (ReviewManager) container.reviewManagerProvider.get();
      WidgetRefresher widgetRefresher = (WidgetRefresher) container.widgetRefresherProvider.get();
      activity.colorPreferences = (ColorPreferences) container.colorPreferencesProvider.get();
    }
  }
}
