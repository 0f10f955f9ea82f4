/*
 * Declares the one call through which a component injects a NotificationWidgetConfigureActivity.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.notifications;

public interface NotificationWidgetConfigureActivity_GeneratedInjector {
  void injectNotificationWidgetConfigureActivity(
      NotificationWidgetConfigureActivity notificationWidgetConfigureActivity);
}
