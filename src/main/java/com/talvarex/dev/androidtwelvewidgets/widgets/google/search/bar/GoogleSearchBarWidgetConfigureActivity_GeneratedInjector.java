/*
 * Declares the single call through which a component injects dependencies into a
 * GoogleSearchBarWidgetConfigureActivity.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.google.search.bar;

public interface GoogleSearchBarWidgetConfigureActivity_GeneratedInjector {
  void injectGoogleSearchBarWidgetConfigureActivity(
      GoogleSearchBarWidgetConfigureActivity googleSearchBarWidgetConfigureActivity);
}
