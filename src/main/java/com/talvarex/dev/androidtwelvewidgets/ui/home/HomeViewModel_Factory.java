/*
 * Creates HomeViewModel objects from a Context provider. get reads the provider on each call and
 * builds a new view model through newInstance.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.home;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<Context> contextProvider;

  public HomeViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(contextProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<Context> contextProvider) {
    return new HomeViewModel_Factory(contextProvider);
  }

  /**
   * Construction lives here alone, so get and direct callers share one path.
   */
  public static HomeViewModel newInstance(Context context) {
    return new HomeViewModel(context);
  }
}
