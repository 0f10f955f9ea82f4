/*
 * Dagger factory for MediaMetadataDatabase. It hands the Application from applicationProvider to
 * PersistenceModule.INSTANCE.provideMediaMetadataDatabase. The factory caches nothing, so every
 * get() calls the module method again.
 */
package com.talvarex.dev.androidtwelvewidgets.di;

import android.app.Application;

import com.talvarex.dev.androidtwelvewidgets.data.notifications.local.MediaMetadataDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideMediaMetadataDatabaseFactory implements Factory<MediaMetadataDatabase> {
  private final Provider<Application> applicationProvider;

  public PersistenceModule_ProvideMediaMetadataDatabaseFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MediaMetadataDatabase get() {
    return provideMediaMetadataDatabase(applicationProvider.get());
  }

  public static PersistenceModule_ProvideMediaMetadataDatabaseFactory create(
      Provider<Application> applicationProvider) {
    return new PersistenceModule_ProvideMediaMetadataDatabaseFactory(applicationProvider);
  }

  public static MediaMetadataDatabase provideMediaMetadataDatabase(Application application) {
    // A null from the module is rejected with a NullPointerException rather than injected.
    return Preconditions.checkNotNullFromProvides(PersistenceModule.INSTANCE.provideMediaMetadataDatabase(application));
  }
}
