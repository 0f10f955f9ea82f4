/*
 * Creates a NotificationWidgetsHelper for Dagger. newInstance runs the constructor with only a
 * Context, and get() then sets the repository, app widget helper, prefs store and AppWidgetManager
 * fields through the static setters of NotificationWidgetsHelper_MembersInjector. Five providers
 * are held, one per dependency, and each get() call queries every one of them once and returns a
 * new helper.
 */
package com.talvarex.dev.androidtwelvewidgets.service;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import com.talvarex.dev.androidtwelvewidgets.domain.repository.AppNotificationsRepository;
import com.talvarex.dev.androidtwelvewidgets.utils.AppWidgetHelper;
import com.talvarex.dev.androidtwelvewidgets.utils.PrefsStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationWidgetsHelper_Factory implements Factory<NotificationWidgetsHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<AppNotificationsRepository> repositoryProvider;

  private final Provider<AppWidgetHelper> appWidgetHelperProvider;

  private final Provider<PrefsStore> prefsStoreProvider;

  private final Provider<AppWidgetManager> appWidgetManagerProvider;

  public NotificationWidgetsHelper_Factory(Provider<Context> contextProvider,
      Provider<AppNotificationsRepository> repositoryProvider,
      Provider<AppWidgetHelper> appWidgetHelperProvider, Provider<PrefsStore> prefsStoreProvider,
      Provider<AppWidgetManager> appWidgetManagerProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.appWidgetHelperProvider = appWidgetHelperProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.appWidgetManagerProvider = appWidgetManagerProvider;
  }

  @Override
  public NotificationWidgetsHelper get() {
    // Only the Context reaches the constructor, so code in NotificationWidgetsHelper's constructor
    // sees the four injected fields still null.
    NotificationWidgetsHelper instance = newInstance(contextProvider.get());
    NotificationWidgetsHelper_MembersInjector.injectRepository(instance, repositoryProvider.get());
    NotificationWidgetsHelper_MembersInjector.injectAppWidgetHelper(instance, appWidgetHelperProvider.get());
    NotificationWidgetsHelper_MembersInjector.injectPrefsStore(instance, prefsStoreProvider.get());
    // AppWidgetManager is injected last, and the helper is returned only after all four setters
    // ran, so callers of get() never receive a partly filled instance.
    NotificationWidgetsHelper_MembersInjector.injectAppWidgetManager(instance, appWidgetManagerProvider.get());
    return instance;
  }

  public static NotificationWidgetsHelper_Factory create(Provider<Context> contextProvider,
      Provider<AppNotificationsRepository> repositoryProvider,
      Provider<AppWidgetHelper> appWidgetHelperProvider, Provider<PrefsStore> prefsStoreProvider,
      Provider<AppWidgetManager> appWidgetManagerProvider) {
    return new NotificationWidgetsHelper_Factory(contextProvider, repositoryProvider, appWidgetHelperProvider, prefsStoreProvider, appWidgetManagerProvider);
  }

  /**
   * newInstance skips field injection, so a helper built through it alone has no repository,
   * widget helper, prefs store or manager set.
   */
  public static NotificationWidgetsHelper newInstance(Context context) {
    return new NotificationWidgetsHelper(context);
  }
}
