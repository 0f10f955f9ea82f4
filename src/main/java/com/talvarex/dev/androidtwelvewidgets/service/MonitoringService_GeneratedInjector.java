/*
 * Declares the Dagger component method that injects a MonitoringService's fields.
 */
package com.talvarex.dev.androidtwelvewidgets.service;

public interface MonitoringService_GeneratedInjector {
  void injectMonitoringService(MonitoringService monitoringService);
}
