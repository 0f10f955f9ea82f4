/*
 * Declares the one call a component uses to inject dependencies into a GoogleSearchBarWidget.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.google.search.bar;

public interface GoogleSearchBarWidget_GeneratedInjector {
  void injectGoogleSearchBarWidget(GoogleSearchBarWidget googleSearchBarWidget);
}
