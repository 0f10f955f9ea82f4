/*
 * Injects a WeatherSmallHorizontalWidget with two dependencies using Dagger's MembersInjector
 * contract. Providers for an AppWidgetHelper and a LocationRepository are stored by the
 * constructor, or by create, which only wraps it. On each injectMembers call, both Providers are
 * asked for a value. The helper goes through BaseAppWidgetProvider_MembersInjector, and the
 * repository lands in the widget's own field.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.horizontal;

import com.talvarex.dev.androidtwelvewidgets.domain.repository.LocationRepository;
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseAppWidgetProvider_MembersInjector;
import com.talvarex.dev.androidtwelvewidgets.utils.AppWidgetHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeatherSmallHorizontalWidget_MembersInjector implements MembersInjector<WeatherSmallHorizontalWidget> {
  private final Provider<AppWidgetHelper> appWidgetHelperProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public WeatherSmallHorizontalWidget_MembersInjector(
      Provider<AppWidgetHelper> appWidgetHelperProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.appWidgetHelperProvider = appWidgetHelperProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  public static MembersInjector<WeatherSmallHorizontalWidget> create(
      Provider<AppWidgetHelper> appWidgetHelperProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new WeatherSmallHorizontalWidget_MembersInjector(appWidgetHelperProvider, locationRepositoryProvider);
  }

  // Order matters only on failure: a throwing helper Provider stops the call before the repository
  // is fetched or set.
  @Override
  public void injectMembers(WeatherSmallHorizontalWidget instance) {
    BaseAppWidgetProvider_MembersInjector.injectAppWidgetHelper(instance, appWidgetHelperProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
  }

  // Writes the value directly into the widget's field, accepting null, and needs no Provider.
  public static void injectLocationRepository(WeatherSmallHorizontalWidget instance,
      LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }
}
