/*
 * Builds AppWidgetHelper objects for Dagger. The factory holds one Provider for each constructor
 * argument, and get() takes a value from each one and passes them, in constructor order, to
 * newInstance. create() wraps a set of providers in a factory. newInstance() lets a caller that
 * already holds all seven dependencies build the helper directly. The providers are fixed when the
 * factory is constructed and are the only state it keeps.
 */
package com.talvarex.dev.androidtwelvewidgets.utils;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import com.talvarex.dev.androidtwelvewidgets.domain.repository.AppNotificationsRepository;
import com.talvarex.dev.androidtwelvewidgets.domain.repository.LocationRepository;
import com.talvarex.dev.androidtwelvewidgets.domain.repository.MediaMetadataRepository;
import com.talvarex.dev.androidtwelvewidgets.domain.repository.WeatherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppWidgetHelper_Factory implements Factory<AppWidgetHelper> {
  /**
   * Each provider field matches one AppWidgetHelper constructor parameter, and the fields are
   * consumed in the same order in get() and newInstance().
   */
  private final Provider<Context> contextProvider;

  private final Provider<AppNotificationsRepository> notificationsRepositoryProvider;

  private final Provider<MediaMetadataRepository> mediaMetadataRepositoryProvider;

  private final Provider<WeatherRepository> weatherRepositoryProvider;

  private final Provider<LocationRepository> locationsRepositoryProvider;

  private final Provider<AppWidgetManager> appWidgetManagerProvider;

  private final Provider<PrefsStore> prefsStoreProvider;

  /**
   * Only stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public AppWidgetHelper_Factory(Provider<Context> contextProvider,
      Provider<AppNotificationsRepository> notificationsRepositoryProvider,
      Provider<MediaMetadataRepository> mediaMetadataRepositoryProvider,
      Provider<WeatherRepository> weatherRepositoryProvider,
      Provider<LocationRepository> locationsRepositoryProvider,
      Provider<AppWidgetManager> appWidgetManagerProvider,
      Provider<PrefsStore> prefsStoreProvider) {
    this.contextProvider = contextProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.mediaMetadataRepositoryProvider = mediaMetadataRepositoryProvider;
    this.weatherRepositoryProvider = weatherRepositoryProvider;
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.appWidgetManagerProvider = appWidgetManagerProvider;
    this.prefsStoreProvider = prefsStoreProvider;
  }

  @Override
  public AppWidgetHelper get() {
    // Calls all seven providers on every invocation, in parameter order, so each get() builds a
    // new AppWidgetHelper even if some provider hands back a shared value.
    return newInstance(contextProvider.get(), notificationsRepositoryProvider.get(), mediaMetadataRepositoryProvider.get(), weatherRepositoryProvider.get(), locationsRepositoryProvider.get(), appWidgetManagerProvider.get(), prefsStoreProvider.get());
  }

  public static AppWidgetHelper_Factory create(Provider<Context> contextProvider,
      Provider<AppNotificationsRepository> notificationsRepositoryProvider,
      Provider<MediaMetadataRepository> mediaMetadataRepositoryProvider,
      Provider<WeatherRepository> weatherRepositoryProvider,
      Provider<LocationRepository> locationsRepositoryProvider,
      Provider<AppWidgetManager> appWidgetManagerProvider,
      Provider<PrefsStore> prefsStoreProvider) {
    return new AppWidgetHelper_Factory(contextProvider, notificationsRepositoryProvider, mediaMetadataRepositoryProvider, weatherRepositoryProvider, locationsRepositoryProvider, appWidgetManagerProvider, prefsStoreProvider);
  }

  public static AppWidgetHelper newInstance(Context context,
      AppNotificationsRepository notificationsRepository,
      MediaMetadataRepository mediaMetadataRepository, WeatherRepository weatherRepository,
      LocationRepository locationsRepository, AppWidgetManager appWidgetManager,
      PrefsStore prefsStore) {
    // Always constructs a new instance from exactly the objects given; no null check is done here.
    return new AppWidgetHelper(context, notificationsRepository, mediaMetadataRepository, weatherRepository, locationsRepository, appWidgetManager, prefsStore);
  }
}
