/*
 * Supplies a BaseAppWidgetProvider with its WidgetRefresher. injectMembers asks the provider for
 * an instance and hands it to a static helper, which stores it in the receiver's appUtils field.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.configure.base;

import com.talvarex.dev.androidtwelvewidgets.utils.WidgetRefresher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseAppWidgetProvider_MembersInjector implements MembersInjector<BaseAppWidgetProvider> {
  private final Provider<WidgetRefresher> appWidgetHelperProvider;

  public BaseAppWidgetProvider_MembersInjector(
      Provider<WidgetRefresher> appWidgetHelperProvider) {
    this.appWidgetHelperProvider = appWidgetHelperProvider;
  }

  public static MembersInjector<BaseAppWidgetProvider> create(
      Provider<WidgetRefresher> appWidgetHelperProvider) {
    return new BaseAppWidgetProvider_MembersInjector(appWidgetHelperProvider);
  }

  @Override
  public void injectMembers(BaseAppWidgetProvider instance) {
    // Calls get once per injection, so each provider instance receives whatever the provider
    // yields at that moment.
    injectAppWidgetHelper(instance, appWidgetHelperProvider.get());
  }

  /**
   * Writes the field directly, so appUtils must stay non-private and keep this exact name.
   */
  public static void injectAppWidgetHelper(BaseAppWidgetProvider instance,
      WidgetRefresher appWidgetHelper) {
    instance.appUtils = appWidgetHelper;
  }
}
