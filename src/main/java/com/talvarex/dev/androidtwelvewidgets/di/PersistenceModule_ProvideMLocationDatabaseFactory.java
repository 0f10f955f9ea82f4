/*
 * Dagger factory for LocationsDatabase. It takes the Application from applicationProvider and
 * passes it to PersistenceModule.INSTANCE.provideMLocationDatabase. The factory caches nothing, so
 * whether callers share one database depends on the module method or on scoping outside this
 * class.
 */
package com.talvarex.dev.androidtwelvewidgets.di;

import android.app.Application;

import com.talvarex.dev.androidtwelvewidgets.data.location.local.LocationsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideMLocationDatabaseFactory implements Factory<LocationsDatabase> {
  private final Provider<Application> applicationProvider;

  public PersistenceModule_ProvideMLocationDatabaseFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocationsDatabase get() {
    return provideMLocationDatabase(applicationProvider.get());
  }

  public static PersistenceModule_ProvideMLocationDatabaseFactory create(
      Provider<Application> applicationProvider) {
    return new PersistenceModule_ProvideMLocationDatabaseFactory(applicationProvider);
  }

  public static LocationsDatabase provideMLocationDatabase(Application application) {
    // A null database from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(PersistenceModule.INSTANCE.provideMLocationDatabase(application));
  }
}
