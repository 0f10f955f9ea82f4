/*
 * Wraps KeyModule.provide as a stateless Factory<String>. create hands out one shared instance
 * held in InstanceHolder. Both get and the static provide return the key after a non-null check.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.apppicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppPickerVieModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppPickerVieModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AppPickerVieModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class defers building the singleton until create first touches it.
   */
  private static final class InstanceHolder {
    private static final AppPickerVieModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppPickerVieModel_HiltModules_KeyModule_ProvideFactory();
  }
}
