/*
 * Dagger factory for InstalledAppsRepository. get() takes a Context and a CoroutineDispatcher from
 * their providers and passes them to RepositoryModule.INSTANCE.provideInstalledAppsRepository.
 * Unlike the notifications repository, this one is built from a Context rather than a DAO. Nothing
 * is cached, so each get() builds through the module again.
 */
package com.talvarex.dev.androidtwelvewidgets.di;

import android.content.Context;

import com.talvarex.dev.androidtwelvewidgets.domain.repository.InstalledAppsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RepositoryModule_ProvideInstalledAppsRepositoryFactory implements Factory<InstalledAppsRepository> {
  private final Provider<Context> appContextProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public RepositoryModule_ProvideInstalledAppsRepositoryFactory(
      Provider<Context> appContextProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.appContextProvider = appContextProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public InstalledAppsRepository get() {
    // The context is resolved first, then the dispatcher, in argument order.
    return provideInstalledAppsRepository(appContextProvider.get(), coroutineDispatcherProvider.get());
  }

  public static RepositoryModule_ProvideInstalledAppsRepositoryFactory create(
      Provider<Context> appContextProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new RepositoryModule_ProvideInstalledAppsRepositoryFactory(appContextProvider, coroutineDispatcherProvider);
  }

  public static InstalledAppsRepository provideInstalledAppsRepository(Context appContext,
      CoroutineDispatcher coroutineDispatcher) {
    // A null repository from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideInstalledAppsRepository(appContext, coroutineDispatcher));
  }
}
