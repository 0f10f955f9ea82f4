/*
 * Fills the injected fields of an already created CalendarSmallTodayWidgetConfigureActivity.
 * injectMembers() resolves four providers. The wallpaper utils, prefs store and app widget helper
 * go into fields of the base configuration activity through the static setters of
 * BaseConfigurationActivity_MembersInjector. Only the notifications repository is assigned by this
 * class itself. create() wraps the providers once, and injectMembers() can then run for each
 * activity instance.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.calendar.small.today;

import com.talvarex.dev.androidtwelvewidgets.domain.repository.AppNotificationsRepository;
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseConfigurationActivity_MembersInjector;
import com.talvarex.dev.androidtwelvewidgets.utils.AppWidgetHelper;
import com.talvarex.dev.androidtwelvewidgets.utils.PrefsStore;
import com.talvarex.dev.androidtwelvewidgets.utils.WallpaperUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarSmallTodayWidgetConfigureActivity_MembersInjector implements MembersInjector<CalendarSmallTodayWidgetConfigureActivity> {
  private final Provider<WallpaperUtils> wallpaperUtilsProvider;

  private final Provider<PrefsStore> prefsStoreProvider;

  private final Provider<AppWidgetHelper> appWidgetHelperProvider;

  private final Provider<AppNotificationsRepository> notificationsRepositoryProvider;

  public CalendarSmallTodayWidgetConfigureActivity_MembersInjector(
      Provider<WallpaperUtils> wallpaperUtilsProvider, Provider<PrefsStore> prefsStoreProvider,
      Provider<AppWidgetHelper> appWidgetHelperProvider,
      Provider<AppNotificationsRepository> notificationsRepositoryProvider) {
    this.wallpaperUtilsProvider = wallpaperUtilsProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.appWidgetHelperProvider = appWidgetHelperProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
  }

  public static MembersInjector<CalendarSmallTodayWidgetConfigureActivity> create(
      Provider<WallpaperUtils> wallpaperUtilsProvider, Provider<PrefsStore> prefsStoreProvider,
      Provider<AppWidgetHelper> appWidgetHelperProvider,
      Provider<AppNotificationsRepository> notificationsRepositoryProvider) {
    return new CalendarSmallTodayWidgetConfigureActivity_MembersInjector(wallpaperUtilsProvider, prefsStoreProvider, appWidgetHelperProvider, notificationsRepositoryProvider);
  }

  @Override
  public void injectMembers(CalendarSmallTodayWidgetConfigureActivity instance) {
    BaseConfigurationActivity_MembersInjector.injectWallpaperUtils(instance, wallpaperUtilsProvider.get());
    BaseConfigurationActivity_MembersInjector.injectPrefsStore(instance, prefsStoreProvider.get());
    BaseConfigurationActivity_MembersInjector.injectAppWidgetHelper(instance, appWidgetHelperProvider.get());
    injectNotificationsRepository(instance, notificationsRepositoryProvider.get());
  }

  /**
   * Static, so the assignment can be reused without a provider. The field is written directly from
   * this class, so on the activity it must be visible within this package and cannot be private.
   */
  public static void injectNotificationsRepository(
      CalendarSmallTodayWidgetConfigureActivity instance,
      AppNotificationsRepository notificationsRepository) {
    instance.notificationsRepository = notificationsRepository;
  }
}
