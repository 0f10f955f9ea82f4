/*
 * Entry point a Dagger component implements to inject a NotificationListenerServiceUpdate's
 * fields.
 */
package com.talvarex.dev.androidtwelvewidgets.service;

public interface NotificationListenerServiceUpdate_GeneratedInjector {
  void injectNotificationListenerServiceUpdate(
      NotificationListenerServiceUpdate notificationListenerServiceUpdate);
}
