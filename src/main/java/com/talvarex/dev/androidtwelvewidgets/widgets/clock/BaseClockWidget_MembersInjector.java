/*
 * Injects dependencies into an existing BaseClockWidget. injectMembers() first sets the inherited
 * app widget helper through BaseAppWidgetProvider_MembersInjector, then assigns the widget's own
 * prefsStore field, resolving each provider once per call.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.clock;

import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseAppWidgetProvider_MembersInjector;
import com.talvarex.dev.androidtwelvewidgets.utils.AppWidgetHelper;
import com.talvarex.dev.androidtwelvewidgets.utils.PrefsStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseClockWidget_MembersInjector implements MembersInjector<BaseClockWidget> {
  private final Provider<AppWidgetHelper> appWidgetHelperProvider;

  private final Provider<PrefsStore> prefsStoreProvider;

  public BaseClockWidget_MembersInjector(Provider<AppWidgetHelper> appWidgetHelperProvider,
      Provider<PrefsStore> prefsStoreProvider) {
    this.appWidgetHelperProvider = appWidgetHelperProvider;
    this.prefsStoreProvider = prefsStoreProvider;
  }

  public static MembersInjector<BaseClockWidget> create(
      Provider<AppWidgetHelper> appWidgetHelperProvider,
      Provider<PrefsStore> prefsStoreProvider) {
    return new BaseClockWidget_MembersInjector(appWidgetHelperProvider, prefsStoreProvider);
  }

  @Override
  public void injectMembers(BaseClockWidget instance) {
    // The helper field belongs to the base app widget provider class, so its setter lives in that
    // class's injector rather than here.
    BaseAppWidgetProvider_MembersInjector.injectAppWidgetHelper(instance, appWidgetHelperProvider.get());
    injectPrefsStore(instance, prefsStoreProvider.get());
  }

  /**
   * A direct field write, so prefsStore on BaseClockWidget must be package-visible; no null check
   * is done.
   */
  public static void injectPrefsStore(BaseClockWidget instance, PrefsStore prefsStore) {
    instance.prefsStore = prefsStore;
  }
}
