/*
 * Makes LocationSearchViewModel reachable by its class-name key. BindsModule binds it as a
 * ViewModel into a String-keyed map, and KeyModule adds the same key to a String set.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.location_search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LocationSearchViewModel_HiltModules {

  private LocationSearchViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {

    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talvarex.dev.androidtwelvewidgets.ui.location_search.LocationSearchViewModel")
    public abstract ViewModel binds(LocationSearchViewModel vm);
  }

  @Module
  public static final class KeyModule {

    private KeyModule() {
    }

    /**
     * Must return exactly the key used on BindsModule's map entry, so that both collections name
     * the view model the same way.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.talvarex.dev.androidtwelvewidgets.ui.location_search.LocationSearchViewModel";
    }
  }
}
