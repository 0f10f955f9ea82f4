/*
 * Declares the method a component uses to inject dependencies into
 * CalendarSmallTodayWidgetConfigureActivity.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.calendar.small.today;

public interface CalendarSmallTodayWidgetConfigureActivity_GeneratedInjector {
  void injectCalendarSmallTodayWidgetConfigureActivity(
      CalendarSmallTodayWidgetConfigureActivity activity);
}
