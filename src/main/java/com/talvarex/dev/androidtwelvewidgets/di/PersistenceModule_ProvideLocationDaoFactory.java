/*
 * Dagger factory for LocationDao. get() pulls a LocationsDatabase from databaseProvider and hands
 * it to PersistenceModule.INSTANCE.provideLocationDao. Nothing is cached here, so every get()
 * repeats both steps.
 */
package com.talvarex.dev.androidtwelvewidgets.di;

import com.talvarex.dev.androidtwelvewidgets.data.location.local.LocationDao;
import com.talvarex.dev.androidtwelvewidgets.data.location.local.LocationsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideLocationDaoFactory implements Factory<LocationDao> {
  private final Provider<LocationsDatabase> databaseProvider;

  public PersistenceModule_ProvideLocationDaoFactory(
      Provider<LocationsDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocationDao get() {
    return provideLocationDao(databaseProvider.get());
  }

  public static PersistenceModule_ProvideLocationDaoFactory create(
      Provider<LocationsDatabase> databaseProvider) {
    return new PersistenceModule_ProvideLocationDaoFactory(databaseProvider);
  }

  public static LocationDao provideLocationDao(LocationsDatabase database) {
    // A null from the module method is turned into a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(PersistenceModule.INSTANCE.provideLocationDao(database));
  }
}
