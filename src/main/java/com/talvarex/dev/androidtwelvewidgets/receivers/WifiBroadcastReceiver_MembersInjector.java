/*
 * Gives a WifiBroadcastReceiver its AppWidgetHelper. injectMembers obtains a helper from the
 * stored provider and assigns it through the public static setter, which can also be called
 * directly.
 */
package com.talvarex.dev.androidtwelvewidgets.receivers;

import com.talvarex.dev.androidtwelvewidgets.utils.AppWidgetHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WifiBroadcastReceiver_MembersInjector implements MembersInjector<WifiBroadcastReceiver> {
  private final Provider<AppWidgetHelper> appWidgetHelperProvider;

  public WifiBroadcastReceiver_MembersInjector(Provider<AppWidgetHelper> appWidgetHelperProvider) {
    this.appWidgetHelperProvider = appWidgetHelperProvider;
  }

  public static MembersInjector<WifiBroadcastReceiver> create(
      Provider<AppWidgetHelper> appWidgetHelperProvider) {
    return new WifiBroadcastReceiver_MembersInjector(appWidgetHelperProvider);
  }

  @Override
  public void injectMembers(WifiBroadcastReceiver instance) {
    // If the provider throws, the exception leaves injectMembers before the setter runs, so the
    // receiver's field is unchanged.
    injectAppWidgetHelper(instance, appWidgetHelperProvider.get());
  }

  public static void injectAppWidgetHelper(WifiBroadcastReceiver instance,
      AppWidgetHelper appWidgetHelper) {
    // Plain assignment; any earlier helper reference is replaced.
    instance.appWidgetHelper = appWidgetHelper;
  }
}
