/*
 * Declares the single call through which a component injects a MusicSmallWidgetConfigureActivity.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.music.small;

public interface MusicSmallWidgetConfigureActivity_GeneratedInjector {
  void injectMusicSmallWidgetConfigureActivity(
      MusicSmallWidgetConfigureActivity musicSmallWidgetConfigureActivity);
}
