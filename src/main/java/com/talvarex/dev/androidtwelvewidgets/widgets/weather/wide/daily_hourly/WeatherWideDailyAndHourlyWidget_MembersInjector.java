/*
 * Injects a WeatherWideDailyAndHourlyWidget with an AppWidgetHelper and a LocationRepository by
 * way of Dagger's MembersInjector contract. The constructor, also reached through create, holds
 * the two Providers. A value is drawn from each on every injectMembers call. The helper is
 * delegated to the static setter of BaseAppWidgetProvider_MembersInjector, and the repository is
 * assigned straight to the widget's field.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.weather.wide.daily_hourly;

import com.talvarex.dev.androidtwelvewidgets.domain.repository.LocationRepository;
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseAppWidgetProvider_MembersInjector;
import com.talvarex.dev.androidtwelvewidgets.utils.AppWidgetHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeatherWideDailyAndHourlyWidget_MembersInjector implements MembersInjector<WeatherWideDailyAndHourlyWidget> {
  private final Provider<AppWidgetHelper> appWidgetHelperProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public WeatherWideDailyAndHourlyWidget_MembersInjector(
      Provider<AppWidgetHelper> appWidgetHelperProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.appWidgetHelperProvider = appWidgetHelperProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  public static MembersInjector<WeatherWideDailyAndHourlyWidget> create(
      Provider<AppWidgetHelper> appWidgetHelperProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new WeatherWideDailyAndHourlyWidget_MembersInjector(appWidgetHelperProvider, locationRepositoryProvider);
  }

  // Helper first, then repository; if the first get() throws, the second dependency is never
  // requested.
  @Override
  public void injectMembers(WeatherWideDailyAndHourlyWidget instance) {
    BaseAppWidgetProvider_MembersInjector.injectAppWidgetHelper(instance, appWidgetHelperProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
  }

  // Assigns the given repository as is, null included, without going through a Provider.
  public static void injectLocationRepository(WeatherWideDailyAndHourlyWidget instance,
      LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }
}
