/*
 * Registers HomeViewModel under its fully qualified class name. BindsModule puts the instance into
 * a String-keyed ViewModel map, and KeyModule adds the same name to a String set.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {

  private HomeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {

    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talvarex.dev.androidtwelvewidgets.ui.home.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @Module
  public static final class KeyModule {

    private KeyModule() {
    }

    /**
     * Returns the same text as the map key above. Changing one without the other leaves the two
     * entries under different names.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.talvarex.dev.androidtwelvewidgets.ui.home.HomeViewModel";
    }
  }
}
