/*
 * Fills the injectable fields of a NotificationWidgetConfigureActivity from four Dagger providers.
 * The providers are kept in final fields from construction, so one injector can be reused across
 * activity instances. injectMembers fetches a fresh get() from each provider on every call, hands
 * the first three to the base configuration activity's helpers, and then sets the activity's own
 * notifications repository.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.notifications;

import com.talvarex.dev.androidtwelvewidgets.domain.repository.AppNotificationsRepository;
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseConfigurationActivity_MembersInjector;
import com.talvarex.dev.androidtwelvewidgets.utils.AppWidgetHelper;
import com.talvarex.dev.androidtwelvewidgets.utils.PrefsStore;
import com.talvarex.dev.androidtwelvewidgets.utils.WallpaperUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationWidgetConfigureActivity_MembersInjector implements MembersInjector<NotificationWidgetConfigureActivity> {
  private final Provider<WallpaperUtils> wallpaperUtilsProvider;

  private final Provider<PrefsStore> prefsStoreProvider;

  private final Provider<AppWidgetHelper> appWidgetHelperProvider;

  // Supplies the AppNotificationsRepository; it is the only provider that targets a field declared
  // on this activity rather than its base class.
  private final Provider<AppNotificationsRepository> notificationsRepositoryProvider;

  public NotificationWidgetConfigureActivity_MembersInjector(
      Provider<WallpaperUtils> wallpaperUtilsProvider, Provider<PrefsStore> prefsStoreProvider,
      Provider<AppWidgetHelper> appWidgetHelperProvider,
      Provider<AppNotificationsRepository> notificationsRepositoryProvider) {
    this.wallpaperUtilsProvider = wallpaperUtilsProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.appWidgetHelperProvider = appWidgetHelperProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
  }

  // Static factory that forwards its four providers, in order, to the constructor.
  public static MembersInjector<NotificationWidgetConfigureActivity> create(
      Provider<WallpaperUtils> wallpaperUtilsProvider, Provider<PrefsStore> prefsStoreProvider,
      Provider<AppWidgetHelper> appWidgetHelperProvider,
      Provider<AppNotificationsRepository> notificationsRepositoryProvider) {
    return new NotificationWidgetConfigureActivity_MembersInjector(wallpaperUtilsProvider, prefsStoreProvider, appWidgetHelperProvider, notificationsRepositoryProvider);
  }

  @Override
  public void injectMembers(NotificationWidgetConfigureActivity instance) {
    // Order matters only in that base-class fields are written before the subclass field; each
    // get() resolves its value at this moment, not at construction.
    BaseConfigurationActivity_MembersInjector.injectWallpaperUtils(instance, wallpaperUtilsProvider.get());
    BaseConfigurationActivity_MembersInjector.injectPrefsStore(instance, prefsStoreProvider.get());
    BaseConfigurationActivity_MembersInjector.injectAppWidgetHelper(instance, appWidgetHelperProvider.get());
    injectNotificationsRepository(instance, notificationsRepositoryProvider.get());
  }

  // Public static so other code can set only this field; it assigns it directly, which needs
  // package visibility, and passes null through unchanged.
  public static void injectNotificationsRepository(
      NotificationWidgetConfigureActivity instance,
      AppNotificationsRepository notificationsRepository) {
    instance.notificationsRepository = notificationsRepository;
  }
}
