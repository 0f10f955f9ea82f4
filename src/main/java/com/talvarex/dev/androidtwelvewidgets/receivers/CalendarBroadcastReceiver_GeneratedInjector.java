/*
 * Declares how a Dagger component fills a CalendarBroadcastReceiver's injected fields.
 */
package com.talvarex.dev.androidtwelvewidgets.receivers;

public interface CalendarBroadcastReceiver_GeneratedInjector {
  void injectCalendarBroadcastReceiver(CalendarBroadcastReceiver calendarBroadcastReceiver);
}
