/*
 * Wires an AppWidgetHelper and a LocationRepository into a WeatherSmallSquareWidget via Dagger's
 * MembersInjector contract. Construction only records the two Providers. Values are pulled from
 * them on each injectMembers call. The helper is passed to the static setter of
 * BaseAppWidgetProvider_MembersInjector, and the repository is assigned to the widget's field by
 * the static method below.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.square;

import com.talvarex.dev.androidtwelvewidgets.domain.repository.LocationRepository;
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseAppWidgetProvider_MembersInjector;
import com.talvarex.dev.androidtwelvewidgets.utils.AppWidgetHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeatherSmallSquareWidget_MembersInjector implements MembersInjector<WeatherSmallSquareWidget> {
  private final Provider<AppWidgetHelper> appWidgetHelperProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public WeatherSmallSquareWidget_MembersInjector(Provider<AppWidgetHelper> appWidgetHelperProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.appWidgetHelperProvider = appWidgetHelperProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  public static MembersInjector<WeatherSmallSquareWidget> create(
      Provider<AppWidgetHelper> appWidgetHelperProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new WeatherSmallSquareWidget_MembersInjector(appWidgetHelperProvider, locationRepositoryProvider);
  }

  // Both Providers are queried per call, so injecting the same widget twice fetches the values
  // again.
  @Override
  public void injectMembers(WeatherSmallSquareWidget instance) {
    BaseAppWidgetProvider_MembersInjector.injectAppWidgetHelper(instance, appWidgetHelperProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
  }

  // Stores the given repository in the widget field unchanged, null included.
  public static void injectLocationRepository(WeatherSmallSquareWidget instance,
      LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }
}
