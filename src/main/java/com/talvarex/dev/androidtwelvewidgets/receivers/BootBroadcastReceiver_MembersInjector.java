/*
 * Sets the appWidgetHelper field of a BootBroadcastReceiver for Dagger. injectMembers takes one
 * AppWidgetHelper from the held provider and passes it to the static setter, which can also be
 * called directly with a helper already in hand.
 */
package com.talvarex.dev.androidtwelvewidgets.receivers;

import com.talvarex.dev.androidtwelvewidgets.utils.AppWidgetHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BootBroadcastReceiver_MembersInjector implements MembersInjector<BootBroadcastReceiver> {
  private final Provider<AppWidgetHelper> appWidgetHelperProvider;

  public BootBroadcastReceiver_MembersInjector(Provider<AppWidgetHelper> appWidgetHelperProvider) {
    this.appWidgetHelperProvider = appWidgetHelperProvider;
  }

  public static MembersInjector<BootBroadcastReceiver> create(
      Provider<AppWidgetHelper> appWidgetHelperProvider) {
    return new BootBroadcastReceiver_MembersInjector(appWidgetHelperProvider);
  }

  @Override
  public void injectMembers(BootBroadcastReceiver instance) {
    // Each call asks the provider anew, so whether receivers share one helper depends on how that
    // provider is bound.
    injectAppWidgetHelper(instance, appWidgetHelperProvider.get());
  }

  public static void injectAppWidgetHelper(BootBroadcastReceiver instance,
      AppWidgetHelper appWidgetHelper) {
    instance.appWidgetHelper = appWidgetHelper;
  }
}
