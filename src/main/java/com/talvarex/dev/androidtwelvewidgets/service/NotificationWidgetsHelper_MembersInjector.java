/*
 * Assigns the four injectable fields of an already-constructed NotificationWidgetsHelper: the
 * notifications repository, the app widget helper, the prefs store and the AppWidgetManager.
 * injectMembers pulls one value from each held provider in a fixed order and routes it through a
 * public static setter. The factory calls these same setters right after construction, so both
 * paths fill the fields the same way.
 */
package com.talvarex.dev.androidtwelvewidgets.service;

import android.appwidget.AppWidgetManager;

import com.talvarex.dev.androidtwelvewidgets.domain.repository.AppNotificationsRepository;
import com.talvarex.dev.androidtwelvewidgets.utils.AppWidgetHelper;
import com.talvarex.dev.androidtwelvewidgets.utils.PrefsStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationWidgetsHelper_MembersInjector implements MembersInjector<NotificationWidgetsHelper> {
  private final Provider<AppNotificationsRepository> repositoryProvider;

  private final Provider<AppWidgetHelper> appWidgetHelperProvider;

  private final Provider<PrefsStore> prefsStoreProvider;

  private final Provider<AppWidgetManager> appWidgetManagerProvider;

  public NotificationWidgetsHelper_MembersInjector(
      Provider<AppNotificationsRepository> repositoryProvider,
      Provider<AppWidgetHelper> appWidgetHelperProvider, Provider<PrefsStore> prefsStoreProvider,
      Provider<AppWidgetManager> appWidgetManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appWidgetHelperProvider = appWidgetHelperProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.appWidgetManagerProvider = appWidgetManagerProvider;
  }

  public static MembersInjector<NotificationWidgetsHelper> create(
      Provider<AppNotificationsRepository> repositoryProvider,
      Provider<AppWidgetHelper> appWidgetHelperProvider, Provider<PrefsStore> prefsStoreProvider,
      Provider<AppWidgetManager> appWidgetManagerProvider) {
    return new NotificationWidgetsHelper_MembersInjector(repositoryProvider, appWidgetHelperProvider, prefsStoreProvider, appWidgetManagerProvider);
  }

  @Override
  public void injectMembers(NotificationWidgetsHelper instance) {
    // Order is repository, widget helper, prefs store, manager; a failing get() stops the sequence
    // and leaves the later fields untouched.
    injectRepository(instance, repositoryProvider.get());
    injectAppWidgetHelper(instance, appWidgetHelperProvider.get());
    injectPrefsStore(instance, prefsStoreProvider.get());
    injectAppWidgetManager(instance, appWidgetManagerProvider.get());
  }

  /**
   * Each setter overwrites its field without checks, so calling injectMembers twice replaces all
   * four references with fresh provider results.
   */
  public static void injectRepository(NotificationWidgetsHelper instance,
      AppNotificationsRepository repository) {
    instance.repository = repository;
  }

  public static void injectAppWidgetHelper(NotificationWidgetsHelper instance,
      AppWidgetHelper appWidgetHelper) {
    instance.appWidgetHelper = appWidgetHelper;
  }

  public static void injectPrefsStore(NotificationWidgetsHelper instance, PrefsStore prefsStore) {
    instance.prefsStore = prefsStore;
  }

  /**
   * The field must be non-private, because this class writes it from outside
   * NotificationWidgetsHelper within the same package.
   */
  public static void injectAppWidgetManager(NotificationWidgetsHelper instance,
      AppWidgetManager appWidgetManager) {
    instance.appWidgetManager = appWidgetManager;
  }
}
