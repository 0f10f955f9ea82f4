/*
 * Dagger factory for AppNotificationsRepository. It draws an AppNotificationDao and a
 * CoroutineDispatcher from two providers and passes them to
 * RepositoryModule.INSTANCE.provideAppNotificationsRepository. The DAO provider may itself be a
 * PersistenceModule factory, so one get() can trigger a chain of provider calls down to the
 * database. No result is held, so each get() repeats that chain.
 */
package com.talvarex.dev.androidtwelvewidgets.di;

import com.talvarex.dev.androidtwelvewidgets.data.notifications.local.AppNotificationDao;
import com.talvarex.dev.androidtwelvewidgets.domain.repository.AppNotificationsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RepositoryModule_ProvideAppNotificationsRepositoryFactory implements Factory<AppNotificationsRepository> {
  private final Provider<AppNotificationDao> appNotificationDaoProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public RepositoryModule_ProvideAppNotificationsRepositoryFactory(
      Provider<AppNotificationDao> appNotificationDaoProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.appNotificationDaoProvider = appNotificationDaoProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public AppNotificationsRepository get() {
    // The DAO is resolved before the dispatcher, following Java's left-to-right argument order.
    return provideAppNotificationsRepository(appNotificationDaoProvider.get(), coroutineDispatcherProvider.get());
  }

  public static RepositoryModule_ProvideAppNotificationsRepositoryFactory create(
      Provider<AppNotificationDao> appNotificationDaoProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new RepositoryModule_ProvideAppNotificationsRepositoryFactory(appNotificationDaoProvider, coroutineDispatcherProvider);
  }

  public static AppNotificationsRepository provideAppNotificationsRepository(
      AppNotificationDao appNotificationDao, CoroutineDispatcher coroutineDispatcher) {
    // checkNotNullFromProvides ensures a null repository ends in a NullPointerException instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideAppNotificationsRepository(appNotificationDao, coroutineDispatcher));
  }
}
