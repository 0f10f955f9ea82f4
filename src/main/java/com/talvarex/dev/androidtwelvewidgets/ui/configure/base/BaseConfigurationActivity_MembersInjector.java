/*
 * Fills three dependencies on a BaseConfigurationActivity of any view-binding type.
 * WallpaperUtils, PrefsStore and AppWidgetHelper each come from their own provider and are written
 * straight into same-named fields. The generic parameter B only carries the binding type through,
 * so one injector serves every subclass binding.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.configure.base;

import androidx.viewbinding.ViewBinding;

import com.talvarex.dev.androidtwelvewidgets.utils.AppWidgetHelper;
import com.talvarex.dev.androidtwelvewidgets.utils.PrefsStore;
import com.talvarex.dev.androidtwelvewidgets.utils.WallpaperUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseConfigurationActivity_MembersInjector<B extends ViewBinding> implements MembersInjector<BaseConfigurationActivity<B>> {
  private final Provider<WallpaperUtils> wallpaperUtilsProvider;

  private final Provider<PrefsStore> prefsStoreProvider;

  private final Provider<AppWidgetHelper> appWidgetHelperProvider;

  public BaseConfigurationActivity_MembersInjector(Provider<WallpaperUtils> wallpaperUtilsProvider,
      Provider<PrefsStore> prefsStoreProvider,
      Provider<AppWidgetHelper> appWidgetHelperProvider) {
    this.wallpaperUtilsProvider = wallpaperUtilsProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.appWidgetHelperProvider = appWidgetHelperProvider;
  }

  public static <B extends ViewBinding> MembersInjector<BaseConfigurationActivity<B>> create(
      Provider<WallpaperUtils> wallpaperUtilsProvider, Provider<PrefsStore> prefsStoreProvider,
      Provider<AppWidgetHelper> appWidgetHelperProvider) {
    return new BaseConfigurationActivity_MembersInjector<B>(wallpaperUtilsProvider, prefsStoreProvider, appWidgetHelperProvider);
  }

  @Override
  public void injectMembers(BaseConfigurationActivity<B> instance) {
    // Each provider is called once, in this fixed order. If one throws, the fields after it stay
    // unset on the instance.
    injectWallpaperUtils(instance, wallpaperUtilsProvider.get());
    injectPrefsStore(instance, prefsStoreProvider.get());
    injectAppWidgetHelper(instance, appWidgetHelperProvider.get());
  }

  /**
   * These static setters let callers inject one field at a time. They write the activity's
   * wallpaperUtils, prefsStore and appWidgetHelper fields directly, so those fields must keep
   * these names and must not be private.
   */
  public static <B extends ViewBinding> void injectWallpaperUtils(
      BaseConfigurationActivity<B> instance, WallpaperUtils wallpaperUtils) {
    instance.wallpaperUtils = wallpaperUtils;
  }

  public static <B extends ViewBinding> void injectPrefsStore(
      BaseConfigurationActivity<B> instance, PrefsStore prefsStore) {
    instance.prefsStore = prefsStore;
  }

  public static <B extends ViewBinding> void injectAppWidgetHelper(
      BaseConfigurationActivity<B> instance, AppWidgetHelper appWidgetHelper) {
    instance.appWidgetHelper = appWidgetHelper;
  }
}
