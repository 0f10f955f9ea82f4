/*
 * Dagger factory that builds a LocalLocationDataSource from a LocationDao and a
 * CoroutineDispatcher, each obtained from its own provider. get() resolves the DAO first, then the
 * dispatcher, and passes both to PersistenceModule.INSTANCE.provideLocationLocalDataSource. No
 * instance is stored, so each get() resolves both dependencies and calls the module again.
 */
package com.talvarex.dev.androidtwelvewidgets.di;

import com.talvarex.dev.androidtwelvewidgets.data.location.local.LocalLocationDataSource;
import com.talvarex.dev.androidtwelvewidgets.data.location.local.LocationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PersistenceModule_ProvideLocationLocalDataSourceFactory implements Factory<LocalLocationDataSource> {
  private final Provider<LocationDao> daoProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public PersistenceModule_ProvideLocationLocalDataSourceFactory(Provider<LocationDao> daoProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.daoProvider = daoProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public LocalLocationDataSource get() {
    // The arguments are evaluated left to right, so the DAO provider runs before the dispatcher
    // provider; a failure in the first means the second is never asked.
    return provideLocationLocalDataSource(daoProvider.get(), coroutineDispatcherProvider.get());
  }

  public static PersistenceModule_ProvideLocationLocalDataSourceFactory create(
      Provider<LocationDao> daoProvider, Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new PersistenceModule_ProvideLocationLocalDataSourceFactory(daoProvider, coroutineDispatcherProvider);
  }

  public static LocalLocationDataSource provideLocationLocalDataSource(LocationDao dao,
      CoroutineDispatcher coroutineDispatcher) {
    // Rejects a null result from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PersistenceModule.INSTANCE.provideLocationLocalDataSource(dao, coroutineDispatcher));
  }
}
