/*
 * Fills the four dependency fields of a WeatherWidgetConfigureActivity through Dagger's
 * MembersInjector contract. The constructor or create stores one Provider per dependency. Each
 * injectMembers call then asks every Provider for a value and writes it into the given instance.
 * Three of the values go through the static setters of BaseConfigurationActivity_MembersInjector,
 * and only the billing wrapper is assigned here, directly on the activity's field.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.weather;

import com.talvarex.dev.androidtwelvewidgets.billing.BillingClientWrapper;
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
public final class WeatherWidgetConfigureActivity_MembersInjector implements MembersInjector<WeatherWidgetConfigureActivity> {
  // The Provider is kept instead of its value, so get() runs on every injectMembers call rather
  // than once at construction.
  private final Provider<WallpaperUtils> wallpaperUtilsProvider;

  private final Provider<PrefsStore> prefsStoreProvider;

  private final Provider<AppWidgetHelper> appWidgetHelperProvider;

  private final Provider<BillingClientWrapper> billingClientWrapperProvider;

  public WeatherWidgetConfigureActivity_MembersInjector(
      Provider<WallpaperUtils> wallpaperUtilsProvider, Provider<PrefsStore> prefsStoreProvider,
      Provider<AppWidgetHelper> appWidgetHelperProvider,
      Provider<BillingClientWrapper> billingClientWrapperProvider) {
    this.wallpaperUtilsProvider = wallpaperUtilsProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.appWidgetHelperProvider = appWidgetHelperProvider;
    this.billingClientWrapperProvider = billingClientWrapperProvider;
  }

  public static MembersInjector<WeatherWidgetConfigureActivity> create(
      Provider<WallpaperUtils> wallpaperUtilsProvider, Provider<PrefsStore> prefsStoreProvider,
      Provider<AppWidgetHelper> appWidgetHelperProvider,
      Provider<BillingClientWrapper> billingClientWrapperProvider) {
    return new WeatherWidgetConfigureActivity_MembersInjector(wallpaperUtilsProvider, prefsStoreProvider, appWidgetHelperProvider, billingClientWrapperProvider);
  }

  // Fields are set in the order written; if one Provider's get() throws, the fields after it are
  // left unset.
  @Override
  public void injectMembers(WeatherWidgetConfigureActivity instance) {
    BaseConfigurationActivity_MembersInjector.injectWallpaperUtils(instance, wallpaperUtilsProvider.get());
    BaseConfigurationActivity_MembersInjector.injectPrefsStore(instance, prefsStoreProvider.get());
    BaseConfigurationActivity_MembersInjector.injectAppWidgetHelper(instance, appWidgetHelperProvider.get());
    injectBillingClientWrapper(instance, billingClientWrapperProvider.get());
  }

  // Being public and static, this can be called with a ready value and no Provider; the value is
  // assigned as given, null included.
  public static void injectBillingClientWrapper(WeatherWidgetConfigureActivity instance,
      BillingClientWrapper billingClientWrapper) {
    instance.billingClientWrapper = billingClientWrapper;
  }
}
