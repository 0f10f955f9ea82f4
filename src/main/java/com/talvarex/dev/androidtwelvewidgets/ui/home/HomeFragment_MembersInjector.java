/*
 * Populates a HomeFragment with a BillingClientWrapper and a WallpaperUtils. injectMembers fetches
 * one of each from its providers and passes them to static setters that assign the fragment's
 * fields directly.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.home;

import com.talvarex.dev.androidtwelvewidgets.billing.BillingClientWrapper;
import com.talvarex.dev.androidtwelvewidgets.utils.WallpaperUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<BillingClientWrapper> billingClientWrapperProvider;

  private final Provider<WallpaperUtils> wallpaperUtilsProvider;

  public HomeFragment_MembersInjector(Provider<BillingClientWrapper> billingClientWrapperProvider,
      Provider<WallpaperUtils> wallpaperUtilsProvider) {
    this.billingClientWrapperProvider = billingClientWrapperProvider;
    this.wallpaperUtilsProvider = wallpaperUtilsProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<BillingClientWrapper> billingClientWrapperProvider,
      Provider<WallpaperUtils> wallpaperUtilsProvider) {
    return new HomeFragment_MembersInjector(billingClientWrapperProvider, wallpaperUtilsProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Billing is injected before wallpaper, so if the billing provider throws, neither field is
    // set.
    injectBillingClientWrapper(instance, billingClientWrapperProvider.get());
    injectWallpaperUtils(instance, wallpaperUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so billingClientWrapper and wallpaperUtils on HomeFragment must
   * stay reachable from this package under these names.
   */
  public static void injectBillingClientWrapper(HomeFragment instance,
      BillingClientWrapper billingClientWrapper) {
    instance.billingClientWrapper = billingClientWrapper;
  }

  public static void injectWallpaperUtils(HomeFragment instance, WallpaperUtils wallpaperUtils) {
    instance.wallpaperUtils = wallpaperUtils;
  }
}
