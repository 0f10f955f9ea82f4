/*
 * Fills a CalendarBroadcastReceiver's appWidgetHelper field from an AppWidgetHelper provider.
 * create and the constructor only store the provider, and no helper is fetched until injectMembers
 * runs.
 */
package com.talvarex.dev.androidtwelvewidgets.receivers;

import com.talvarex.dev.androidtwelvewidgets.utils.AppWidgetHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarBroadcastReceiver_MembersInjector implements MembersInjector<CalendarBroadcastReceiver> {
  private final Provider<AppWidgetHelper> appWidgetHelperProvider;

  public CalendarBroadcastReceiver_MembersInjector(
      Provider<AppWidgetHelper> appWidgetHelperProvider) {
    this.appWidgetHelperProvider = appWidgetHelperProvider;
  }

  public static MembersInjector<CalendarBroadcastReceiver> create(
      Provider<AppWidgetHelper> appWidgetHelperProvider) {
    return new CalendarBroadcastReceiver_MembersInjector(appWidgetHelperProvider);
  }

  @Override
  public void injectMembers(CalendarBroadcastReceiver instance) {
    injectAppWidgetHelper(instance, appWidgetHelperProvider.get());
  }

  public static void injectAppWidgetHelper(CalendarBroadcastReceiver instance,
      AppWidgetHelper appWidgetHelper) {
    // The field is assigned from outside the receiver class, so it must stay non-private for this
    // same-package setter to compile; a null argument is stored as is.
    instance.appWidgetHelper = appWidgetHelper;
  }
}
