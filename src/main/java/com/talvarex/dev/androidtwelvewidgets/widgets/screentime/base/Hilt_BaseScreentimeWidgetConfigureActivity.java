/*
 * Hilt base for BaseScreentimeWidgetConfigureActivity: on the first injectActivity call it reaches
 * the application component through the generated component. It then stores a ReviewManager and
 * ColorPreferences in fields declared on BaseComposeConfigurationActivity.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.screentime.base;

import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposeConfigurationActivity;
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposePremiumConfigurationActivity;
import com.talvarex.dev.androidtwelvewidgets.utils.WidgetRefresher;
import com.google.android.play.core.review.ReviewManager;

import unnamed.AppActivityComponent;
import unnamed.AppComponent;
import unnamed.BaseScreentimeWidgetConfigureActivityInjector;
import unnamed.ColorPreferences;

public abstract class Hilt_BaseScreentimeWidgetConfigureActivity extends BaseComposePremiumConfigurationActivity {
  public boolean injected;

  /**
   * Not final, unlike the other injectActivity overrides in these files, so a subclass may
   * override it.
   */
  @Override
  public void injectActivity() {
    if (!injected) {
      // The flag is set before any provider call, so a later call returns at once even if this
      // call throws partway through.
      injected = true;
      BaseScreentimeWidgetConfigureActivityInjector injector =
          (BaseScreentimeWidgetConfigureActivityInjector) generatedComponent();
      BaseComposeConfigurationActivity activity = (BaseScreentimeWidgetConfigureActivity) this;
      AppComponent appComponent = ((AppActivityComponent) injector).appComponent;
      activity.reviewClient = (ReviewManager) appComponent.reviewClientProvider.get();
      WidgetRefresher widgetRefresher = (WidgetRefresher) appComponent.widgetRefresherProvider.get();
      activity.colorPreferences = (ColorPreferences) appComponent.colorPreferencesProvider.get();
    }
  }
}
