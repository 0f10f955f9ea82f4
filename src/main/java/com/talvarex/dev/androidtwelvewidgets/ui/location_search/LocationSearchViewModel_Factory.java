/*
 * Produces LocationSearchViewModel objects, each built from a LocationRepository taken from the
 * held provider when get is called.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.location_search;

import com.talvarex.dev.androidtwelvewidgets.domain.repository.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationSearchViewModel_Factory implements Factory<LocationSearchViewModel> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  public LocationSearchViewModel_Factory(
      Provider<LocationRepository> locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public LocationSearchViewModel get() {
    return newInstance(locationRepositoryProvider.get());
  }

  /**
   * Only wraps the provider; no view model is built until get runs.
   */
  public static LocationSearchViewModel_Factory create(
      Provider<LocationRepository> locationRepositoryProvider) {
    return new LocationSearchViewModel_Factory(locationRepositoryProvider);
  }

  /**
   * Bypasses the provider when a repository is already at hand.
   */
  public static LocationSearchViewModel newInstance(LocationRepository locationRepository) {
    return new LocationSearchViewModel(locationRepository);
  }
}
