/*
 * Declares one method that takes an AppPickerActivity and injects its dependencies.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.apppicker;

public interface AppPickerActivity_GeneratedInjector {
  void injectAppPickerActivity(AppPickerActivity appPickerActivity);
}
