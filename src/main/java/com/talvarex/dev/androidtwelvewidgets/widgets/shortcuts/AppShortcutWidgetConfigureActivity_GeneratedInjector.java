/*
 * Declares a single injection method taking an AppShortcutWidgetConfigureActivity and returning
 * nothing.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.shortcuts;

public interface AppShortcutWidgetConfigureActivity_GeneratedInjector {
  void injectAppShortcutWidgetConfigureActivity(
      AppShortcutWidgetConfigureActivity appShortcutWidgetConfigureActivity);
}
