/*
 * Injects the AppWidgetHelper that a RefreshWidgetsBroadcastReceiver needs. The provider is stored
 * at construction, and each injectMembers call fetches a helper and writes it through
 * injectAppWidgetHelper.
 */
package com.talvarex.dev.androidtwelvewidgets.receivers;

import com.talvarex.dev.androidtwelvewidgets.utils.AppWidgetHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefreshWidgetsBroadcastReceiver_MembersInjector implements MembersInjector<RefreshWidgetsBroadcastReceiver> {
  private final Provider<AppWidgetHelper> appWidgetHelperProvider;

  public RefreshWidgetsBroadcastReceiver_MembersInjector(
      Provider<AppWidgetHelper> appWidgetHelperProvider) {
    this.appWidgetHelperProvider = appWidgetHelperProvider;
  }

  public static MembersInjector<RefreshWidgetsBroadcastReceiver> create(
      Provider<AppWidgetHelper> appWidgetHelperProvider) {
    return new RefreshWidgetsBroadcastReceiver_MembersInjector(appWidgetHelperProvider);
  }

  @Override
  public void injectMembers(RefreshWidgetsBroadcastReceiver instance) {
    // Until this runs the receiver's appWidgetHelper field holds null, and a second call
    // overwrites it with whatever the provider returns next.
    injectAppWidgetHelper(instance, appWidgetHelperProvider.get());
  }

  public static void injectAppWidgetHelper(RefreshWidgetsBroadcastReceiver instance,
      AppWidgetHelper appWidgetHelper) {
    instance.appWidgetHelper = appWidgetHelper;
  }
}
