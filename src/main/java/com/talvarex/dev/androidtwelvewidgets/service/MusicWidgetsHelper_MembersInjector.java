/*
 * Fills the three injectable fields of an existing MusicWidgetsHelper: the metadata repository,
 * the app widget helper and the prefs store. injectMembers fetches one value from each held
 * provider in turn and passes it to the matching static setter. The setters are public static, so
 * the factory in the same package can reuse them after calling the constructor.
 */
package com.talvarex.dev.androidtwelvewidgets.service;

import com.talvarex.dev.androidtwelvewidgets.domain.repository.MediaMetadataRepository;
import com.talvarex.dev.androidtwelvewidgets.utils.AppWidgetHelper;
import com.talvarex.dev.androidtwelvewidgets.utils.PrefsStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MusicWidgetsHelper_MembersInjector implements MembersInjector<MusicWidgetsHelper> {
  private final Provider<MediaMetadataRepository> metadataRepositoryProvider;

  private final Provider<AppWidgetHelper> appWidgetHelperProvider;

  private final Provider<PrefsStore> prefsStoreProvider;

  public MusicWidgetsHelper_MembersInjector(
      Provider<MediaMetadataRepository> metadataRepositoryProvider,
      Provider<AppWidgetHelper> appWidgetHelperProvider, Provider<PrefsStore> prefsStoreProvider) {
    this.metadataRepositoryProvider = metadataRepositoryProvider;
    this.appWidgetHelperProvider = appWidgetHelperProvider;
    this.prefsStoreProvider = prefsStoreProvider;
  }

  public static MembersInjector<MusicWidgetsHelper> create(
      Provider<MediaMetadataRepository> metadataRepositoryProvider,
      Provider<AppWidgetHelper> appWidgetHelperProvider, Provider<PrefsStore> prefsStoreProvider) {
    return new MusicWidgetsHelper_MembersInjector(metadataRepositoryProvider, appWidgetHelperProvider, prefsStoreProvider);
  }

  @Override
  public void injectMembers(MusicWidgetsHelper instance) {
    // Each provider is queried once per call; if one throws, the fields set before it stay
    // assigned and the rest keep their old values.
    injectMetadataRepository(instance, metadataRepositoryProvider.get());
    injectAppWidgetHelper(instance, appWidgetHelperProvider.get());
    injectPrefsStore(instance, prefsStoreProvider.get());
  }

  /**
   * The setters assign directly without null checks, so a null argument leaves the field null.
   */
  public static void injectMetadataRepository(MusicWidgetsHelper instance,
      MediaMetadataRepository metadataRepository) {
    instance.metadataRepository = metadataRepository;
  }

  public static void injectAppWidgetHelper(MusicWidgetsHelper instance,
      AppWidgetHelper appWidgetHelper) {
    instance.appWidgetHelper = appWidgetHelper;
  }

  public static void injectPrefsStore(MusicWidgetsHelper instance, PrefsStore prefsStore) {
    instance.prefsStore = prefsStore;
  }
}
