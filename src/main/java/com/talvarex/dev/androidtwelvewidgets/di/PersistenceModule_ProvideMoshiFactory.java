/*
 * Dagger factory for Moshi with no dependencies. Because it holds no state, create() returns one
 * shared instance. Each get() still calls PersistenceModule.INSTANCE.provideMoshi anew.
 */
package com.talvarex.dev.androidtwelvewidgets.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersistenceModule_ProvideMoshiFactory implements Factory<Moshi> {
  @Override
  public Moshi get() {
    return provideMoshi();
  }

  public static PersistenceModule_ProvideMoshiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Moshi provideMoshi() {
    return Preconditions.checkNotNullFromProvides(PersistenceModule.INSTANCE.provideMoshi());
  }

  /**
   * The holder class is initialised on first access, so the shared factory is built lazily on the
   * first create() call.
   */
  private static final class InstanceHolder {
    private static final PersistenceModule_ProvideMoshiFactory INSTANCE = new PersistenceModule_ProvideMoshiFactory();
  }
}
