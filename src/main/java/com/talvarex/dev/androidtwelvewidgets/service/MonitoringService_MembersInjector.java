/*
 * Writes the appWidgetHelper field of a MonitoringService for Dagger. Each time injectMembers is
 * called it takes a helper from the stored provider and assigns it through the static
 * injectAppWidgetHelper.
 */
package com.talvarex.dev.androidtwelvewidgets.service;

import com.talvarex.dev.androidtwelvewidgets.utils.AppWidgetHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MonitoringService_MembersInjector implements MembersInjector<MonitoringService> {
  private final Provider<AppWidgetHelper> appWidgetHelperProvider;

  public MonitoringService_MembersInjector(Provider<AppWidgetHelper> appWidgetHelperProvider) {
    this.appWidgetHelperProvider = appWidgetHelperProvider;
  }

  public static MembersInjector<MonitoringService> create(
      Provider<AppWidgetHelper> appWidgetHelperProvider) {
    return new MonitoringService_MembersInjector(appWidgetHelperProvider);
  }

  @Override
  public void injectMembers(MonitoringService instance) {
    // The service's field stays null until this runs, so any code path that uses it must come
    // after injection.
    injectAppWidgetHelper(instance, appWidgetHelperProvider.get());
  }

  public static void injectAppWidgetHelper(MonitoringService instance,
      AppWidgetHelper appWidgetHelper) {
    instance.appWidgetHelper = appWidgetHelper;
  }
}
