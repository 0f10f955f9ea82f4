/*
 * Registers AppPickerVieModel for lookup by its fully qualified class name. BindsModule puts the
 * instance, typed as ViewModel, into a String-keyed map. KeyModule adds the same name to a String
 * set.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.apppicker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AppPickerVieModel_HiltModules {

  private AppPickerVieModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {

    private BindsModule() {
    }

    /**
     * The key text is identical to KeyModule's value, which pairs this map entry with its set
     * entry by exact string.
     */
    @Binds
    @IntoMap
    @StringKey("com.talvarex.dev.androidtwelvewidgets.ui.apppicker.AppPickerVieModel")
    public abstract ViewModel binds(AppPickerVieModel vm);
  }

  @Module
  public static final class KeyModule {

    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.talvarex.dev.androidtwelvewidgets.ui.apppicker.AppPickerVieModel";
    }
  }
}
