/*
 * Declares the one call a component uses to inject dependencies into a NotificationWidget.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.notifications;

public interface NotificationWidget_GeneratedInjector {
  void injectNotificationWidget(NotificationWidget notificationWidget);
}
