package com.talvarex.dev.androidtwelvewidgets.ui.location_search;

/**
 * The component implements this to fill the activity's injected fields.
 */
public interface LocationSearchActivity_GeneratedInjector {
  void injectLocationSearchActivity(LocationSearchActivity locationSearchActivity);
}
