/*
 * Supplies DataUsageManager instances for Dagger from a single Context provider. get() resolves
 * the Context on each call and passes it to newInstance, which always constructs a new manager,
 * and create() only wraps the provider.
 */
package com.talvarex.dev.androidtwelvewidgets.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataUsageManager_Factory implements Factory<DataUsageManager> {
  private final Provider<Context> contextProvider;

  public DataUsageManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataUsageManager get() {
    return newInstance(contextProvider.get());
  }

  public static DataUsageManager_Factory create(Provider<Context> contextProvider) {
    return new DataUsageManager_Factory(contextProvider);
  }

  public static DataUsageManager newInstance(Context context) {
    return new DataUsageManager(context);
  }
}
