/*
 * Dagger factory that builds a LocalWeatherDataSource from a WeatherDao and a CoroutineDispatcher.
 * get() asks the DAO provider first, then the dispatcher provider, and passes both to
 * PersistenceModule.INSTANCE.provideWeatherLocalDataSource. Nothing is cached, so every get()
 * resolves both dependencies again.
 */
package com.talvarex.dev.androidtwelvewidgets.di;

import com.talvarex.dev.androidtwelvewidgets.data.weather.local.LocalWeatherDataSource;
import com.talvarex.dev.androidtwelvewidgets.data.weather.local.WeatherDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PersistenceModule_ProvideWeatherLocalDataSourceFactory implements Factory<LocalWeatherDataSource> {
  private final Provider<WeatherDao> daoProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public PersistenceModule_ProvideWeatherLocalDataSourceFactory(Provider<WeatherDao> daoProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.daoProvider = daoProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public LocalWeatherDataSource get() {
    // Java evaluates these arguments left to right, so the WeatherDao is resolved before the
    // dispatcher.
    return provideWeatherLocalDataSource(daoProvider.get(), coroutineDispatcherProvider.get());
  }

  public static PersistenceModule_ProvideWeatherLocalDataSourceFactory create(
      Provider<WeatherDao> daoProvider, Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new PersistenceModule_ProvideWeatherLocalDataSourceFactory(daoProvider, coroutineDispatcherProvider);
  }

  public static LocalWeatherDataSource provideWeatherLocalDataSource(WeatherDao dao,
      CoroutineDispatcher coroutineDispatcher) {
    // A null data source from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PersistenceModule.INSTANCE.provideWeatherLocalDataSource(dao, coroutineDispatcher));
  }
}
