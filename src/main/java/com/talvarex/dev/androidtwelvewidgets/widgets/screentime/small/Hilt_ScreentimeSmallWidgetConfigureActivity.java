/*
 * Hilt base for the small screen-time widget's configuration activity; it injects a ReviewManager
 * and ColorPreferences once, taking both from the application component.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.screentime.small;

import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposeConfigurationActivity;
import com.talvarex.dev.androidtwelvewidgets.utils.WidgetRefresher;
import com.talvarex.dev.androidtwelvewidgets.widgets.screentime.base.BaseScreentimeWidgetConfigureActivity;

import unnamed.AppActivityComponent;
import unnamed.AppComponent;
import unnamed.ColorPreferences;
import unnamed.ScreentimeSmallWidgetConfigureActivityInjector;

public abstract class Hilt_ScreentimeSmallWidgetConfigureActivity extends BaseScreentimeWidgetConfigureActivity {
  public boolean injected;

  @Override
  public final void injectActivity() {
    // This class's own injected field guards the body, so a second call returns without touching
    // the providers.
    if (!injected) {
      injected = true;
      ScreentimeSmallWidgetConfigureActivityInjector injector =
          (ScreentimeSmallWidgetConfigureActivityInjector) generatedComponent();
      BaseComposeConfigurationActivity activity = (ScreentimeSmallWidgetConfigureActivity) this;
      AppComponent appComponent = ((AppActivityComponent) injector).appComponent;
      // Both values come from providers on the application component, so that component's scoping
      // decides whether each call returns a shared instance.
      activity.reviewClient = (com.google.android.play.core.review.ReviewManager) appComponent.reviewClientProvider.get();
      WidgetRefresher widgetRefresher = (WidgetRefresher) appComponent.widgetRefresherProvider.get();
      activity.colorPreferences = (ColorPreferences) appComponent.colorPreferencesProvider.get();
    }
  }
}
