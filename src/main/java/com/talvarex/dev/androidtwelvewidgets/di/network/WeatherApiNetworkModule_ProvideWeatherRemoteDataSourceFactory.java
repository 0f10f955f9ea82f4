/*
 * Supplies a WeatherApiRemoteDataSource to Dagger. It takes a WeatherApi from the held provider
 * and passes it to the provide method of the WeatherApiNetworkModule singleton; get() and the
 * static helper share that one path.
 */
package com.talvarex.dev.androidtwelvewidgets.di.network;

import com.talvarex.dev.androidtwelvewidgets.data.weather.remote.api.weather_api.WeatherApi;
import com.talvarex.dev.androidtwelvewidgets.data.weather.remote.api.weather_api.WeatherApiRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WeatherApiNetworkModule_ProvideWeatherRemoteDataSourceFactory implements Factory<WeatherApiRemoteDataSource> {
  private final Provider<WeatherApi> apiProvider;

  public WeatherApiNetworkModule_ProvideWeatherRemoteDataSourceFactory(
      Provider<WeatherApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public WeatherApiRemoteDataSource get() {
    return provideWeatherRemoteDataSource(apiProvider.get());
  }

  public static WeatherApiNetworkModule_ProvideWeatherRemoteDataSourceFactory create(
      Provider<WeatherApi> apiProvider) {
    return new WeatherApiNetworkModule_ProvideWeatherRemoteDataSourceFactory(apiProvider);
  }

  public static WeatherApiRemoteDataSource provideWeatherRemoteDataSource(WeatherApi api) {
    // checkNotNullFromProvides throws if the module method returns null, so a null data source
    // fails here instead of reaching a consumer.
    return Preconditions.checkNotNullFromProvides(WeatherApiNetworkModule.INSTANCE.provideWeatherRemoteDataSource(api));
  }
}
