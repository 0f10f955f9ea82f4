/*
 * Gives a WeatherWideDailyWidget its AppWidgetHelper and LocationRepository through Dagger's
 * MembersInjector contract. The constructor keeps one Provider for each. Every injectMembers call
 * obtains current values and places them on the instance. The helper is placed through
 * BaseAppWidgetProvider_MembersInjector, and the repository through this type's own static setter.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.weather.wide.daily;

import com.talvarex.dev.androidtwelvewidgets.domain.repository.LocationRepository;
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseAppWidgetProvider_MembersInjector;
import com.talvarex.dev.androidtwelvewidgets.utils.AppWidgetHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeatherWideDailyWidget_MembersInjector implements MembersInjector<WeatherWideDailyWidget> {
  private final Provider<AppWidgetHelper> appWidgetHelperProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public WeatherWideDailyWidget_MembersInjector(Provider<AppWidgetHelper> appWidgetHelperProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.appWidgetHelperProvider = appWidgetHelperProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  public static MembersInjector<WeatherWideDailyWidget> create(
      Provider<AppWidgetHelper> appWidgetHelperProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new WeatherWideDailyWidget_MembersInjector(appWidgetHelperProvider, locationRepositoryProvider);
  }

  // The helper is fetched and set first; an exception there leaves the repository field
  // unassigned.
  @Override
  public void injectMembers(WeatherWideDailyWidget instance) {
    BaseAppWidgetProvider_MembersInjector.injectAppWidgetHelper(instance, appWidgetHelperProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
  }

  // Callable without a Provider; it assigns the argument to the widget field with no checks.
  public static void injectLocationRepository(WeatherWideDailyWidget instance,
      LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }
}
