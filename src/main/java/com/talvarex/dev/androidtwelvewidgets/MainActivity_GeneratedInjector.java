/*
 * Declares the members-injection method that ActivityC implements for MainActivity.
 */
package com.talvarex.dev.androidtwelvewidgets;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
