/*
 * Injects the two helpers a NotificationListenerServiceUpdate uses, a NotificationWidgetsHelper
 * and a MusicWidgetsHelper. It pulls each helper from its own provider and assigns the service's
 * field through a static setter.
 */
package com.talvarex.dev.androidtwelvewidgets.service;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationListenerServiceUpdate_MembersInjector implements MembersInjector<NotificationListenerServiceUpdate> {
  private final Provider<NotificationWidgetsHelper> notificationWidgetsHelperProvider;

  private final Provider<MusicWidgetsHelper> musicWidgetsHelperProvider;

  public NotificationListenerServiceUpdate_MembersInjector(
      Provider<NotificationWidgetsHelper> notificationWidgetsHelperProvider,
      Provider<MusicWidgetsHelper> musicWidgetsHelperProvider) {
    this.notificationWidgetsHelperProvider = notificationWidgetsHelperProvider;
    this.musicWidgetsHelperProvider = musicWidgetsHelperProvider;
  }

  public static MembersInjector<NotificationListenerServiceUpdate> create(
      Provider<NotificationWidgetsHelper> notificationWidgetsHelperProvider,
      Provider<MusicWidgetsHelper> musicWidgetsHelperProvider) {
    return new NotificationListenerServiceUpdate_MembersInjector(notificationWidgetsHelperProvider, musicWidgetsHelperProvider);
  }

  @Override
  public void injectMembers(NotificationListenerServiceUpdate instance) {
    // The notification helper is set before the music helper; if the second get() throws, the
    // service keeps the first helper but not the second.
    injectNotificationWidgetsHelper(instance, notificationWidgetsHelperProvider.get());
    injectMusicWidgetsHelper(instance, musicWidgetsHelperProvider.get());
  }

  /**
   * Both setters write fields that the service must leave non-private, since this class sits in
   * the same package and assigns them directly.
   */
  public static void injectNotificationWidgetsHelper(NotificationListenerServiceUpdate instance,
      NotificationWidgetsHelper notificationWidgetsHelper) {
    instance.notificationWidgetsHelper = notificationWidgetsHelper;
  }

  public static void injectMusicWidgetsHelper(NotificationListenerServiceUpdate instance,
      MusicWidgetsHelper musicWidgetsHelper) {
    instance.musicWidgetsHelper = musicWidgetsHelper;
  }
}
