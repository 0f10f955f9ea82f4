/*
 * Dagger factory for MediaMetadataDao. get() fetches a MediaMetadataDatabase from databaseProvider
 * and passes it to PersistenceModule.INSTANCE.provideMediaMetadataDao. Since no result is held,
 * each call asks the provider and the module afresh.
 */
package com.talvarex.dev.androidtwelvewidgets.di;

import com.talvarex.dev.androidtwelvewidgets.data.notifications.local.MediaMetadataDao;
import com.talvarex.dev.androidtwelvewidgets.data.notifications.local.MediaMetadataDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideMediaMetadataDaoFactory implements Factory<MediaMetadataDao> {
  private final Provider<MediaMetadataDatabase> databaseProvider;

  public PersistenceModule_ProvideMediaMetadataDaoFactory(
      Provider<MediaMetadataDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MediaMetadataDao get() {
    return provideMediaMetadataDao(databaseProvider.get());
  }

  public static PersistenceModule_ProvideMediaMetadataDaoFactory create(
      Provider<MediaMetadataDatabase> databaseProvider) {
    return new PersistenceModule_ProvideMediaMetadataDaoFactory(databaseProvider);
  }

  public static MediaMetadataDao provideMediaMetadataDao(MediaMetadataDatabase database) {
    // checkNotNullFromProvides makes a null DAO fail here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PersistenceModule.INSTANCE.provideMediaMetadataDao(database));
  }
}
