/*
 * Supplies WallpaperUtils instances for Dagger from a single Context provider. get() resolves the
 * Context on each call and passes it to newInstance, which always constructs a new object, and
 * create() only wraps the provider.
 */
package com.talvarex.dev.androidtwelvewidgets.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WallpaperUtils_Factory implements Factory<WallpaperUtils> {
  private final Provider<Context> contextProvider;

  public WallpaperUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WallpaperUtils get() {
    return newInstance(contextProvider.get());
  }

  public static WallpaperUtils_Factory create(Provider<Context> contextProvider) {
    return new WallpaperUtils_Factory(contextProvider);
  }

  public static WallpaperUtils newInstance(Context context) {
    return new WallpaperUtils(context);
  }
}
