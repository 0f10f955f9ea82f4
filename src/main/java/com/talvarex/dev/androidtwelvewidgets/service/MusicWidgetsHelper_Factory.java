/*
 * Builds a MusicWidgetsHelper for Dagger in two stages. The constructor receives only the Context,
 * and then the metadata repository, widget helper and prefs store are written into fields through
 * the static setters of MusicWidgetsHelper_MembersInjector. Each get() builds a new instance and
 * asks each of the four providers once.
 */
package com.talvarex.dev.androidtwelvewidgets.service;

import android.content.Context;

import com.talvarex.dev.androidtwelvewidgets.domain.repository.MediaMetadataRepository;
import com.talvarex.dev.androidtwelvewidgets.utils.AppWidgetHelper;
import com.talvarex.dev.androidtwelvewidgets.utils.PrefsStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MusicWidgetsHelper_Factory implements Factory<MusicWidgetsHelper> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<MediaMetadataRepository> metadataRepositoryProvider;

  private final Provider<AppWidgetHelper> appWidgetHelperProvider;

  private final Provider<PrefsStore> prefsStoreProvider;

  public MusicWidgetsHelper_Factory(Provider<Context> applicationContextProvider,
      Provider<MediaMetadataRepository> metadataRepositoryProvider,
      Provider<AppWidgetHelper> appWidgetHelperProvider, Provider<PrefsStore> prefsStoreProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.metadataRepositoryProvider = metadataRepositoryProvider;
    this.appWidgetHelperProvider = appWidgetHelperProvider;
    this.prefsStoreProvider = prefsStoreProvider;
  }

  @Override
  public MusicWidgetsHelper get() {
    // The fields set below are still null while the constructor runs, so MusicWidgetsHelper's
    // constructor cannot rely on them.
    MusicWidgetsHelper instance = newInstance(applicationContextProvider.get());
    MusicWidgetsHelper_MembersInjector.injectMetadataRepository(instance, metadataRepositoryProvider.get());
    MusicWidgetsHelper_MembersInjector.injectAppWidgetHelper(instance, appWidgetHelperProvider.get());
    // Injection order is repository, widget helper, prefs store, and the instance is returned only
    // after all three setters ran, so callers of get() receive a fully populated helper.
    MusicWidgetsHelper_MembersInjector.injectPrefsStore(instance, prefsStoreProvider.get());
    return instance;
  }

  public static MusicWidgetsHelper_Factory create(Provider<Context> applicationContextProvider,
      Provider<MediaMetadataRepository> metadataRepositoryProvider,
      Provider<AppWidgetHelper> appWidgetHelperProvider, Provider<PrefsStore> prefsStoreProvider) {
    return new MusicWidgetsHelper_Factory(applicationContextProvider, metadataRepositoryProvider, appWidgetHelperProvider, prefsStoreProvider);
  }

  public static MusicWidgetsHelper newInstance(Context applicationContext) {
    return new MusicWidgetsHelper(applicationContext);
  }
}
