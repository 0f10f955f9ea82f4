/*
 * Builds AppPickerVieModel instances for Dagger. The factory holds a provider for the application
 * Context and one for InstalledAppsRepository. On each get it pulls one value from each provider
 * and passes both to the constructor through newInstance.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.apppicker;

import android.content.Context;

import com.talvarex.dev.androidtwelvewidgets.domain.repository.InstalledAppsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPickerVieModel_Factory implements Factory<AppPickerVieModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<InstalledAppsRepository> installedAppsRepositoryProvider;

  public AppPickerVieModel_Factory(Provider<Context> applicationContextProvider,
      Provider<InstalledAppsRepository> installedAppsRepositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.installedAppsRepositoryProvider = installedAppsRepositoryProvider;
  }

  @Override
  public AppPickerVieModel get() {
    // Both providers are queried on every call, so each get builds a new view model. Whether its
    // arguments are shared depends on how the providers are scoped.
    return newInstance(applicationContextProvider.get(), installedAppsRepositoryProvider.get());
  }

  public static AppPickerVieModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<InstalledAppsRepository> installedAppsRepositoryProvider) {
    return new AppPickerVieModel_Factory(applicationContextProvider, installedAppsRepositoryProvider);
  }

  /**
   * This static path skips the providers for a caller that already holds both dependencies. get
   * delegates here, so construction stays in one place.
   */
  public static AppPickerVieModel newInstance(Context applicationContext,
      InstalledAppsRepository installedAppsRepository) {
    return new AppPickerVieModel(applicationContext, installedAppsRepository);
  }
}
