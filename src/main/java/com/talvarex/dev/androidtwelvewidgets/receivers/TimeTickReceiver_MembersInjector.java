/*
 * Sets the prefsStore field of a TimeTickReceiver from a PrefsStore provider, the only dependency
 * this injector handles. injectMembers fetches one store and hands the write to the static
 * injectPrefsStore.
 */
package com.talvarex.dev.androidtwelvewidgets.receivers;

import com.talvarex.dev.androidtwelvewidgets.utils.PrefsStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeTickReceiver_MembersInjector implements MembersInjector<TimeTickReceiver> {
  private final Provider<PrefsStore> prefsStoreProvider;

  public TimeTickReceiver_MembersInjector(Provider<PrefsStore> prefsStoreProvider) {
    this.prefsStoreProvider = prefsStoreProvider;
  }

  public static MembersInjector<TimeTickReceiver> create(Provider<PrefsStore> prefsStoreProvider) {
    return new TimeTickReceiver_MembersInjector(prefsStoreProvider);
  }

  @Override
  public void injectMembers(TimeTickReceiver instance) {
    injectPrefsStore(instance, prefsStoreProvider.get());
  }

  public static void injectPrefsStore(TimeTickReceiver instance, PrefsStore prefsStore) {
    // Direct field write with no null check; the field must be non-private because this class
    // assigns it from the same package.
    instance.prefsStore = prefsStore;
  }
}
