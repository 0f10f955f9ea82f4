/*
 * Dagger factory that supplies an AppNotificationDao. It takes an AppNotificationsDatabase from
 * its provider and passes it to PersistenceModule.INSTANCE.provideAppNotificationDao. The factory
 * keeps no result, so each get() asks the database provider again and calls the module method
 * again.
 */
package com.talvarex.dev.androidtwelvewidgets.di;

import com.talvarex.dev.androidtwelvewidgets.data.notifications.local.AppNotificationDao;
import com.talvarex.dev.androidtwelvewidgets.data.notifications.local.AppNotificationsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideAppNotificationDaoFactory implements Factory<AppNotificationDao> {
  private final Provider<AppNotificationsDatabase> appDatabaseProvider;

  public PersistenceModule_ProvideAppNotificationDaoFactory(
      Provider<AppNotificationsDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AppNotificationDao get() {
    return provideAppNotificationDao(appDatabaseProvider.get());
  }

  public static PersistenceModule_ProvideAppNotificationDaoFactory create(
      Provider<AppNotificationsDatabase> appDatabaseProvider) {
    return new PersistenceModule_ProvideAppNotificationDaoFactory(appDatabaseProvider);
  }

  public static AppNotificationDao provideAppNotificationDao(AppNotificationsDatabase appDatabase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null DAO never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(PersistenceModule.INSTANCE.provideAppNotificationDao(appDatabase));
  }
}
