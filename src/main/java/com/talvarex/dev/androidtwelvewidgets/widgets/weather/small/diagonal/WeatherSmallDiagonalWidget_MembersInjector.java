/*
 * Supplies a WeatherSmallDiagonalWidget with an AppWidgetHelper and a LocationRepository through
 * Dagger's MembersInjector contract. The two Providers are captured at construction, and each
 * injectMembers call fetches values from them. The helper is handed to the static setter of
 * BaseAppWidgetProvider_MembersInjector, while the repository is written straight into the
 * widget's own field.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.diagonal;

import com.talvarex.dev.androidtwelvewidgets.domain.repository.LocationRepository;
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseAppWidgetProvider_MembersInjector;
import com.talvarex.dev.androidtwelvewidgets.utils.AppWidgetHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeatherSmallDiagonalWidget_MembersInjector implements MembersInjector<WeatherSmallDiagonalWidget> {
  private final Provider<AppWidgetHelper> appWidgetHelperProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public WeatherSmallDiagonalWidget_MembersInjector(Provider<AppWidgetHelper> appWidgetHelperProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.appWidgetHelperProvider = appWidgetHelperProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  public static MembersInjector<WeatherSmallDiagonalWidget> create(
      Provider<AppWidgetHelper> appWidgetHelperProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new WeatherSmallDiagonalWidget_MembersInjector(appWidgetHelperProvider, locationRepositoryProvider);
  }

  // The helper is set before the repository; if the helper's Provider throws, the repository field
  // stays untouched.
  @Override
  public void injectMembers(WeatherSmallDiagonalWidget instance) {
    BaseAppWidgetProvider_MembersInjector.injectAppWidgetHelper(instance, appWidgetHelperProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
  }

  // Assigns the argument as given, with no null check, and can be called without any Provider.
  public static void injectLocationRepository(WeatherSmallDiagonalWidget instance,
      LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }
}
