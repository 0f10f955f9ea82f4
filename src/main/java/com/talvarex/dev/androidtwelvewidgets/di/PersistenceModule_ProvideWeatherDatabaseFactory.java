/*
 * Dagger factory for WeatherDatabase. get() takes the Application from applicationProvider and
 * passes it to PersistenceModule.INSTANCE.provideWeatherDatabase. No instance is kept, so repeated
 * calls reach the module each time.
 */
package com.talvarex.dev.androidtwelvewidgets.di;

import android.app.Application;

import com.talvarex.dev.androidtwelvewidgets.data.weather.local.WeatherDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideWeatherDatabaseFactory implements Factory<WeatherDatabase> {
  private final Provider<Application> applicationProvider;

  public PersistenceModule_ProvideWeatherDatabaseFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WeatherDatabase get() {
    return provideWeatherDatabase(applicationProvider.get());
  }

  public static PersistenceModule_ProvideWeatherDatabaseFactory create(
      Provider<Application> applicationProvider) {
    return new PersistenceModule_ProvideWeatherDatabaseFactory(applicationProvider);
  }

  public static WeatherDatabase provideWeatherDatabase(Application application) {
    // Null results from the module are turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PersistenceModule.INSTANCE.provideWeatherDatabase(application));
  }
}
