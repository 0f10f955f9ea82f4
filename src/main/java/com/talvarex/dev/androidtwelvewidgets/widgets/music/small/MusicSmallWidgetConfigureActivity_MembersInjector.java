/*
 * Fills the injectable fields of a MusicSmallWidgetConfigureActivity from four Dagger providers.
 * The providers are captured once at construction and never replaced, so one injector can serve
 * many activity instances. On each injectMembers call, every provider is asked for a value at that
 * moment; whether the value is shared or new depends on the provider's binding.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.music.small;

import com.talvarex.dev.androidtwelvewidgets.domain.repository.MediaMetadataRepository;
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
public final class MusicSmallWidgetConfigureActivity_MembersInjector implements MembersInjector<MusicSmallWidgetConfigureActivity> {
  // Providers hold no value until injectMembers calls get() on them.
  private final Provider<WallpaperUtils> wallpaperUtilsProvider;

  private final Provider<PrefsStore> prefsStoreProvider;

  private final Provider<AppWidgetHelper> appWidgetHelperProvider;

  private final Provider<MediaMetadataRepository> mediaMetadataRepositoryProvider;

  public MusicSmallWidgetConfigureActivity_MembersInjector(
      Provider<WallpaperUtils> wallpaperUtilsProvider, Provider<PrefsStore> prefsStoreProvider,
      Provider<AppWidgetHelper> appWidgetHelperProvider,
      Provider<MediaMetadataRepository> mediaMetadataRepositoryProvider) {
    this.wallpaperUtilsProvider = wallpaperUtilsProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.appWidgetHelperProvider = appWidgetHelperProvider;
    this.mediaMetadataRepositoryProvider = mediaMetadataRepositoryProvider;
  }

  // Static factory with the same parameter order as the constructor; it simply wraps it.
  public static MembersInjector<MusicSmallWidgetConfigureActivity> create(
      Provider<WallpaperUtils> wallpaperUtilsProvider, Provider<PrefsStore> prefsStoreProvider,
      Provider<AppWidgetHelper> appWidgetHelperProvider,
      Provider<MediaMetadataRepository> mediaMetadataRepositoryProvider) {
    return new MusicSmallWidgetConfigureActivity_MembersInjector(wallpaperUtilsProvider, prefsStoreProvider, appWidgetHelperProvider, mediaMetadataRepositoryProvider);
  }

  @Override
  public void injectMembers(MusicSmallWidgetConfigureActivity instance) {
    // The three base-class fields are set through the base injector's helpers before the subclass
    // field, so base state exists when the repository lands.
    BaseConfigurationActivity_MembersInjector.injectWallpaperUtils(instance, wallpaperUtilsProvider.get());
    BaseConfigurationActivity_MembersInjector.injectPrefsStore(instance, prefsStoreProvider.get());
    BaseConfigurationActivity_MembersInjector.injectAppWidgetHelper(instance, appWidgetHelperProvider.get());
    injectMediaMetadataRepository(instance, mediaMetadataRepositoryProvider.get());
  }

  // Public and static so other code can set just this one field; it writes the field directly, so
  // the field must be reachable from this package and a null argument is stored as given.
  public static void injectMediaMetadataRepository(MusicSmallWidgetConfigureActivity instance,
      MediaMetadataRepository mediaMetadataRepository) {
    instance.mediaMetadataRepository = mediaMetadataRepository;
  }
}
