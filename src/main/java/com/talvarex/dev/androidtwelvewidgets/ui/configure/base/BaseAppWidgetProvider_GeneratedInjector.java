/*
 * Declares one method that injects dependencies into a BaseAppWidgetProvider.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.configure.base;

public interface BaseAppWidgetProvider_GeneratedInjector {
  void injectBaseAppWidgetProvider(BaseAppWidgetProvider baseAppWidgetProvider);
}
